/*
 * Draws a TextView's text with a horizontal gradient of several colors. Construction reads styled
 * attributes into a start color, six center colors and an end color. It then packs the first
 * colorSize of them into colorS, with start first and end last. onLayout turns that array into a
 * LinearGradient across the view's width and sets it as the text paint's shader. So init must
 * finish before the first layout pass.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelbevik.cn.R;

/**
 * @description: 左右渐变
 */
public class GradientLeftRightTextView extends AppCompatTextView {
    /**
     * Gradient stops in left-to-right order. They are built once in init and reused by every
     * rebuild of the shader in onLayout. The array stays null if obtainStyledAttributes returns
     * null, because init returns early.
     */
    private int[] colorS;
    private int mStartColor;
    private int mCenterColor;//第二个颜色
    private int mCenterColor2;
    private int mCenterColor3;
    private int mCenterColor4;
    private int mCenterColor5;
    private int mCenterColor6;
    private int mEndColor;
    private boolean mBold;
    /**
     * Number of gradient stops. The switch in init only fills slots for values from 2 to 8.
     */
    private int colorSize = 2;

    public GradientLeftRightTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientLeftRightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        if(typedArray==null) return;
        // colorSize decides which colors go into colorS: the start color, then the center colors
        // in order, then the end color. For example, 4 gives start, center, center2 and end, so
        // center3 to center6 are read but not used.
        colorSize = typedArray.getInt(R.styleable.GradientTextView_colorSize,2);
        mBold = typedArray.getBoolean(R.styleable.GradientTextView_gradient_text_bold, false);

        mStartColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_start_color, getResources().getColor(R.color.c_7BDEC2));

        mCenterColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color, Color.WHITE);
        mCenterColor2 = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color2, Color.WHITE);
        mCenterColor3 = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color3, Color.WHITE);
        mCenterColor4 = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color4, Color.WHITE);
        mCenterColor5 = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color5, Color.WHITE);
        mCenterColor6 = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color6, Color.WHITE);

        mEndColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_end_color, getResources().getColor(R.color.c_1194E6));
        typedArray.recycle();

        // For a colorSize outside 2 to 8, no case below matches, so every slot keeps the int
        // default 0.
        colorS = new int[colorSize];

        switch (colorSize){
            case 2 : colorS[0] = mStartColor;colorS[1] = mEndColor ;break;
            case 3 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mEndColor;break;
            case 4 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mCenterColor2;colorS[3] = mEndColor;break;
            case 5 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mCenterColor2;colorS[3] = mCenterColor3;colorS[4] = mEndColor;break;
            case 6 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mCenterColor2;colorS[3] = mCenterColor3;colorS[4] = mCenterColor4;colorS[5] = mEndColor;break;
            case 7 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mCenterColor2;colorS[3] = mCenterColor3;colorS[4] = mCenterColor4;colorS[5] = mCenterColor5;colorS[6] = mEndColor;break;
            case 8 : colorS[0] = mStartColor;colorS[1] = mCenterColor;colorS[2] = mCenterColor2;colorS[3] = mCenterColor3;colorS[4] = mCenterColor4;colorS[5] = mCenterColor5;colorS[6] = mCenterColor6;colorS[7] = mEndColor;break;
        }

        // Fake bold is set once on the same TextPaint that later gets the shader, so both effects
        // apply together.
        if(mBold){
            getPaint().setFakeBoldText(true);
        }
    }

    public GradientLeftRightTextView(Context context) {
        this(context,null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shader is rebuilt only when the frame changed, because its end point depends on
        // getWidth(). A null positions array spaces the stops evenly, so three colors sit at 0,
        // half the width and the full width. CLAMP extends the edge colors beyond those points.
        if(changed){
            TextPaint paint = getPaint();
            Shader textShader=new LinearGradient(0, 0, getWidth(), 0,
                    colorS,null, Shader.TileMode.CLAMP);
            paint.setShader(textShader);
        }
    }
}
