/*
 * Full-screen help page with no title bars, whose close icon and next button both just finish the
 * activity; it also asks the base class to bind the event bus.
 */
package com.pelbevik.cn.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;

public class HelpConnectionActivity extends BaseActivity {

    private ImageView img_close;
    private TextView tv_next;

    /**
     * Both views end the screen the same way, so "next" returns to whichever screen launched this
     * one.
     */
    @Override
    public void initView() {
        img_close = findViewById(R.id.img_close);
        tv_next = findViewById(R.id.tv_next);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    @Override
    public void initPresenter() {

    }

    /**
     * Both title views are hidden, so the layout's own close icon is the on-screen way to leave
     * the page.
     */
    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }

    @Override
    protected boolean isVisibilityTopTitleView() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_help_connection;
    }

    @Override
    public void onAdjustLayout() {

    }

}
