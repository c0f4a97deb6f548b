// Stand-in for the Jieli OTA demo's OTAState: an upgrade's stage (0 ended, 1 started, 2 working).
package com.jieli.otasdk.model.ota;

public class OTAState {
    private final int state;

    public OTAState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
