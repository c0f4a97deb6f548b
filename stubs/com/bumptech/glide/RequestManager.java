// Stand-in for Glide's RequestManager: starts image requests; pausing holds loads until they are resumed.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class RequestManager {
    private boolean paused;
    private final List<Runnable> held = new ArrayList<>();

    public RequestBuilder load(Object model) {
        return new RequestBuilder(this).load(model);
    }

    public RequestBuilder asGif() {
        return new RequestBuilder(this);
    }

    public void pauseRequests() {
        paused = true;
    }

    public void resumeRequests() {
        paused = false;
        List<Runnable> loads = new ArrayList<>(held);
        held.clear();
        for (Runnable load : loads) {
            load.run();
        }
    }

    /** Runs the load now, or keeps it until resumeRequests while requests are paused. */
    void run(Runnable load) {
        if (paused) {
            held.add(load);
        } else {
            load.run();
        }
    }
}
