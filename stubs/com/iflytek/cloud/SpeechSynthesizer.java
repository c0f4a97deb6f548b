// Stand-in for the iFlytek text-to-speech engine: it speaks nothing; each text begins and completes
// at once (on the main thread), so the app's speech queue goes on.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    private static final List<String> SPOKEN = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private boolean speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    /** Every text given to speak so far, oldest first: what a listener would have heard. */
    public static List<String> spoken() {
        return SPOKEN;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        SPOKEN.add(text);
        speaking = true;
        handler.post(() -> {
            if (listener != null) {
                listener.onSpeakBegin();
            }
            speaking = false;
            if (listener != null) {
                listener.onCompleted(null);
            }
        });
        return 0;
    }

    public void stopSpeaking() {
        speaking = false;
    }

    public boolean isSpeaking() {
        return speaking;
    }
}
