/*
 * Fetches the language list for the current device from the server and publishes it through one
 * MutableLiveData created with the repository. Each getLanguageData call starts a new GET and
 * returns that same LiveData at once; the result arrives later through postValue, which hands it
 * to the main thread for observers. A null, failed or empty response falls back to a built-in list
 * of Chinese and English.
 */
package com.pelbevik.cn.my.languageset;

import androidx.lifecycle.MutableLiveData;

import com.pelbevik.cn.AppApplication;
import com.pelbevik.cn.constant.Constant;
import com.pelbevik.cn.home.bean.HistoricalDeviceDataModel;
import com.pelbevik.cn.home.util.EarphoneUtil;
import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MJLanguageSetRepository {

    private MutableLiveData<List<MJLanguageSetModel.MJLanguageSetModelItem>> languageData = new MutableLiveData<>();

    public MutableLiveData<List<MJLanguageSetModel.MJLanguageSetModelItem>> getLanguageData() {
        String lan = SPUtils.getString(AppApplication.getApplication().getApplicationContext(), "MJ_Language", "zh-Hans");

        Map<String, Object> paramsMap = new HashMap<>();
        // appSystemType is fixed at 0. deviceType comes from getDeviceType().
        String url = Constant.getLanguage + "?appSystemType=0&deviceType=" + getDeviceType();
        RetrofitUtil.getInstance().sendGetRequest(url, MJLanguageSetModel.class, new RetrofitUtil.AbstractResultHandler<MJLanguageSetModel>(AppApplication.getApplication().getApplicationContext()) {
            @Override
            public void onBeforeResult() {
            }

            @Override
            public void onResult(MJLanguageSetModel obj) {
                // Every outcome posts a value, so observers always receive a list: the server data
                // only when the code is the success code and the data is non-empty, otherwise the
                // two default entries.
                if (obj == null) {
                    languageData.postValue(createDefaultLanguageData());
                    return;
                }
                if (obj.code == Constant.Success_Code) {
                    if (obj.data != null && obj.data.size() > 0) {

                        languageData.postValue(obj.data);
                    } else {
                        languageData.postValue(createDefaultLanguageData());
                    }
                } else {
                    languageData.postValue(createDefaultLanguageData());
                }
            }

            @Override
            public void onAfterFailure() {
                languageData.postValue(createDefaultLanguageData());
            }
        });
        return languageData;
    }

    /**
     * Builds a new list on each call, with no entry selected and no file paths or version; the
     * adapter still marks a row selected when its code matches the stored "MJ_Language".
     */
    private List<MJLanguageSetModel.MJLanguageSetModelItem> createDefaultLanguageData() {
        List<MJLanguageSetModel.MJLanguageSetModelItem> languages = new ArrayList<>();
        languages.add(new MJLanguageSetModel.MJLanguageSetModelItem("中文", "zh-Hans", false, null, null, null));
        languages.add(new MJLanguageSetModel.MJLanguageSetModelItem("English", "en", false, null, null, null));
        return languages;
    }

    /**
     * Maps the BLE type taken from the stored device's name to the deviceType query value; for
     * example, a BLE type of 2 gives 1 and a type of 8 gives 9. No stored device, a bean of
     * another type, or any BLE type not listed gives 0.
     */
    private int getDeviceType() {
        Object object = SPUtils.getBeanParcel(AppApplication.getApplication().getApplicationContext(), "SP_Historical_Device");
        if (object instanceof HistoricalDeviceDataModel) {
            HistoricalDeviceDataModel historicalDeviceDataModel = (HistoricalDeviceDataModel) object;
            int deviceType = EarphoneUtil.getBleType(historicalDeviceDataModel.name);
            if (deviceType == 2) {
                return 1;
            } else if (deviceType == 3) {
                return 5;
            } else if (deviceType == 4) {
                return 6;
            } else if (deviceType == 5) {
                return 4;
            } else if (deviceType == 6) {
                return 2;
            } else if (deviceType == 8) {
                return 9;
            }
        }
        return 0;
    }
}
