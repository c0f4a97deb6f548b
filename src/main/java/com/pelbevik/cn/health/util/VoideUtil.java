/*
 * Speaks text aloud through the iFlytek SpeechSynthesizer, queuing texts so they play one at a
 * time in arrival order. speakText appends to speechQueue and starts speakFromQueue only when the
 * synthesizer is idle. The completion callback then starts the next entry after each error-free
 * finish. setParam runs before every text, choosing voice and speed from RetrofitUtil's language
 * label and resetting the other synthesizer settings. Initialisation is only logged; playback
 * errors are shown as a Toast, and queue sizes are logged along the way.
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
public class VoideUtil {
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
     * Pending texts, oldest at index 0. The head is read, handed to the synthesizer and only then
     * removed, so it briefly still holds the text being started.
     */
    private List<String> speechQueue = new ArrayList<>();
    /**
     * Created in the constructor. The null checks in speakText and speakFromQueue guard it, and
     * setParam is only reached after them.
     */
    private SpeechSynthesizer mTts;

    private AudioManager audioManager;

    /**
     * 构造方法，初始化讯飞语音平台
     */
    public VoideUtil(Context context) {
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
            // Unlike a Toast-based handler, the init result here is only logged, whatever the
            // code.
            Log.i(TAG, "InitListener init() code = " + code);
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
            // Only an error-free finish pulls the next text. After an error the rest waits until a
            // later speakText finds the synthesizer idle; with [B] left and speakText(C), B plays
            // before C.
            if (error == null) {
                Log.i(TAG, "播放完成");
                // 播放完成后继续播放队列中的下一个文本
                if (speechQueue.size() != 0) {
                    speakFromQueue();
                } else {
                    // 队列为空，等待更多输入
                    Log.i(TAG, "队列为空，等待更多输入" + speechQueue.size());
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
        if (null != mTts) {
            // Stops playback without clearing speechQueue.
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
        Log.i(TAG, "speakText: " + text);
        // 如果当前没有合成任务在执行，开始合成任务
        if (null != mTts && !mTts.isSpeaking()) {
            Log.i(TAG, "speakText: speechQueue"+speechQueue.size());
            // A text added while speech is running stays queued and is picked up by onCompleted
            // instead.
            speakFromQueue();
        }
    }

    private void speakFromQueue() {
        Log.i(TAG, "speakFromQueue: 00  " + speechQueue.size());
        if (!speechQueue.isEmpty() && mTts != null) {
            setParam(); // 设置语音参数
            // get(0) followed by remove(0) plays and drops the oldest text. For example, with [A,
            // B], A starts and the list becomes [B].
            mTts.startSpeaking(speechQueue.get(0), mTtsListener); // 开始合成任务
            speechQueue.remove(0);
            Log.i(TAG, "speakFromQueue: 01   " + speechQueue.size());

        }
    }

    /**
     * 参数设置，按当前语言选择发音人和语速
     */
    private void setParam() {
        // Read on every text, so switching the app language changes the voice from the next queued
        // item.
        String language = RetrofitUtil.getCelabel();
        // equals is called on the literal, so a null label also gets x4_enuk_george_assist at
        // speed 40; only "zh-Hans" selects x4_yuexiaoni_assist at speed 50.
        if (!"zh-Hans".equals(language)) {
            // DEFAULT_VOICER is static, so this value is shared by all instances of the class.
            DEFAULT_VOICER = "x4_enuk_george_assist";
            speedValue = "40";
        } else {
            DEFAULT_VOICER = "x4_yuexiaoni_assist";
            //设置合成语速
            speedValue = "50";
        }
        // 清空参数
        mTts.setParameter("params", null);

        // 根据合成引擎设置相应参数
        mTts.setParameter("engine_type", DEFAULT_ENGINE_TYPE);

        // 设置在线合成发音人
        mTts.setParameter("tts_data_notify", "1");
        // Applied after the "params" reset above, so it replaces any voice left from an earlier
        // text.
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
