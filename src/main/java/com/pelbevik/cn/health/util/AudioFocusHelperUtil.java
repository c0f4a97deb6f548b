/*
 * Speaks text through an iFlytek speech synthesizer while briefly holding audio focus so that
 * other playback can duck. speak requests transient, duck-permitting focus on the music stream and
 * starts synthesis only if the request is granted. Focus is released in the completion callback or
 * by stop. The listener created once in the constructor is reused for every request and release,
 * which AudioManager needs in order to match them.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class AudioFocusHelperUtil {

    private Context context;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private SpeechSynthesizer mTts;

    public AudioFocusHelperUtil(Context tContext) {
        this.context = tContext;
        mTts = SpeechSynthesizer.createSynthesizer(tContext, null);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        initAudioFocusChangeListener();
    }

    private void initAudioFocusChangeListener() {
        // focus changes are ignored
        afChangeListener = focusChange -> {
        };
    }


    public void speak(String content) {
        // If focus is refused, nothing is spoken and no error is reported.
        if (audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mTts.startSpeaking(content, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {
                }

                @Override
                public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                }

                @Override
                public void onSpeakPaused() {
                }

                @Override
                public void onSpeakResumed() {
                }

                @Override
                public void onSpeakProgress(int percent, int beginPos, int endPos) {
                }

                @Override
                public void onCompleted(SpeechError error) {
                    // Runs on success or error, so focus is returned either way.
                    audioManager.abandonAudioFocus(afChangeListener);
                }

                @Override
                public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                }
            });
        }

    }

    public void stop() {
        mTts.stopSpeaking();
        // Release happens whether or not speak ever gained focus.
        audioManager.abandonAudioFocus(afChangeListener);
    }
}
