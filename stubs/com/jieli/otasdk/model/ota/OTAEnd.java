// Stand-in for the Jieli OTA demo's OTAEnd: an upgrade's result, code 0 for success.
package com.jieli.otasdk.model.ota;

public class OTAEnd extends OTAState {
    private final int code;
    private final String message;

    public OTAEnd(int code, String message) {
        super(0);
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
