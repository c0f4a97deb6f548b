/*
 * Draws a TextView's text with a vertical gradient running from top to bottom. init reads a start
 * color, an optional center color and an end color into colorS. onLayout builds a LinearGradient
 * over the view's height from that array and puts it on the text paint, so init has to run first.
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
 * @description: 上下渐变
 */
public class GradientTopBottomTextView extends AppCompatTextView {
    private int[] colorS;
    private int mStartColor;
    private int mCenterColor;//第二个颜色
    private int mEndColor;
    private boolean mBold;

    public GradientTopBottomTextView(Context context) {
        this(context, null);
    }

    public GradientTopBottomTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTopBottomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        if (typedArray == null) {
            return;
        }

        mBold = typedArray.getBoolean(R.styleable.GradientTextView_gradient_text_bold, false);
        mStartColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_start_color, getResources().getColor(R.color.c_7BDEC2));
        mCenterColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_center_color, Color.WHITE);
        mEndColor = typedArray.getColor(R.styleable.GradientTextView_gradient_text_end_color, getResources().getColor(R.color.c_1194E6));
        // Color.WHITE is also the default when the center attribute is missing. So any center
        // color equal to white, whether set or not, gives only two stops.
        if (mCenterColor != Color.WHITE) {
            colorS = new int[]{mStartColor, mCenterColor, mEndColor};
        } else {
            colorS = new int[]{mStartColor, mEndColor};
        }
        typedArray.recycle();
        if (mBold) {
            getPaint().setFakeBoldText(true);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            TextPaint paint = getPaint();
            // The gradient goes from y 0 to getHeight(), so it is rebuilt only when the layout
            // frame changes. With null positions, two colors sit at the top and bottom, and a
            // third one sits at mid-height.
            Shader textShader = new LinearGradient(0, 0, 0, getHeight(),
                    colorS, null, Shader.TileMode.CLAMP);
            paint.setShader(textShader);
        }
    }
}
