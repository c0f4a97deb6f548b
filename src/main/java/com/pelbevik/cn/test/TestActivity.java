/*
 * Shows a title-less screen holding a PulsatorLayout that is set to five pulses. The pulses start
 * in onCreate and stop in onDestroy, so the animation runs only while the activity exists.
 */
package com.pelbevik.cn.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.pelbevik.cn.R;
import com.pelbevik.cn.customview.PulsatorLayout;

public class TestActivity extends Activity {

    PulsatorLayout pulsator;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay above the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test);

        pulsator = (PulsatorLayout) findViewById(R.id.pulsator);
        pulsator.setCount(5);
        // View.clearAnimation drops any view animation set on the pulsator before its own pulse
        // animation starts.
        pulsator.clearAnimation();
        pulsator.start();
    }

    @Override
    protected void onDestroy() {
        pulsator.clearAnimation();
        pulsator.stop();
        super.onDestroy();
    }
}
