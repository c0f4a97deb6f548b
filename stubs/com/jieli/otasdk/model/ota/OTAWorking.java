// Stand-in for the Jieli OTA demo's OTAWorking: an upgrade under way, its progress type and percentage.
package com.jieli.otasdk.model.ota;

public class OTAWorking extends OTAState {
    private final int type;
    private final float progress;

    public OTAWorking(int type, float progress) {
        super(2);
        this.type = type;
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public float getProgress() {
        return progress;
    }
}
