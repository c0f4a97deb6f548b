/*
 * Loads the native AiTrainer library once, when the class initializes, and exposes two native
 * calls: userInfoInit takes a UserInfo and returns an int, and getCoach maps an InSet to an
 * OutPut.
 */
package com.pelbevik.health.devices.watch.sport.aitrainer.jni;

import com.pelbevik.health.devices.watch.sport.aitrainer.model.InSet;
import com.pelbevik.health.devices.watch.sport.aitrainer.model.OutPut;
import com.pelbevik.health.devices.watch.sport.aitrainer.model.UserInfo;

public class AiTrainerApi {
    static {
        // If the library cannot be found, loadLibrary throws UnsatisfiedLinkError and the class
        // fails to initialize, so neither native method can then be called.
        System.loadLibrary("AiTrainer"); // AiTrainer.dll in Windows or libAiTrainer.so in Linux
    }

    public static native int userInfoInit(UserInfo userInfo);

    public static native OutPut getCoach(InSet set);

}
