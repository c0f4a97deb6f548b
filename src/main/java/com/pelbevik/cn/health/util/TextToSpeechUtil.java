/*
 * Wraps one shared Android TextToSpeech engine behind static speak calls. The engine is created
 * lazily, either by initTextToSpeech or by the first speakNow. Its language is Chinese when
 * RetrofitUtil.getCelabel() is "zh-Hans" and English otherwise. A progress listener keeps
 * isSpeaking in step with playback, and the queueAdd overloads read it to skip new text. onDestroy
 * shuts the engine down and clears it, so the next speak builds a new one.
 */
package com.pelbevik.cn.health.util;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.pelbevik.cn.http.RetrofitUtil;
import com.pelbevik.cn.util.sp.SPUtils;

import java.util.Locale;

public class TextToSpeechUtil {
    /**
     * The field is never set to null in this class, so getInstance always returns this first
     * instance.
     */
    private static TextToSpeechUtil INSTANCE = new TextToSpeechUtil();

    public static TextToSpeechUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TextToSpeechUtil();
        }
        return INSTANCE;
    }

    private TextToSpeech textToSpeak;
    private boolean isSpeaking;


    /**
     * Only prepares the engine and its language and speaks nothing; it does nothing if an engine
     * already exists.
     */
    public void initTextToSpeech(final Context context) {
        if (textToSpeak == null) {
            textToSpeak = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {

                        if ("zh-Hans".equals(RetrofitUtil.getCelabel())) {
                            textToSpeak.setLanguage(Locale.CHINA);
                        } else {
                            textToSpeak.setLanguage(Locale.ENGLISH);
                        }
                    }
                }
            });
            textToSpeak.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                @Override
                public void onStart(String s) {
                    isSpeaking = true;
                }

                @Override
                public void onDone(String s) {
                    isSpeaking = false;
                }

                @Override
                public void onError(String s) {
                    isSpeaking = false;
                }
            });
        }
    }

    public static void speak(Context context, String text) {
        // The spoken-prompt preference counts as on when it has never been saved.
        if(SPUtils.getBoolean(context,"SP_YuYin_BoBao",true)) {
            speak(context, text, 1.0f, 1.0f, false);
        }
    }

    public static void speak(Context context, String text, float speedRate, float pitch) {
        if(SPUtils.getBoolean(context,"SP_YuYin_BoBao",true)) {
            INSTANCE.speakNow(context, text, speedRate, pitch, false);
        }
    }

    public static void speakQueueAdd(Context context, String text, float speedRate, float pitch, boolean queueAdd) {
        if(SPUtils.getBoolean(context,"SP_YuYin_BoBao",true)) {
            INSTANCE.speakNow(context, text, speedRate, pitch, queueAdd);
        }
    }

    /**
     * This overload and the five-argument speak do not check the spoken-prompt preference.
     */
    public static void speak(Context context, String text, boolean queueAdd) {
        speak(context, text, 1.0f, 1.0f, queueAdd);
    }

    /**
     * Here queueAdd only means drop the text while something is playing; the text itself is always
     * sent with QUEUE_FLUSH. For example, speak(ctx, "hi", true) during playback returns silently,
     * while speak(ctx, "hi", false) replaces what is playing.
     */
    public static void speak(Context context, String text, float speedRate, float pitch, boolean queueAdd) {
        if (queueAdd && INSTANCE.isSpeaking) {
            return;
        }
        INSTANCE.speakNow(context, text, speedRate, pitch, false);
    }

    /**
     * On the first call there is no engine yet, so the init callback holds the text and calls
     * speakNow again once init succeeds, carrying over speedRate, pitch and queueAdd.
     */
    private void speakNow(final Context context, final String text, final float speedRate, final float pitch, final boolean queueAdd) {
        if (textToSpeak == null) {
            textToSpeak = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        if ("zh-Hans".equals(RetrofitUtil.getCelabel())) {
                            textToSpeak.setLanguage(Locale.CHINA);
                        } else {
                            textToSpeak.setLanguage(Locale.ENGLISH);
                        }
                        speakNow(context.getApplicationContext(), text, speedRate, pitch, queueAdd);
                    } else {
                        // Clearing the engine after a failed init lets the next call try to create
                        // it again; the pending text is dropped.
                        textToSpeak = null;
                    }
                }
            });
            textToSpeak.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                @Override
                public void onStart(String s) {
                    isSpeaking = true;
                }

                @Override
                public void onDone(String s) {
                    isSpeaking = false;
                }

                @Override
                public void onError(String s) {
                    isSpeaking = false;
                }
            });
        } else {
            // Rate and pitch stay set on the engine for later utterances until they are changed.
            textToSpeak.setSpeechRate(speedRate);
            textToSpeak.setPitch(pitch);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The fixed utterance id "tts" is what the progress listener receives in onStart,
                // onDone and onError.
                textToSpeak.speak(text, queueAdd ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, "tts");
            } else {
                textToSpeak.speak(text, queueAdd ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    public void onDestroy(){
        if (textToSpeak!=null){
            // stop drops queued speech before shutdown releases the engine; nulling the field lets
            // speakNow or initTextToSpeech create a fresh engine.
            textToSpeak.stop();
            textToSpeak.shutdown();
            textToSpeak = null;
        }
    }
}
