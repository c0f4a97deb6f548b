/*
 * Speaks text aloud through the iFlytek SpeechSynthesizer, playing queued texts one after another
 * in arrival order. speakText appends to speechQueue and starts playback only when the synthesizer
 * is idle. After each text finishes without error, the completion callback calls speakFromQueue
 * for the next one. Before every text, setParam reads the current language label from
 * RetrofitUtil, picks the voice and speed, and reapplies all synthesizer parameters. Init results
 * and playback errors are shown as short Toasts; the other callbacks only log.
 */
package com.pelbevik.cn.health.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.pelbevik.cn.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音播报类
 */
@SuppressLint("ShowToast")
public class VoiceUtillBEIFEN {
    // 默认使用的语音人声
    private static String DEFAULT_VOICER = null;

    // 默认使用的语音引擎：云端（cloud）
    private static final String DEFAULT_ENGINE_TYPE = "cloud";

    // 语速参数
    private String speedValue = null;

    // 语调参数
    private String pitchValue = "50";

    // 音量参数
    private String volumeValue = "100";

    // 上下文
    private Context context;


    private static final String TAG = "VoiceUtill";

    /**
     * Pending texts in arrival order. Index 0 is spoken next, and each entry is removed just
     * before it reaches the synthesizer, so the list never holds the text now playing.
     */
    private List<String> speechQueue = new ArrayList<>();
    /**
     * Created once in the constructor. Callers check it for null, and setParam relies on
     * speakFromQueue having made that check.
     */
    private SpeechSynthesizer mTts;

    private AudioManager audioManager;

    /**
     * 构造方法，初始化讯飞语音平台
     */
    public VoiceUtillBEIFEN(Context context) {
        this.context = context;

        // 初始化合成对象
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener);
    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.i(TAG, "InitListener init() code = " + code);
            // Zero is treated as success; any other code is shown to the user with its value.
            if (code != 0) {
                showTip("初始化失败,错误码：" + code);
            } else {
                showTip("初始化成功");
            }
        }
    };


    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Log.i(TAG, "开始播放");
        }

        @Override
        public void onSpeakPaused() {
            Log.i(TAG, "暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            Log.i(TAG, "继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            Log.i(TAG, "合成进度：" + percent + "%");
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.i(TAG, "播放进度：" + percent + "%");
        }

        @Override
        public void onCompleted(SpeechError error) {
            // The queue only advances after an error-free finish. After an error the remaining
            // texts wait until a later speakText finds the synthesizer idle. For example, if A
            // fails with [B] queued, speakText(C) gives [B, C] and B plays first.
            if (error == null) {
                Log.i(TAG, "播放完成");
                // 播放完成后继续播放队列中的下一个文本
                if (!speechQueue.isEmpty()) {
                    speakFromQueue();
                } else {
                    // 队列为空，等待更多输入
                    Log.i(TAG, "队列为空，等待更多输入");
                }
            } else {
                showTip("播放错误: " + error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 获取与云端的会话id
            if (eventType == 20001) {
                String sid = obj.getString("session_id");
                Log.i(TAG, "session id = " + sid);
            }

            // 实时音频流输出
            if (eventType == 21001) {
                byte[] buf = obj.getByteArray("buffer");
                Log.i(TAG, "buf is = " + buf.length);
            }
        }
    };

    private void showTip(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 语音停止播放
     */
    public void stopSpeakText() {
        // Stops the current speech but leaves speechQueue as it is.
        if (null != mTts) {
            mTts.stopSpeaking();
        }
    }

    /**
     * 语音播报
     *
     * @param text 播报内容
     */
    public void speakText(String text) {
        // 将新的文本添加到队列中
        speechQueue.add(text);

        // 如果当前没有合成任务在执行，开始合成任务
        if (mTts != null&&!mTts.isSpeaking()){
            // When the synthesizer is busy the text just waits, and onCompleted starts it later,
            // so texts never overlap.
            speakFromQueue();
        }
    }

    private void speakFromQueue() {
        if (!speechQueue.isEmpty() && mTts != null) {
            // Taken out before starting, so the completion callback sees only texts still pending.
            String textToSpeak = speechQueue.remove(0); // 取出队列中的第一个文本

            // Parameters are rebuilt for every text, so a language change applies from the next
            // queued item.
            setParam(); // 设置语音参数
            mTts.startSpeaking(textToSpeak, mTtsListener); // 开始合成任务
        }
    }

    /**
     * 参数设置，按当前语言选择发音人和语速
     */
    private void setParam() {
        String language = RetrofitUtil.getCelabel();
        // equals is called on the literal, so a null label also takes this branch:
        // x4_enus_luna_assist at speed 40, otherwise x2_dangdang at speed 50.
        if (!"zh-Hans".equals(language)) {
            // DEFAULT_VOICER is static, so the value written here is shared by every instance of
            // this class.
            DEFAULT_VOICER = "x4_enus_luna_assist";
            speedValue = "40";
        } else {
            DEFAULT_VOICER = "x2_dangdang";
            //设置合成语速
            speedValue = "50";
        }
        // 清空参数
        mTts.setParameter("params", null);

        // 根据合成引擎设置相应参数
        mTts.setParameter("engine_type", DEFAULT_ENGINE_TYPE);

        // 设置在线合成发音人
        mTts.setParameter("tts_data_notify", "1");
        mTts.setParameter("voice_name", DEFAULT_VOICER);

        //设置合成语速
        mTts.setParameter("speed", speedValue);

        //设置合成音调
        mTts.setParameter("pitch", pitchValue);

        //设置合成音量
        mTts.setParameter("volume", volumeValue);

        // 设置播放合成音频打断音乐播放
        mTts.setParameter("request_audio_focus", "true");

    }

}
