/*
 * Decides, for each incoming location fix, whether an algorithm-driven tracking session applies,
 * and returns 1, 2 or 3 to the caller. filterLocation passes through several gates in turn: the
 * global flag and SDK level, acceptance by the session manager, a loaded tree model, and a timeout
 * since the last fix. After those gates it starts tracking and, for sessions that are not
 * standalone, starts network updates. A state listener on trackState drives the shared inFix and
 * lastNetworkFixMillis fields, and it can stop tracking from outside filterLocation. Tracking and
 * network requests are started and stopped in pairs, and the started and networkRequested flags
 * keep repeated calls from registering twice.
 */
package com.amap.location.gnss;

import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.gnss.algo.AlgoStateListener;
import com.amap.location.gnss.algo.AlgoTrackState;
import com.amap.location.gnss.algo.model.AlgoSessionManager;
import com.amap.location.gnss.algo.model.TreeModelLoader;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

public class GnssLocationFilter {

    /**
     * Built on the display looper; network location updates are delivered on this handler's
     * looper.
     */
    private final AmapHandler handler;
    private GnssResultCallback resultCallback;
    private final AlgoSessionManager sessionManager;
    private final TreeModelLoader networkTrigger;

    private boolean started = false;
    /**
     * Wall-clock time at which tracking started or the fix state was last left; 0 turns the
     * timeout check in filterLocation off.
     */
    private long lastNetworkFixMillis;
    private boolean networkRequested = false;
    private AlgoTrackState trackState = new AlgoTrackState();
    /**
     * Stays empty when the brand or model is missing; otherwise it is appended after a dot to the
     * region key to form the tree model key.
     */
    private String deviceKey = "";

    /**
     * Set by listener state 2 and cleared by state 1, startTracking and stopTracking; it chooses
     * between return codes 1 and 3.
     */
    private boolean inFix = false;

    public GnssLocationFilter(AmapLooper displayLooper, GnssResultCallback resultCallback) {
        handler = AmapContext.getHandlerThreadManager().createHandler(displayLooper, null);
        this.resultCallback = resultCallback;
        sessionManager = new AlgoSessionManager(displayLooper);
        networkTrigger = new TreeModelLoader(handler);
        this.trackState.setListener(new AlgoStateListener() {
            @Override
            public void onStateChanged(int state, AmapLocation l) {
                // State 1 records the exit time only when leaving a fix, so the timeout counts
                // from the moment the fix was lost; state 3 activates the session manager and then
                // falls through to the same stop as state 4.
                switch (state) {
                    case 1:
                        if (inFix) {
                            lastNetworkFixMillis = AmapContext.getPlatformStatus().getCurrentTimeMillis();
                        }
                        inFix = false;
                        break;
                    case 2:
                        inFix = true;
                        break;
                    case 3:
                        sessionManager.setActive(true);
                        // falls through
                    case 4:
                        stopTracking();
                        break;
                }
            }
        });

        buildDeviceKey();
    }

    public int filterLocation(AmapLocation l) {

        // Each bail-out path returns 2; devices below SDK 26 never reach the session logic.
        if (!AlgoConfig.enabled || HeaderConfig.getSystemVersionInt() < 26 || l == null) {
            return 2;
        }

        // A rejected fix clears the timestamp, so the next accepted session starts its timeout
        // fresh in startTracking.
        if (!sessionManager.accepts(l)) {
            lastNetworkFixMillis = 0;
            stopTracking();
            return 2;
        }

        // Example: regionKey "r1" with deviceKey "abc.x-1" gives the key "r1.abc.x-1".
        String treeKey = sessionManager.getSession().regionKey + "." + deviceKey;
        networkTrigger.load(sessionManager.getSession().regionKey, treeKey);
        // load is called on every fix; while the model is not ready, tracking is neither started
        // nor stopped.
        if (!networkTrigger.isReady()) {
            return 2;
        }

        // Example: with timeoutMillis 60000 and a fix lost at t=1000, a call at t=62000 gives
        // 61000 > 60000, so tracking stops and the session is marked active.
        if (!inFix && lastNetworkFixMillis != 0 && AmapContext.getPlatformStatus().getCurrentTimeMillis() - lastNetworkFixMillis > AlgoConfig.timeoutMillis) {
            stopTracking();
            sessionManager.setActive(true);
            return 2;
        }

        // Idempotent; only the first call after a stop resets inFix and the timer.
        startTracking();

        if (inFix) {
            if (l.getSubType() != 768) {
                l.setSubType(772);
            }
        }

        // Sessions that are not standalone always return 3 and skip the block report, whatever
        // inFix is.
        if (!sessionManager.getSession().standalone) {
            startNetworkUpdates();
            return 3;
        }

        if (inFix) {
            if (sessionManager.getSession() != null) {
                UpTunnel.reportBlockData(100772, sessionManager.getSession().reportInfo.getBytes());
            }
        }

        if (inFix) {
            return 1;
        } else {
            return 3;
        }
    }


    /**
     * On the first call after a stop, this clears inFix, starts the timeout clock and feeds the
     * session's model config, state config and region key into trackState before notifying the
     * callback; later calls only keep started true.
     */
    private void startTracking() {
        if (!started) {
            inFix = false;
            lastNetworkFixMillis = AmapContext.getPlatformStatus().getCurrentTimeMillis();
            trackState.add(sessionManager.getSession().modelConfig);
            trackState.add(sessionManager.getSession().stateConfig);
            trackState.add(sessionManager.getSession().regionKey);
            if (resultCallback != null) {
                resultCallback.onTrackStarted(0, trackState);
            }
        }
        started = true;
    }

    /**
     * Notifies the callback and removes network updates only if tracking was running, so calling
     * it repeatedly is harmless.
     */
    private void stopTracking() {
        if (started) {
            if (resultCallback != null) {
                resultCallback.onTrackStopped(0);
            }
            inFix = false;
            stopNetworkUpdates();
        }
        started = false;
    }

    /**
     * Example: brand "Abc" and model "X 1" give "abc.x-1"; spaces in the model become hyphens.
     */
    private void buildDeviceKey() {
        String model = HeaderConfig.getDeviceMode();
        String brand = HeaderConfig.getBrand();
        if (TextUtils.isEmpty(model) || TextUtils.isEmpty(brand)) {
            return;
        }
        model = model.replaceAll(" ", "-").toLowerCase();
        deviceKey = brand.toLowerCase() + "." + model;
    }

    /**
     * Registers once at a 3000 ms interval on the handler's looper; networkRequested blocks
     * duplicate registration until stopNetworkUpdates clears it.
     */
    private void startNetworkUpdates() {
        if (!networkRequested && handler != null) {
            networkListener.setInterval(3000);
            networkListener.setOnlayOnline(true);
            AmapContext.getNetworkLocator().requestLocationUpdates(networkListener, false, handler.getLooper());
            networkRequested = true;
        }
    }

    private void stopNetworkUpdates() {
        if(networkRequested) {
            AmapContext.getNetworkLocator().removeUpdates(networkListener);
        }
        networkRequested = false;
    }

    // 网络位置监听器
    private NetworkLocationListener networkListener = new NetworkLocationListener(64) {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            // Only non-null network fixes that pass isCorrect are forwarded.
            if (location != null && location.isCorrect() && resultCallback != null) {
                resultCallback.onNetworkLocation(location);
            }
        }
    };

}
