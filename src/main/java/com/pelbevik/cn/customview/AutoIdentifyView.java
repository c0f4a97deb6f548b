/*
 * Turns an edit field into four code boxes: the field still takes the typing, while onDraw paints
 * its own frames and one digit per box instead of the usual text. A length filter caps input at
 * four digits, and a text watcher sorts each change by length into one of three optional
 * callbacks. Exactly one branch is chosen per change, and nothing is reported when that branch's
 * listener is unset.
 */
package com.pelbevik.cn.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Four-box verification code input. Every edit reports the whole text: to FirstTextComplete
 * while at most the first box is filled, to MiddleTextComplete while the middle boxes fill, and
 * to LastTextComplete once the last box is filled.
 */
public class AutoIdentifyView extends EditText {
    private static final int BOXES = 4;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FirstTextComplete firstTextComplete;
    private MiddleTextComplete middleTextComplete;
    private LastTextComplete lastTextComplete;

    public interface FirstTextComplete {
        void firstComplete(String text);
    }

    public interface MiddleTextComplete {
        void middleTextComplete(String text);
    }

    public interface LastTextComplete {
        void lastComplete(String text);
    }

    public AutoIdentifyView(Context context) {
        this(context, null);
    }

    public AutoIdentifyView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AutoIdentifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps the text at most BOXES long, so the last branch of the watcher sees exactly four
        // digits.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOXES)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // onDraw never calls the superclass, so the field's own text, cursor and background would
        // not match the boxes; they are turned off here.
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3f);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text lands here as well: deleting the only digit reports "" to
                // firstComplete.
                if (text.length() <= 1) {
                    if (firstTextComplete != null) firstTextComplete.firstComplete(text);
                } else if (text.length() < BOXES) {
                    if (middleTextComplete != null) middleTextComplete.middleTextComplete(text);
                } else if (lastTextComplete != null) {
                    lastTextComplete.lastComplete(text);
                }
            }
        });
    }

    /**
     * Stores the listener, replacing any earlier one; passing null turns that callback off.
     */
    public void getFirsTextComplete(FirstTextComplete listener) {
        firstTextComplete = listener;
    }

    public void getMiddleTextComplete(MiddleTextComplete listener) {
        middleTextComplete = listener;
    }

    public void getLastTextComplete(LastTextComplete listener) {
        lastTextComplete = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box gets an equal share of the width and an inset of 10% of that share on every
        // side: width 400 gives boxes 100 wide and a 10 px inset, so the first frame spans 10 to
        // 90. The vertical inset also comes from the box width, not the height.
        float box = (float) getWidth() / BOXES;
        float inset = box * 0.1f;
        String text = getText() == null ? "" : getText().toString();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs are centred on the middle line.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        for (int i = 0; i < BOXES; i++) {
            float left = i * box;
            canvas.drawRect(left + inset, inset, left + box - inset, getHeight() - inset, boxPaint);
            // Boxes past the end of the text stay empty frames.
            if (i < text.length()) {
                canvas.drawText(text.substring(i, i + 1), left + box / 2f, baseline, textPaint);
            }
        }
    }
}
