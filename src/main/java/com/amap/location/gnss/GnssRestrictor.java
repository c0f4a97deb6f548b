/*
 * Restricts GNSS fixes by using paired rectangle fences, downloaded per city and held in two
 * parallel lists. configure must be called first; it enables the feature from cloud JSON and
 * builds a FenceLoader whose parseFence rebuilds the lists under a write lock. filterLocation
 * reads the lists under the read lock. A fix inside a gps fence needs a network location no older
 * than 30 s that lies inside the paired network fence: that gives 1, and a block report with the
 * fence id. Without such a network location it requests network updates and returns 3. A fix
 * outside every matching pair removes the updates and returns 2.
 */
package com.amap.location.gnss;

import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.AmapFps;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.fence.FenceLoader;
import com.amap.location.support.fence.RectangleFence;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.nl.NetworkLocationListener;
import com.amap.location.support.security.Base64;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.FileUtils;
import com.amap.location.support.util.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

public class GnssRestrictor {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile GnssRestrictor instance;
    private static Object instanceLock = new Object();

    private GnssRestrictor() {
    }

    public static GnssRestrictor getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new GnssRestrictor();
                }
            }
        }
        return instance;
    }

    private FenceLoader fenceLoader;
    private AmapLooper looper;
    /**
     * False until configure reads a true "enable"; while it is false, filterLocation returns 2
     * without touching the loader.
     */
    private boolean enabled;
    /**
     * volatile because parseFence writes it on the loader's looper while filterLocation reads it;
     * true only after a parse yields at least one fence pair.
     */
    private volatile boolean ready = false;

    private AmapLocation lastNetworkLocation = null;
    /**
     * Parallel to networkFences: index i in each list belongs to the same fence entry, so both
     * lists are always appended together.
     */
    private List<RestrictorFence> gpsFences = new ArrayList<>();
    private List<RestrictorFence> networkFences = new ArrayList<>();
    private final ReentrantReadWriteLock fenceLock = new ReentrantReadWriteLock();

    private String fenceUrl = "https://fence-server.example/gnss-2fence";

    /**
     * Returns early when basicCloud is false, when json is null, or when a "restrictor" object has
     * enable false. When the key is absent, enabled keeps its previous value and the loader is
     * still built. An optional "url" replaces the default fence URL.
     */
    public void configure(AmapLooper looper, JSONObject json, boolean basicCloud) {
        if (!basicCloud) {
            return;
        }else {
            if (json == null) {
                ALLog.i("110153", "not basic cloud");
                return;
            }
            try {
                if (json.has("restrictor")) {
                    JSONObject restrictor = json.getJSONObject("restrictor");
                    enabled = restrictor.optBoolean("enable", false);
                    if (!enabled) {
                        ALLog.i("110153", "cloud enable is close");
                        return;
                    }
                    fenceUrl = restrictor.optString("url", fenceUrl);
                } else {
                    ALLog.i("110153", "cloud not config,city: " + HeaderConfig.getAdCode());
                }
            } catch (Exception e) {
                ALLog.d(e);
            }
        }
        this.looper = looper;
        // Network requests from this class use a 20000 ms interval and pass false to
        // setOnlayOnline.
        GnssRestrictor.this.networkListener.setInterval(20000);
        GnssRestrictor.this.networkListener.setOnlayOnline(false);
        String dir = FileUtils.getInnerStoragePath() + "/fences/restrictor";
        // Cleared so filterLocation returns 2 until the new loader has parsed a file.
        ready = false;
        fenceLoader = new FenceLoader("GnssRestrictor", dir, looper) {
            @Override
            public void parseFence(File file, AmapLocation cache) {
                if (file == null) {
                    UpTunnel.reportEvent(110153, "file is null".getBytes());
                    return;
                }
                String text = FileUtils.readString(file);
                if (TextUtils.isEmpty(text)) {
                    ALLog.i("110153", "file read is null");
                    return;
                }
                try {
                    JSONArray fenceList = new JSONArray(text);
                    // ready drops before the lists are cleared, so filterLocation stops reading
                    // fences during the rebuild.
                    ready = false;
                    fenceLock.writeLock().lock();
                    try {
                        gpsFences.clear();
                        networkFences.clear();
                    } finally {
                        fenceLock.writeLock().unlock();
                    }
                    // Each entry has its own try, so a malformed entry skips only that entry; a
                    // pair is added only when both of its fences parse.
                    for (int i = 0; i < fenceList.length(); i++) {
                        try {
                            JSONObject fence = (JSONObject) fenceList.get(i);
                            RestrictorFence gps = RestrictorFence.parse(fence.optString("gps", null));
                            RestrictorFence net = RestrictorFence.parse(fence.optString("net", null));
                            String id = fence.optString("md5id", "");
                            net.md5Id = id;
                            if (gps != null && net != null) {
                                fenceLock.writeLock().lock();
                                try {
                                    gpsFences.add(gps);
                                    networkFences.add(net);
                                } finally {
                                    fenceLock.writeLock().unlock();
                                }
                            }
                        } catch (Exception e) {
                            ALLog.d(e);
                        }
                    }
                    // Example: three entries with one malformed give two pairs in each list, so
                    // ready becomes true.
                    if (gpsFences.size() > 0 && gpsFences.size() == networkFences.size()) {
                        ready = true;
                    }
                    ALLog.i("110153", "is ready: " + ready + "," + gpsFences.size() + "," + HeaderConfig.getAdCode());
                } catch (Exception e) {
                    ALLog.d(e);
                }
            }

            @Override
            public String getUrl() {
                return fenceUrl;
            }

            @Override
            public boolean isCityFence() {
                return true;
            }
        };
    }

    public int filterLocation(AmapLocation l) {

        if (!enabled) {
            return 2;
        }

        // Every fix, including null, goes to the loader before the ready check.
        if (fenceLoader != null) {
            fenceLoader.onLocationChanged(l);
        }

        if (!ready || l == null) {
            return 2;
        }

        try {
            fenceLock.readLock().lock();

            // Fences are scanned in order; a gps hit whose paired network fence misses lets the
            // scan go on to later pairs.
            for (int i = 0; i < gpsFences.size(); i++) {
                if (gpsFences.get(i).isIn(l.getLatitude(), l.getLongitude())) {
                    // Example: last network fix at elapsed time 100000 ms and a current time of
                    // 131000 ms give 31000 >= 30000, so it is stale and 3 is returned.
                    if (lastNetworkLocation == null || AmapContext.getPlatformStatus().getElapsedRealtime() - lastNetworkTimeMillis >= 30000) {
                        // The request is issued once; while it is pending, later stale hits only
                        // log the age in seconds.
                        if (!requestingNetwork) {
                            requestingNetwork = true;
                            ALLog.i("gnssres", "gps in fence request network");
                            AmapContext.getNetworkLocator().requestLocationUpdates(networkListener, false, looper);
                        }else{
                            ALLog.i("gnssres", "network unavailable:" + ((AmapContext.getPlatformStatus().getElapsedRealtime() - lastNetworkTimeMillis)/1000));
                        }
                        return 3;
                    }
                    // Reports the matched pair's md5 id and returns 1 while the network request
                    // stays registered.
                    if (i < networkFences.size() && networkFences.get(i).isIn(lastNetworkLocation.getLatitude(), lastNetworkLocation.getLongitude())) {
                        UpTunnel.reportBlockData(100771, networkFences.get(i).md5Id.getBytes());
                        return 1;
                    }
                }
            }
        } finally {
            fenceLock.readLock().unlock();
        }

        // Reached only when no pair matched, which also covers empty lists; a pending network
        // request is removed here.
        stopNetworkUpdates();

        return 2;
    }

    /**
     * Measured on the elapsed-realtime clock, the same clock as the 30000 ms staleness check.
     */
    private long lastNetworkTimeMillis;
    private boolean requestingNetwork;

    private void stopNetworkUpdates() {
        if (requestingNetwork) {
            AmapContext.getNetworkLocator().removeUpdates(networkListener);
            ALLog.i("gnssres", "removeUpdatesGnssRestrictor");
            requestingNetwork = false;
        }
    }

    private NetworkLocationListener networkListener = new NetworkLocationListener(8) {
        @Override
        public void onLocationChanged(AmapLocationNetwork location, AmapFps fps) {
            // Only fixes that pass isCorrect update the cached location and its time.
            if (location != null && location.isCorrect()) {
                lastNetworkLocation = location;
                lastNetworkTimeMillis = AmapContext.getPlatformStatus().getElapsedRealtime();
            }
        }
    };

    /**
     * A RectangleFence that also carries the md5 id reported when a network fix lands inside it.
     */
    static class RestrictorFence extends RectangleFence {

        public RestrictorFence(double left, double right, double bottom, double top) {
            super(left, right, bottom, top);
        }

        public String md5Id = "";

        // Decodes a Base64 (no-wrap) text holding four comma-separated bounds
        private static RestrictorFence parse(String text) {
            // Returns null for empty text, fewer than four fields or any decode or number error;
            // fields after the fourth are ignored.
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            try {
                byte[] bytes = Base64.decode(text, 2);
                String[] ltrbStr = new String(bytes).split(",");
                if (ltrbStr.length < 4) {
                    return null;
                }

                double left = Double.parseDouble(ltrbStr[0].trim());
                double right = Double.parseDouble(ltrbStr[1].trim());
                double bottom = Double.parseDouble(ltrbStr[2].trim());
                double top = Double.parseDouble(ltrbStr[3].trim());

                return new RestrictorFence(left, bottom, right, top);
            } catch (Exception e) {
                ALLog.d(e);
                return null;
            }
        }
    }

}
