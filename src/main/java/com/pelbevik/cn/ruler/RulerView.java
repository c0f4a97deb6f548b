/*
 * A horizontal ruler View that draws tick marks around a current value and lets the user drag it
 * sideways. Touch events go to a RulerViewScroller. Its listener callbacks pass pixel distances to
 * doScroll, which adds them to scrollingOffset and turns each whole mScaleSpace into a step of
 * mCurrentValue, then reports the change to OnRulerViewScrollListener. mCurrentValue counts ticks,
 * not values: min, max and the reported values are in value units, so the code divides or
 * multiplies by mScaleBase when comparing. onSizeChanged turns height ratios into tick heights,
 * which onDraw needs; when a drag ends, onFinished and onJustify scroll the ruler back into range
 * or onto a tick.
 */
package com.pelbevik.cn.ruler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelbevik.cn.R;

public class RulerView extends View {


    private static final String TAG = "RulerView";
    /**
     * 刻度间距
     */
    private int mScaleSpace = 20;
    //刻度颜色
    public int mMaxScaleColor, mMidScaleColor, mMinScaleColor;
    /**
     * Pixel tick heights, computed in onSizeChanged from the ratio fields; they stay zero until
     * the view first gets a non-empty size.
     */
    private int mMaxScaleHeight, mMidScaleHeight, mMinScaleHeight;
    //中间指示图资源
    private Bitmap mMiddleImg;
    //中线颜色
    public int mMiddleColor;
    private Paint mScalePaint;
    private TextPaint mScaleValuePaint;
    public float mMiddleWidth, mMaxScaleWidth, mMidScaleWidth, mMinScaleWidth, mBottomLineWidth, mScaleValueSize;
    /**
     * Fractions of the content height (view height minus vertical padding), turned into pixel
     * heights in onSizeChanged.
     */
    public float mMaxScaleHeightRatio, mMidScaleHeightRatio, mMinScaleHeightRatio;
    public boolean isShowScaleValue, isScaleGradient;
    public int mMaxValue, mMinValue;
    /**
     * 刻度分度值---默认1
     */
    public int mScaleBase = 1;

    /**
     * A tick index divisible by this gets a mid-length tick; one also divisible by 10 gets a long
     * tick and a label.
     */
    public static final int MOD_TYPE_SCALE = 5;
    /**
     * Set in onStarted and cleared in onFinished, so onScrollingFinished fires once for each
     * scroll that reported a start.
     */
    private boolean isScrollingPerformed;
    /**
     * Pixel shift of the ruler that is smaller than one tick. doScroll removes whole multiples of
     * mScaleSpace, and Java division truncates toward zero, so its magnitude stays below
     * mScaleSpace.
     */
    private int scrollingOffset;
    private Paint mMiddleImgPaint;
    /**
     * Width of "0" in the label paint, used as a vertical spacing unit when placing ticks and
     * labels.
     */
    private float mTpDesiredWidth;

    /**
     * Turns the tick index back into a value, clamped to [0, mMaxValue]; e.g. index 7 with
     * mScaleBase 5 gives 35.
     */
    public int getCurrentValue() {
        return Math.min(Math.max(0, mCurrentValue * mScaleBase), mMaxValue);
    }

    /**
     * 设置当前刻度
     *
     * @param currentValue the current value 当前刻度
     */
    public void setCurrentValue(int currentValue) {
        // Clamps in this order: first to 0, then to mMinValue, then to mMaxValue, so mMaxValue
        // wins if min exceeds max. Integer division then drops any remainder: with base 5, 37
        // becomes index 7, which reads back as 35.
        if (currentValue < 0) currentValue = 0;
        if (currentValue <= mMinValue) currentValue = mMinValue;
        if (currentValue >= mMaxValue) currentValue = mMaxValue;
        mCurrentValue = currentValue / mScaleBase;
        invalidate();
    }

    public void setMinValue(int minValue) {
        // A minimum smaller than one base step (e.g. 3 with base 5) is stored as 0. The current
        // value is then clamped again against the new bounds.
        mMinValue = (minValue / mScaleBase < 1) ? 0 : minValue;
        setCurrentValue(mCurrentValue * mScaleBase);
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        // A maximum of zero or less is ignored, but the view is still redrawn.
        if (maxValue > 0) {
            mMaxValue = maxValue;
            setCurrentValue(mCurrentValue * mScaleBase);
        }
        invalidate();
    }

