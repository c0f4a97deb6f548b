/*
 * Holds one lazily created shared instance that maps integer font codes to Typeface fields and
 * applies them to tab labels. Callers pass the public code constants to getFontType. FontTextView
 * and the TabLayout helpers both resolve their typefaces through it. The instance runs init once,
 * from its private constructor, before it is returned.
 */
package com.pelbevik.cn.fonttext;

import android.graphics.Typeface;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * 字体管理
 */
public class FontManager {
    /**
     * Code 0 maps to no typeface in getFontType.
     */
    public static final int DEFAULT_FONT = 0;
    public static final int HanSerifCNRegular_FONT = 1;//Regular字体
    public static final int HanSerifCNBold_FONT = 2;//加粗字体
    public static final int AntonioRegular_FONT = 3;//圆形英文体
    public static final int AntonioBold_FONT = 4;//英文加粗


    private static FontManager singleton;

    private Typeface SourceSerifCNRegular;//Regular字体
    private Typeface SourceHanSerifCNBold;//加粗字体
    private Typeface AntonioRegular;
    private Typeface AntonioBold;//英文加粗

    private FontManager() {
        init();
    }

    private void init() {

    }

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized FontManager getInstance() {
        if (singleton == null)
            singleton = new FontManager();
        return singleton;
    }

    public Typeface getSourceHanSerifCNBold() {
        return SourceHanSerifCNBold;
    }

    /**
     * @param fontType 字体类型
     */
    public Typeface getFontType(int fontType) {
        // Codes 0 and any code outside 1 to 4 both return null, so callers must handle a missing
        // typeface.
        if (fontType==0)
            return null;
        else if (fontType == HanSerifCNBold_FONT)
            return SourceHanSerifCNBold;
        else if (fontType == HanSerifCNRegular_FONT)
            return SourceSerifCNRegular;
        else if (fontType == AntonioRegular_FONT)
            return AntonioRegular;
        else if (fontType == AntonioBold_FONT)
            return AntonioBold;

        return null;
    }

    /**
     * Walks the view tree that TabLayout builds. Child 0 is taken as the tab strip, and child 1 of
     * each tab view as its text view. Any cast or null failure is swallowed, which stops styling
     * at that tab.
     */
    public void handleTablayoutFont(TabLayout tabs){
        try {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                // 每个标签的第二个子视图是文字
                AppCompatTextView tabTextView = (AppCompatTextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i)).getChildAt(1);
                tabTextView.setTypeface(FontManager.getInstance().getFontType(FontManager.HanSerifCNRegular_FONT));
                tabTextView.setIncludeFontPadding(false);
            }
        } catch (Exception e) {

        }
    }


    /**
     * Negative codes leave the tabs untouched. Code 0 passes a null typeface to every label.
     */
    public void handleTablayoutFont(int fontType,TabLayout tabs){
        if (fontType<0)
            return;
        try {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                AppCompatTextView tabTextView = (AppCompatTextView) ((ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i)).getChildAt(1);
                tabTextView.setTypeface(FontManager.getInstance().getFontType(fontType));
                tabTextView.setIncludeFontPadding(false);
            }
        } catch (Exception e) {

        }
    }
}
