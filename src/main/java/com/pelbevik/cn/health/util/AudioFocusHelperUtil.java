package com.pelbevik.cn.health.util;

import android.content.Context;
import android.media.AudioManager;

import com.iflytek.cloud.SpeechSynthesizer;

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
        // Speech starts only if focus is granted, so a refused request drops the text silently.
        // Transient may-duck focus lets other audio keep playing at a lower volume.
        if (audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mTts.startSpeaking(content, null);
        }

    }

    public void stop() {
        mTts.stopSpeaking();
        // Focus is abandoned with the same listener instance that requested it.
        audioManager.abandonAudioFocus(afChangeListener);
    }
}