    /**
     * Tick index, not a value. While the user drags it can move past the min or max index until
     * outOfRange pulls it back.
     */
    public int mCurrentValue;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes. setCurrentValue runs only after min, max and base are read, so
     * the raw attribute value is clamped and turned into a tick index.
     */
    public RulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mMiddleColor = typedArray.getColor(R.styleable.RulerView_mMiddleColor, Color.BLACK);
        mMaxScaleColor = typedArray.getColor(R.styleable.RulerView_mMaxScaleColor, Color.BLACK);
        mMidScaleColor = typedArray.getColor(R.styleable.RulerView_mMidScaleColor, Color.BLACK);
        mMinScaleColor = typedArray.getColor(R.styleable.RulerView_mMinScaleColor, Color.BLACK);
        mMaxScaleColor = typedArray.getColor(R.styleable.RulerView_mMaxScaleColor, Color.BLACK);
        mScaleValueColor = typedArray.getColor(R.styleable.RulerView_mScaleValueColor, Color.BLACK);
        mBottomLineColor = typedArray.getColor(R.styleable.RulerView_mBottomLineColor, Color.BLACK);

        mMiddleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mMiddleWidth, 15);
        mMaxScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mMaxScaleWidth, 15);
        mMidScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mMidScaleWidth, 12);
        mMinScaleWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mMinScaleWidth, 10);
        mBottomLineWidth = typedArray.getDimensionPixelSize(R.styleable.RulerView_mBottomLineWidth, 15);
        mScaleValueSize = typedArray.getDimensionPixelSize(R.styleable.RulerView_mScaleValueSize, 12);
        mScaleSpace = typedArray.getDimensionPixelSize(R.styleable.RulerView_mScaleSpace, 20);
        mMaxScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_mMaxScaleHeightRatio, .3f);
        mMidScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_mMidScaleHeightRatio, .2f);
        mMinScaleHeightRatio = typedArray.getFloat(R.styleable.RulerView_mMinScaleHeightRatio, .1f);
        isShowScaleValue = typedArray.getBoolean(R.styleable.RulerView_isShowScaleValue, true);
        isScaleGradient = typedArray.getBoolean(R.styleable.RulerView_isScaleGradient, true);
        mMaxValue = typedArray.getInteger(R.styleable.RulerView_mMaxValue, 100);
        mMinValue = typedArray.getInteger(R.styleable.RulerView_mMinValue, 0);
        mScaleBase = typedArray.getInteger(R.styleable.RulerView_mScaleBase, 1);
        mCurrentValue = typedArray.getInteger(R.styleable.RulerView_mCurrentValue, 0);
        setCurrentValue(mCurrentValue);
        int starResId = typedArray.getResourceId(R.styleable.RulerView_mMiddleImg, R.drawable.icon_bleinfo_paobu);
        mMiddleImg = BitmapFactory.decodeResource(getResources(), starResId);
        typedArray.recycle();

        // One paint shared by every tick; drawScaleLine resets its width, colour and alpha before
        // each line.
        mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mScalePaint.setStyle(Paint.Style.STROKE);
        mScalePaint.setAntiAlias(true);

        mScaleValuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mScaleValuePaint.setColor(mScaleValueColor);
        mScaleValuePaint.setTextSize(mScaleValueSize);
        mScaleValuePaint.setTextAlign(Paint.Align.CENTER);
        mTpDesiredWidth = Layout.getDesiredWidth("0", mScaleValuePaint);

        mMiddleImgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddleImgPaint.setStyle(Paint.Style.STROKE);
        mMiddleImgPaint.setColor(mMiddleColor);
        mMiddleImgPaint.setAntiAlias(true);
        // The scrollingListener field initializer has already run before this constructor body, so
        // the listener passed here is not null.
        scroller = new RulerViewScroller(context, scrollingListener);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据当前的布局参数来计算出控件的实际宽高
        setMeasuredDimension(measureWidthSize(widthMeasureSpec), measureHeightSize(heightMeasureSpec));

    }

    /**
     * @desc        :   计算控件的实际高度
     * @param measureSpec
     * @return      :
     */
    private int measureHeightSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            // We were told how big to be
        } else {
            // With no exact size, the height is the indicator bitmap height plus vertical padding
            // plus twice the text size; e.g. 40 + 0 + 2×12 = 64.
            int desiredSize = (int) (mMiddleImg.getHeight() + getPaddingTop() + getPaddingBottom() + 2 * mScaleValuePaint.getTextSize());
            if (mode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                size = Math.min(desiredSize, size);
            } else {
                size = desiredSize;
            }
        }
        return size;
    }

    /**
     * @desc        :   计算 控件的实际宽度
     * @param measureSpec
     * @return      :
     */
    private int measureWidthSize(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            // We were told how big to be
        } else {
            // Without an exact width the view asks for 400 px, capped by an AT_MOST limit.
            if (mode == MeasureSpec.AT_MOST) {
                // Respect AT_MOST value if that was what is called for by measureSpec
                size = Math.min(400, size);
            } else {
                size = 400;
            }
        }
        return size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size leaves the earlier tick heights in place.
        if (0 == w || 0 == h) {
            return;
        }
        // E.g. height 100, no padding, ratio 0.3 gives a long tick of 30 px.
        mMaxScaleHeight = (int) ((h - getPaddingTop() - getPaddingBottom()) * mMaxScaleHeightRatio);
        mMidScaleHeight = (int) ((h - getPaddingTop() - getPaddingBottom()) * mMidScaleHeightRatio);
        mMinScaleHeight = (int) ((h - getPaddingTop() - getPaddingBottom()) * mMinScaleHeightRatio);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Content size without padding. Tick x positions are measured from the canvas origin and
        // are not shifted by the left padding.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        //画下方刻度线
        drawScaleLine(canvas, width, height);
        mMiddleImgPaint.setStrokeWidth(mMiddleWidth);
        // The centre indicator runs from height − mMinScaleHeight up to y 0, near the horizontal
        // middle.
        canvas.drawLine(width / 2 - 1, height - mMinScaleHeight, width / 2 + 2, 0, mMiddleImgPaint);//绘制中间刻线
    }

    private void drawMiddleImg(Canvas canvas, int width, int height) {
        int left = (width - mMiddleImg.getWidth()) / 2;
        int middleTop = (int) (mScaleValuePaint.getTextSize() / 2);
        canvas.drawBitmap(mMiddleImg, left, middleTop, mMiddleImgPaint);
    }


    private void drawScaleLine(Canvas canvas, int width, int height) {
        // Ticks needed on each side: half the width divided by the spacing, rounded up, plus two
        // more for ticks that slide in during a drag; e.g. width 400 and spacing 20 give ceil(10)
        // + 2 = 12.
        int maxScale = (int) Math.ceil(width / 2.0f / mScaleSpace) + 2;

        // Draw the scale lines
        drawScaleLine(canvas, maxScale, scrollingOffset, mCurrentValue, width, height);
    }

    private void drawScaleLine(Canvas canvas, int maxScale, int offSet, int currentValue, int width, int height) {
        // Despite its name, this is the y where ticks end at the bottom: height − width of "0" −
        // text size − bottom padding; e.g. 100 − 7 − 12 − 0 = 81.
        int left = (int) (height - mTpDesiredWidth - mScaleValuePaint.getTextSize()) - getPaddingBottom();
        // Each pass draws tick currentValue + i at centre + i·spacing + offset and tick
        // currentValue − i at the mirrored place. At i = 0 both positions are the centre, so the
        // centre tick is drawn by both branches.
        for (int i = 0; i < maxScale; i++) {
            float rightLocation = (width / 2.0f + mScaleSpace * i + offSet);//当前right 位置
            int rightScale = currentValue + i;//当前right 刻度
            // A tick is drawn only when it is on screen and its index lies within the min and max
            // bounds divided by mScaleBase.
            if (rightLocation <= width && rightScale >= mMinValue / mScaleBase && rightScale <= mMaxValue / mScaleBase) {
                drawScaleLine(canvas, rightScale, rightLocation, left, maxScale, i, height);
            }
            if (rightScale < mMaxValue / mScaleBase && rightScale >= mMinValue / mScaleBase) {
                drawBottomLine(canvas, getAlpha(maxScale, i), rightLocation - mMaxScaleWidth / 2, left, rightLocation + mScaleSpace + mMaxScaleWidth / 2, left);
            }

            float leftLocation = width / 2.0f - mScaleSpace * i + offSet;
            int leftScale = currentValue - i;
            if (leftLocation > getPaddingLeft() && leftScale >= mMinValue / mScaleBase && leftScale <= mMaxValue / mScaleBase) {
                drawScaleLine(canvas, leftScale, leftLocation, left, maxScale, i, height);
            }
            if (leftScale >= mMinValue / mScaleBase && leftScale < mMaxValue / mScaleBase ) {
                drawBottomLine(canvas, getAlpha(maxScale, i), leftLocation - mMaxScaleWidth / 2, left, leftLocation + mScaleSpace + mMaxScaleWidth / 2, left);
            }
        }
    }

    /**
     * @desc        :  底部刻度线
     * @param canvas
     * @param alpha
     * @param startX
     * @param startY
     * @param stopX
     * @param stopY
     * @return      :
     */
    private void drawBottomLine(Canvas canvas, int alpha, float startX, float startY, float stopX, float stopY) {
    }


    /**
     * @desc        :  刻度线---value-----刻度值    left-----x轴位置    top-----刻度线底部y值
     * @param canvas
     * @param value
     * @param left
     * @param top
     * @param width
     * @param mScaleSpace_Alpha
     * @param height
     * @return      :
     */
    public void drawScaleLine(Canvas canvas, int value, float left, int top, int width, int mScaleSpace_Alpha, int height) {//根据刻度值%5/%10设置不一样的刻度线
        // The 5 and 10 tests apply to the tick index, while the label shows index × mScaleBase;
        // e.g. with base 2, index 10 gets a long tick labelled 20.
        if (value % MOD_TYPE_SCALE == 0) {
            if (value % 10 == 0) {
                // getAlpha receives the tick count per side and the distance i from the centre, so
                // ticks fade toward the edges.
                drawScaleLine(canvas, mMaxScaleWidth, mMaxScaleColor, getAlpha(width, mScaleSpace_Alpha), left, top, left, top - mMaxScaleHeight);//绘制刻度线
                if (isShowScaleValue) {
                    mScaleValuePaint.setAlpha(getAlpha(width, mScaleSpace_Alpha));
                    // The label baseline sits at height − width of "0" + 15, below the bottom of
                    // the ticks.
                    canvas.drawText(String.valueOf(value * mScaleBase), left, height - mTpDesiredWidth + 15, mScaleValuePaint);//绘制刻度值
                }
            } else {
                // Centres the mid tick within the span of a long tick; e.g. long 30 and mid 20
                // give a bottom at top − 5 and an end at top − 25.
                drawScaleLine(canvas, mMidScaleWidth, mMidScaleColor, getAlpha(width, mScaleSpace_Alpha), left, top - (mMaxScaleHeight - mMidScaleHeight) / 2, left, top - (mMaxScaleHeight - mMidScaleHeight) / 2 - mMidScaleHeight);//绘制刻度线
            }
        } else {
            drawScaleLine(canvas, mMinScaleWidth, mMinScaleColor, getAlpha(width, mScaleSpace_Alpha), left, top - (mMaxScaleHeight - mMinScaleHeight) / 2, left, top - (mMaxScaleHeight - mMinScaleHeight) / 2 - mMinScaleHeight);//绘制刻度线
        }
    }


    /**
     * @desc        : 刻度线
     * @param canvas
     * @param strokeWidth----刻度线宽度
     * @param color----刻度线颜色
     * @param alpha----刻度值渐变值
     * @param startX
     * @param startY
     * @param stopX
     * @param stopY
     * @return      :
     */
    private void drawScaleLine(Canvas canvas, float strokeWidth, int color, int alpha, float startX, float startY, float stopX, float stopY) {
        mScalePaint.setStrokeWidth(strokeWidth);
        mScalePaint.setColor(color);
        mScalePaint.setAlpha(alpha);
        // Every tick is moved up 5 px from the given coordinates.
        canvas.drawLine(startX, startY - 5, stopX, stopY - 5, mScalePaint);
    }


    /**
     * @desc        :刻度线渐变
     * @param width
     * @param mDegreesStep
     * @return      :
     */
    private int getAlpha(int width, int mDegreesStep) {
        // Integer division: with 12 ticks per side, 255/12 = 21, so i = 0 gives 252 and i = 11
        // gives 21. i is always below the tick count, so the alpha stays positive.
        return isScaleGradient ? 255 / width * (width - mDegreesStep) : 255;
    }

    public int mScaleValueColor, mBottomLineColor;

    /**
     * 是否滑动刻度
     */
    private boolean isDisallowIntercept;
    /**
     * Where the gesture started; ACTION_MOVE compares against it to tell horizontal drags from
     * vertical ones.
     */
    private float mDownFocusX, mDownFocusY;
    private RulerViewScroller scroller;

    /**
     * 刻度尺滚动监听
     */
    public interface OnRulerViewScrollListener<T> {
        /**
         * Callback method to be invoked when current item changed
         *
         * @param wheel    the wheel view whose state has changed
         * @param oldValue the old value 显示是上一个值
         * @param newValue the new value 当前值
         */
        void onChanged(RulerView wheel, T oldValue, T newValue);

        /**
         * Scrolling listener
         *
         * @param ruler the wheel view
         */
        void onScrollingStarted(RulerView ruler);

        /**
         * Scrolling listener
         *
         * @param ruler the wheel view
         */
        void onScrollingFinished(RulerView ruler);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes every event without scrolling.
        if (!isEnabled()) {
            // 如果View不可用，什么都不不做
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownFocusX = event.getX();
                mDownFocusY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //多点触摸
                break;
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时阻止父控件拦截
                if (!isDisallowIntercept && (Math.abs(event.getY() - mDownFocusY) < Math.abs(event.getX() - mDownFocusX))) {
                    isDisallowIntercept = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return scroller.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On up or cancel the parent may intercept again and the flag resets for the next
                // gesture.
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(false);
                isDisallowIntercept = false;
                break;
        }
        // Events other than moves also go to the scroller, including down and up.
        return scroller.onTouchEvent(event);
    }

    /**
     * Raw listener type; doScroll passes the old and new values as Strings.
     */
    private OnRulerViewScrollListener onWheelListener;

    public void setScrollingListener(OnRulerViewScrollListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    /**
     * When the tick index has passed a bound, the sub-tick offset is reset and the scroller is
     * asked to move by the pixel gap to the clamped index. E.g. index −3, minimum 0, spacing 20
     * gives an offset of −60 and scroll(60, 100). Returns whether such a correction started.
     */
    private boolean outOfRange() {
        int offset = 0;
        int newVal = mCurrentValue;
        if (mCurrentValue < mMinValue / mScaleBase) {
            newVal = mMinValue / mScaleBase;
            offset = (mCurrentValue - newVal) * mScaleSpace;
        } else if (mCurrentValue > mMaxValue / mScaleBase) {
            newVal = mMaxValue / mScaleBase;
            offset = (mCurrentValue - newVal) * mScaleSpace;
        }
        if (offset != 0) {//超出范围,重新滑动到最小、最大值位置
            scrollingOffset = 0;
            scroller.scroll(-offset, 100);//这里用scroll模拟手势滚动
            return true;
        }
        return false;
    }

    /**
     * Adds the delta and turns whole ticks into index changes; a positive offset lowers the index.
     * E.g. spacing 20, offset 15, delta 30 gives 45, count 2, index − 2 and 5 left over. Reported
     * values are clamped to [mMinValue, mMaxValue] and are sent only when the index changes.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int count = scrollingOffset / mScaleSpace;
        if (count != 0) {
            // Taken before the index changes, so the listener gets both the previous and the new
            // clamped value.
            int oldValue = Math.min(Math.max(mMinValue, mCurrentValue * mScaleBase), mMaxValue);
            mCurrentValue -= count;
            scrollingOffset -= count * mScaleSpace;
            //回调数据
            if (onWheelListener != null) {
                int value = Math.min(Math.max(mMinValue, mCurrentValue * mScaleBase), mMaxValue);
                onWheelListener.onChanged(this, (oldValue + ""), (value + ""));
            }
        }
        invalidate();
    }

    /**
     * The scroller calls back into this view through these callbacks: onScroll for movement,
     * onJustify and onFinished for ending.
     */
    RulerViewScroller.ScrollingListener scrollingListener = new RulerViewScroller.ScrollingListener() {
        @Override
        public void onStarted() {
            isScrollingPerformed = true;
            if (onWheelListener != null) {
                onWheelListener.onScrollingStarted(RulerView.this);
            }
        }

        @Override
        public void onScroll(int distance) {
            doScroll(distance);
        }

        @Override
        public void onFinished() {
            // A range correction starts a new scroll, so the finished notification is put off
            // until that scroll ends.
            if (outOfRange()) {
                return;
            }
            if (isScrollingPerformed) {
                if (onWheelListener != null) {
                    onWheelListener.onScrollingFinished(RulerView.this);
                }
                isScrollingPerformed = false;
            }
            // Drops any leftover sub-tick offset so the ruler redraws lined up on a tick.
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustify() {
            if (outOfRange()) {
                return;
            }
            // Snaps to the nearest tick by scrolling the remaining distance; e.g. with spacing 20,
            // offset −14 gives scroll(6), 14 gives scroll(−6) and 7 gives scroll(7). An offset of
            // 0 or ±1 is left as it is.
            if (Math.abs(scrollingOffset) > 1) {
                if (scrollingOffset < -mScaleSpace / 2) {
                    scroller.scroll(mScaleSpace + scrollingOffset, 0);
                } else if (scrollingOffset > mScaleSpace / 2) {//向上位移一半以上，否则scroll负数
                    scroller.scroll(scrollingOffset - mScaleSpace, 0);
                } else {
                    scroller.scroll(scrollingOffset, 0);
                }
            }
        }
    };
}
