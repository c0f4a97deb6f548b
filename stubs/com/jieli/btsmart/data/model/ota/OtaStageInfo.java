// Stand-in for the Jieli app's OtaStageInfo: an upgrade stage, its progress and message.
package com.jieli.btsmart.data.model.ota;

public class OtaStageInfo {
    private final int stage;
    private final int progress;
    private final String message;

    public OtaStageInfo(int stage) {
        this(stage, 0, null);
    }

    public OtaStageInfo(int stage, int progress) {
        this(stage, progress, null);
    }

    public OtaStageInfo(int stage, int progress, String message) {
        this.stage = stage;
        this.progress = progress;
        this.message = message;
    }
}
