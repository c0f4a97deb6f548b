/*
 * GridView that wraps every item-click listener it is given. Each click reaches that AdapterView
 * listener and also an inner listener that takes only the view and the position.
 */
package com.pelbevik.cn.my.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView的Item点击
 */
public class FeedBackGridView extends GridView {

    private OnItemClickListener onItemClickListener;

    public FeedBackGridView(Context context) {
        super(context);
    }

    public FeedBackGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedBackGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The wrapper reads this field at click time, so it takes effect even when set after the
     * public setter.
     */
    private void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Grid clicks reach the listener passed in, then the inner OnItemClickListener field with the
     * clicked view and position when that field is set.
     */
    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null listener still installs the wrapper, so clicks can reach the inner
                // listener alone.
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
