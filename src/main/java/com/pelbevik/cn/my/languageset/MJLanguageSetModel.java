/*
 * Holds the language list response: status fields and a data list of items. Each item has a
 * display name, a code, a selected flag and strings for a file path, a font path and a version.
 * Both classes are Serializable, and the selected flag is the only field that can change after
 * construction.
 */
package com.pelbevik.cn.my.languageset;

import java.io.Serializable;
import java.util.List;

public class MJLanguageSetModel implements Serializable {
    // 基础字段
    public boolean success;
    public int code;
    public String msg;
    public String time;
    public String traceId;

    // 数据字段
    public List<MJLanguageSetModelItem> data;

    // 内部类
    public static class MJLanguageSetModelItem implements Serializable {
        private String languageName;
        private String languageCode;
        private boolean isSelected;

        private String languageFilePath;
        private String languageFontFilePath;

        private String languageFileVersion;

        /**
         * The arguments come in the order file path, font path, version; the assignments are
         * written in a different order, but each argument still goes to its own field.
         */
        public MJLanguageSetModelItem(String languageName, String languageCode, boolean isSelected, String languageFilePath, String languageFontFilePath, String languageFileVersion) {
            this.languageName = languageName;
            this.languageCode = languageCode;
            this.isSelected = isSelected;
            this.languageFilePath = languageFilePath;
            this.languageFileVersion = languageFileVersion;
            this.languageFontFilePath = languageFontFilePath;
        }

        public String getLanguageName() {
            return languageName;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        /**
         * Returned as stored; the adapter chooses the check icon from this value and sets it from
         * the stored code or a successful update.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String languageFilePath() {
            return languageFilePath;
        }

        public String languageFileVersion() {
            return languageFileVersion;
        }


        public String languageFontFilePath() {
            return languageFontFilePath;
        }
    }
}
