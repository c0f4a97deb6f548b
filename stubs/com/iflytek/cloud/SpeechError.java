// Stand-in for the iFlytek speech SDK: a synthesis error.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    public SpeechError(String message) {
        super(message);
    }

    public String getPlainDescription(boolean withCode) {
        return getMessage();
    }
}
