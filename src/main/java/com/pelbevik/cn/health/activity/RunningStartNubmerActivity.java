/*
 * Plays a 3-2-1 countdown with matching audio clips, then opens the run map and closes the
 * previous screen. startCountdown shows 3 and posts the first message; the handler then shows each
 * later number every 1250 ms. When the count passes 0, the map screen is chosen by
 * LocationUtils.isInChainLocation and receives the bean, the order flag and the AI coach item
 * taken from the intent. FinishRunEvent is posted so that RunningActivity finishes, and this
 * activity finishes too.
 */
package com.pelbevik.cn.health.activity;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Pair;
import android.widget.TextView;

import com.pelbevik.cn.R;
import com.pelbevik.cn.base.activity.BaseActivity;
import com.pelbevik.cn.event.EventBusUtil;
import com.pelbevik.cn.event.health.FinishRunEvent;
import com.pelbevik.cn.health.activity.newview.NewRunningStartLocMapActivity;
import com.pelbevik.cn.health.activity.newview.NewRunningStartMapActivity;
import com.pelbevik.cn.health.requestBean.RunStartMapBean;
import com.pelbevik.cn.health.util.TextToSpeechUtil;
import com.pelbevik.cn.plan.requestBean.AiCoachClassItemBean;
import com.pelbevik.cn.util.LocationUtils;
import com.pelbevik.cn.util.video.AudioAssetsUtil;
import com.pelbevik.cn.util.video.AudioPlayer;

public class RunningStartNubmerActivity extends BaseActivity {

    private TextView tv_nubmer;
    /**
     * Holds the number to show next; each step decrements it, and it going below 0 ends the
     * countdown.
     */
    private int runningStartNubmer = 3;
    private CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long l) {
            tv_nubmer.setText(l / 1000 + "");
        }

        @Override
        public void onFinish() {
            if (LocationUtils.isInChainLocation){
                //国内地址跳转
                launchActivity(NewRunningStartLocMapActivity.class, new Pair<String, Object>("bean", bean), new Pair<String, Object>(Order_Open_Run, isOrderOpenRun) , new Pair<String,Object>(AiCoach_Pram,aiItemBean));
            }else {
                launchActivity(NewRunningStartMapActivity.class, new Pair<String, Object>("bean", bean), new Pair<String, Object>(Order_Open_Run, isOrderOpenRun) , new Pair<String,Object>(AiCoach_Pram,aiItemBean));
            }
            EventBusUtil.sendEvent(new FinishRunEvent());
            finish();
        }
    };
    public RunStartMapBean bean;
    public static final String Order_Open_Run = "Order_Open_Run";
    private boolean isOrderOpenRun = false;
    private AiCoachClassItemBean aiItemBean;
    public static final String AiCoach_Pram = "AiCoach_Pram";
    private TextToSpeech mTts;

    private AudioPlayer audioPlayer;

    @Override
    public int setContentLayout() {
        return R.layout.activity_running_start;
    }


    @Override
    public void initView() {
        tv_nubmer = findViewById(R.id.tv_nubmer);
        // The bean comes from RunningActivity under "bean"; an extra that is absent gives null,
        // which is passed on unchanged.
        bean = (RunStartMapBean) getIntent().getSerializableExtra("bean");
        aiItemBean = (AiCoachClassItemBean) getIntent().getSerializableExtra(AiCoach_Pram);
        // The flag defaults to false and, like the AI item, is only forwarded to the map screen.
        isOrderOpenRun = getIntent().getBooleanExtra(Order_Open_Run,false);

        audioPlayer = AudioPlayer.getInstance(this);

        startCountdown();
    }

    private void startCountdown(){
        // Clip "3" plays while 3 is shown; the count then drops to 2 so that the first message
        // shows 2.
        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(this, AudioAssetsUtil.getAssetsMp3Path("3_%s.mp3")));

        tv_nubmer.setText(runningStartNubmer+"");
        runningStartNubmer--;
        // Every step waits 1250 ms: 3 at 0 s, 2 at 1.25 s, 1 at 2.5 s and 0 at 3.75 s.
        mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME,1250);
    }
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE_TIME) {
                tv_nubmer.setText(runningStartNubmer+"");
                // Only the numbers 1 to 3 have a clip, so 0 is shown without sound.
                switch (runningStartNubmer){
                    case 1:
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("1_%s.mp3")));
                        break;
                    case 2:
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("2_%s.mp3")));
                        break;
                    case 3:
                        audioPlayer.playAssets(AudioAssetsUtil.getFileDescriptor(getActivity(), AudioAssetsUtil.getAssetsMp3Path("3_%s.mp3")));
                        break;
                }

                runningStartNubmer--;
                // Reposting stops once the count goes below zero: the message that shows 0 drops
                // it to -1 and launches the map straight away.
                if (runningStartNubmer >=0){
                    sendEmptyMessageDelayed(MSG_UPDATE_TIME,1250);
                }else{
                    if (LocationUtils.isInChainLocation){
                        //国内地址跳转
                        launchActivity(NewRunningStartLocMapActivity.class, new Pair<String, Object>("bean", bean), new Pair<String, Object>(Order_Open_Run, isOrderOpenRun) , new Pair<String,Object>(AiCoach_Pram,aiItemBean));
                    }else {
                        launchActivity(NewRunningStartMapActivity.class, new Pair<String, Object>("bean", bean), new Pair<String, Object>(Order_Open_Run, isOrderOpenRun) , new Pair<String,Object>(AiCoach_Pram,aiItemBean));
                    }
                    // RunningActivity subscribes to this event and finishes, so going back from
                    // the map skips the setup screen.
                    EventBusUtil.sendEvent(new FinishRunEvent());
                    finish();
                }
            }
        }
    };
    /**
     * Message code for one countdown step.
     */
    private static final int MSG_UPDATE_TIME = 1;
    @Override
    public void initPresenter() {

    }
    private void speak(String msg){
        TextToSpeechUtil.speakQueueAdd(this , msg, 0.5f, 1.0f, true);

    }

    @Override
    public void onAdjustLayout() {

    }

    @Override
    protected boolean isVisibilityTitleView() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if(audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer.release();
        }


        // Pending steps are removed so that a delayed message cannot launch the map after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);

    }
}
