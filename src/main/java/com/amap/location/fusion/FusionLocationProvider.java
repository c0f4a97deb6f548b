/*
 * Relays location results from an OriginalLocationProvider to a main listener and an optional
 * secondary listener, each gated by its own requested flag. Request and removal calls validate a
 * location type on the caller's thread, then post the change to the handler's looper, which turns
 * passive GNSS updates and the original provider on or off. Each fix passing through innerListener
 * is validated, fed to the tracker, tagged with the latest local semantic, dispatched, and then
 * ranked into reportedType. A repeating typeCountTask turns that rank into upload counters every 5
 * seconds, comparing it with the last raw gps fix seen by the passive gpsListener.
 */
package com.amap.location.fusion;

import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.fusion.original.OriginalLocationProvider;
import com.amap.location.fusion.sensor.SensorController;
import com.amap.location.fusion.util.FusionSetup;
import com.amap.location.fusion.util.LocationStatistics;
import com.amap.location.fusion.util.LocationTracker;
import com.amap.location.fusion.util.NetworkLocationHandler;
import com.amap.location.fusion.util.OriginalConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.app.MessageCenter;
import com.amap.location.support.bean.LocalSemantic;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.gnssblockstate.GnssBlockState;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.amap.location.support.signal.sensor.ISensorListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class FusionLocationProvider {

  private static volatile FusionLocationProvider instance;
  private AmapHandler handler;
  private AmapLocationListener mainListener;
  private AmapLocationListener secondaryListener;

  /**
   * Last applied type, interval and distance; written only on the handler looper and compared
   * there to skip repeated identical requests.
   */
  private int currentType = 0;
  private long minTime;
  private float minDistance;
  /**
   * True while a non-zero type is applied; typeCountTask returns without rescheduling itself once
   * this is false, which ends its 5-second loop.
   */
  private boolean passiveActive = false;

  /**
   * Highest-ranked kind of fix since the last count: -1 means none, 0 to 5 come from
   * updateReportedType, and Integer.MAX_VALUE marks indoor.
   */
  private int reportedType = -1;
  /**
   * Latest raw gps fix and its elapsed-realtime stamp, recorded by gpsListener and read by
   * typeCountTask.
   */
  private AmapLocation lastGpsLocation;
  private long lastGpsTime = 0;

  private boolean fusionMode;

  //is main using this
  private boolean mainRequested = false;
  /**
   * secondaryRequested and the saved values are what removeFromMain falls back to when the main
   * client leaves.
   */
  private boolean secondaryRequested = false;
  private long savedMinTime;
  private float savedMinDistance;
  private int savedType = 0;
  /**
   * Set by stopRequests so that the next requestFromMain restarts the tracker.
   */
  private boolean trackerStopped = false;

  private OriginalLocationProvider originalProvider;

  private volatile FusionStateListener stateListener;
  public boolean enabled = true;

  /**
   * innerListener is a field initializer, so it is already assigned when passed to the original
   * provider here. In fusion mode the tracker starts 1000 ms after construction, on the handler's
   * looper.
   */
  public FusionLocationProvider(AmapLocationListener mainListener, boolean fusionMode,
      JSONObject networkConfig, AmapLooper looper) {
    handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);

    this.fusionMode = fusionMode;
    this.mainListener = mainListener;

    JSONObject tempConfig = OriginalConfig.load();
    originalProvider = new OriginalLocationProvider(fusionMode, innerListener, tempConfig, networkConfig, looper);
    SensorController.getInstance().init();

    if (fusionMode) {
      FusionSetup.setup(this, networkConfig);

      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          LocationTracker.getInstance().start(handler.getLooper(), null, true);
        }
      }, 1000);
    }
  }

  public static void setInstance(FusionLocationProvider provider) {
    instance = provider;
  }

  /**
   * Sends a synthetic status through innerListener, so both listeners receive it; any throwable is
   * only logged.
   */
  private Runnable locationTimeoutTask = new Runnable() {

    @Override
    public void run() {
      try {
        innerListener.onStatusChanged("loc-timeout", 0);
      } catch (Throwable e) {
        ALLog.d(e);
      }
    }
  };

  /**
   * mainRequested is set before applyLocationType validates the type, so an invalid type throws
   * IllegalArgumentException after the flag is already true. The tracker restart is posted so it
   * runs on the handler looper.
   */
  public synchronized void requestFromMain(int type, long minTime, float minDistance,
      boolean isImuNeeded, boolean enabled) {
    mainRequested = true;
    if (fusionMode && trackerStopped) {
      trackerStopped = false;
      handler.post(new Runnable() {
        @Override
        public void run() {
          LocationTracker.getInstance().start(handler.getLooper(), null, true);
        }
      });
    }
    originalProvider.setSecondaryOnly(false);
    applyLocationType(type, minTime, minDistance, enabled);
    if (isImuNeeded) {
      SensorController.getInstance().setMode(2);
    }
    ALLog.i("locprovider", "requestFromMain:" + mainRequested + "," + secondaryRequested);
  }

  /**
   * With a secondary client still active, the original provider goes secondary-only and the saved
   * settings are reapplied; otherwise all requests stop. Sensor mode returns to 0 in both
   * branches.
   */
  public synchronized void removeFromMain() {
    mainRequested = false;
    if (secondaryRequested) {
      originalProvider.setSecondaryOnly(true);
      applyLocationType(savedType, savedMinTime, savedMinDistance, false);
    } else {
      stopRequests();
    }
    SensorController.getInstance().setMode(0);
    ALLog.i("locprovider", "removeFromMain:" + mainRequested + "," + secondaryRequested);
  }

  public void addGnssSatelliteListener(IGnssSatelliteListener listener) {
    originalProvider.addGnssSatelliteListener(listener);
  }

  public void addSensorListener(ISensorListener listener) {
    SensorController.getInstance().addSensorListener(listener);
  }

  private FusionListener innerListener = new FusionListener() {
    @Override
    public void onSubLocationReport(AmapLocation location) {
      if (mainRequested) {
        mainListener.onSubLocationReport(location);
      }
    }

    @Override
    public void onLocationChanged(AmapLocation location) {
      // Invalid fixes are dropped before tracking, semantics or dispatch.
      if (!AmapLocation.isLocationCorrect(location)) {
        ALLog.w("locprovider", "outdoor loc is null");
        return;
      }

      if ((location instanceof AmapLocationNetwork) &&
          ((AmapLocationNetwork) location).getLocType() == 1) {
        NetworkLocationHandler.handle((AmapLocationNetwork) location);
      }

      LocationTracker.getInstance().onLocation(location);

      // Semantics are attached before dispatch so listeners receive the tagged location.
      attachSemantics(location);

      dispatchLocation(location);

      // Only gps, network and indoor fixes feed statistics and reportedType. Each one pushes the
      // timeout back by 20 s, so loc-timeout fires only after 20 s with no such fix.
      if ("gps".equals(location.getProvider()) ||
          "network".equals(location.getProvider()) ||
          "indoor".equals(location.getProvider())) {

        updateReportedType(location);

        LocationStatistics.getInstance().onLocation(location);

        if (fusionMode) {
          handler.removeCallbacks(locationTimeoutTask);
          handler.postDelayed(locationTimeoutTask, 20 * 1000);
        }
      }
    }

    @Override
    public void onStatusChanged(String provider, int status) {
      dispatchStatus(provider, status);
    }

    @Override
    public void onProviderEnabled(String provider) {
      dispatchProviderEnabled(provider);

      UpTunnel.reportEvent(110145,
          ("provider enable:" + provider).getBytes());
    }

    @Override
    public void onProviderDisabled(String provider) {
      dispatchProviderDisabled(provider);

      UpTunnel.reportEvent(110146,
          ("provider disable:" + provider).getBytes());
    }
  };

  /**
   * The main listener is called only while mainRequested is set; the secondary one also needs to
   * be non-null.
   */
  private void dispatchLocation(AmapLocation location) {
    if (mainRequested) {
      mainListener.onLocationChanged(location);
    }
    if (secondaryRequested && secondaryListener != null) {
      secondaryListener.onLocationChanged(location);
    }
  }

  private void dispatchStatus(String provider, int status) {
    if (mainRequested) {
      mainListener.onStatusChanged(provider, status);
    }
    if (secondaryRequested && secondaryListener != null) {
      secondaryListener.onStatusChanged(provider, status);
    }
  }

  private void dispatchProviderEnabled(String provider) {
    if (mainRequested) {
      mainListener.onProviderEnabled(provider);
    }
    if (secondaryRequested && secondaryListener != null) {
      secondaryListener.onProviderEnabled(provider);
    }
  }

  private void dispatchProviderDisabled(String provider) {
    if (mainRequested) {
      mainListener.onProviderDisabled(provider);
    }
    if (secondaryRequested && secondaryListener != null) {
      secondaryListener.onProviderDisabled(provider);
    }
  }

  /**
   * Range checks run on the caller's thread, so types below 0, above 7, or equal to 4 throw at
   * once. All state changes run later on the handler looper. Type 0 removes passive and original
   * updates. Any other type resets reportedType, restarts the 5 s count, and requests passive GNSS
   * and original updates. minDistance is only stored for the duplicate check.
   */
  private void applyLocationType(final int type, final long minTime, final float minDistance,
      boolean enabled) {
    if (type < 0 || type > 7) {
      throw new IllegalArgumentException("wrong location type:" + type);
    }
    if (type == 4) {
      throw new IllegalArgumentException("type indoor is not used alone");
    }

    handler.post(new Runnable() {
      @Override
      public void run() {
        if (type == currentType && minTime == FusionLocationProvider.this.minTime
            && minDistance == FusionLocationProvider.this.minDistance) {
          return;
        }

        // The duplicate check above uses the previous values, so a request is still applied when
        // only its distance differs.
        if (type == 0) {
          passiveActive = false;
          AmapContext.getSignalManager().getGnss().removePassiveUpdates(gpsListener);

          if (originalProvider != null) {
            originalProvider.removeUpdates();
          }
        } else {
          passiveActive = true;

          reportedType = -1;
          handler.removeCallbacks(typeCountTask);
          handler.postDelayed(typeCountTask, 5000);

          AmapContext.getSignalManager().getGnss().requestPassiveUpdates(gpsListener,
              AmapContext.getHandlerThreadManager().getMyAmapLooper());
          if (originalProvider != null) {
            originalProvider.requestUpdates(type, minTime);
          }
        }

        currentType = type;
        FusionLocationProvider.this.minTime = minTime;
        FusionLocationProvider.this.minDistance = minDistance;
      }
    });
  }

  /**
   * Runs every 5 s while passiveActive is set and maps reportedType to one counter. Example: if
   * only a network fix with locType 2 arrived, reportedType is 1 and counter 100106 is added. If
   * nothing arrived, it is -1 and 100109 is added.
   */
  private Runnable typeCountTask = new Runnable() {

    @Override
    public void run() {
      if (!passiveActive) {
        return;
      }

      switch (reportedType) {
        case -1:
          UpTunnel.addCount(100109);
          break;
        case 0:
          UpTunnel.addCount(100112);
          break;
        case 1:
          UpTunnel.addCount(100106);
          break;
        case 2:
          UpTunnel.addCount(100107);
          break;
        case 3:
          UpTunnel.addCount(100108);
          break;
        case 4:
          UpTunnel.addCount(100105);
          break;
        case 5:
          UpTunnel.addCount(100104);
          break;
        case Integer.MAX_VALUE:
          UpTunnel.addCount(100111);
          break;
        default:
          break;
      }

      // gps fixes arrived recently but no gps location was reported
      if (reportedType < 5 &&
          AmapContext.getPlatformStatus().getElapsedRealtime() - lastGpsTime < 2 * 1000) {
        boolean isRequested = originalProvider.isGnssRequested();
        UpTunnel.reportBlockData(100116,
            (HeaderConfig.getProcessName() + ",request-" + isRequested + ",system-" +
                AmapContext.getSignalManager().getGnss().isOnGnssRequest() + ", "
                + TextUtils.getLocationLog(lastGpsLocation)).getBytes());
      }

      if (AmapContext.getSignalManager().getGnss().isGnssEnable() &&
          reportedType != 5) {
        UpTunnel.addCount(100214);
      }
      // Resetting the rank makes each count cover only the last 5 s window.
      reportedType = -1;

      handler.postDelayed(this, 5000);
    }
  };

  /**
   * Pending callbacks are cleared first, including typeCountTask, the timeout and any queued type
   * changes. Doing this after posting type 0 would also remove the type-0 runnable.
   */
  private void stopRequests() {
    handler.removeCallbacksAndMessages(null);
    applyLocationType(0, 0, 0, false);
    LocationTracker.getInstance().stop();
    trackerStopped = true;
  }

  public void setOriginalEnabled(boolean enable) {
    originalProvider.setEnabled(enable);
  }

  /**
   * Enabling the switch adds one counter plus another chosen by permission level: fine first, then
   * coarse, otherwise none. Disabling adds a single counter.
   */
  public void reportLocationSwitch(boolean enable) {
    if (enable) {
      originalProvider.onLocationSwitchEnabled();
      UpTunnel.addCount(100757);
      if (AmapContext.getSignalManager().getPhoneStat().hasFineLocationPermission()) {
        UpTunnel.addCount(100759);
      } else if (AmapContext.getSignalManager().getPhoneStat().hasCoarseLocationPermission()) {
        UpTunnel.addCount(100760);
      } else {
        UpTunnel.addCount(100761);
      }
    } else {
      UpTunnel.addCount(100758);
    }
  }

  public void setOriginalPaused(boolean pause) {
    originalProvider.setPaused(pause);
  }

  public void setOriginalType(int type) {
    originalProvider.setType(type);
  }

  public void setOriginalConfig(JSONObject config) {
    originalProvider.setConfig(config);
  }

  public void setStateListener(FusionStateListener stateListener) {
    this.stateListener = stateListener;
  }

  /**
   * Semantics are stored as a JSON array string. An empty string or "{}" starts a new array.
   * Otherwise the first entry with a non-zero source is removed and the new {source, scenes} entry
   * is appended. Example: [{"source":0},{"source":2}] loses index 1 and gains the new entry. A
   * parse error is logged and leaves the semantics unchanged.
   */
  private void attachSemantics(AmapLocation aLoc) {
    LocalSemantic semantic = MessageCenter.getLastLocalSemantic();
    if (aLoc == null || semantic == null) {
      return;
    }

    try {
      JSONArray jsonArray;
      String semantics = aLoc.getSemantics();
      if (TextUtils.isEmpty(semantics) || semantics.equals("{}")) {
        jsonArray = new JSONArray();
      } else {
        JSONArray array = new JSONArray(semantics);
        // drop the first entry that has a non-zero source
        int position = -1;
        for (int i = 0; i < array.length(); i++) {
          if (array.optJSONObject(i).optInt("source", 0) != 0) {
            position = i;
            break;
          }
        }

        if (position != -1) {
          array.remove(position);
        }
        jsonArray = array;
      }

      JSONObject jsonObject = new JSONObject();
      jsonObject.put("source", semantic.source);
      jsonObject.put("scenes", semantic.scene);
      jsonArray.put(jsonObject);

      aLoc.setSemantics(jsonArray.toString());
    } catch (Exception e) {
      ALLog.e("locprovider", e);
    }
  }

  /**
   * Keeps the maximum rank seen in the current window. Example: a network fix with locType 3 gives
   * 2, a later gps fix raises it to 5, and a later network fix with locType 0 leaves it at 5.
   * Indoor sets Integer.MAX_VALUE, which the early return then holds until typeCountTask resets
   * it.
   */
  private void updateReportedType(AmapLocation aLoc) {
    if (reportedType == Integer.MAX_VALUE) {
      return;
    }

    String provider = aLoc.getProvider();
    int type = 0;
    if ("indoor".equals(provider)) {
      // indoor results lock the reported type until the next count
      type = Integer.MAX_VALUE;
    } else if ("gps".equals(provider)) {
      type = 5;
    } else if (aLoc instanceof AmapLocationNetwork) {
      int locType = ((AmapLocationNetwork) aLoc).getLocType();
      // Network locType 1 ranks highest among network fixes (4); unrecognised locTypes rank 0.
      if (locType == 1) {
        type = 4;
      } else if (locType == 2) {
        type = 1;
      } else if (locType == 3) {
        type = 2;
      } else if (locType == 4) {
        type = 3;
      } else {
        type = 0;
      }
    } else {
      ALLog.w("locprovider", "unknow provider " + provider);
      type = 0;
    }

    if (reportedType < type) {
      reportedType = type;
    }
  }

  /**
   * Passive listener that records only usable raw gps fixes for typeCountTask's 2-second
   * comparison. It skips null, non-gps, subtype 768, and fixes arriving while the GNSS block state
   * is 1. The status callbacks are intentionally empty.
   */
  private AmapLocationListener gpsListener = new AmapLocationListener("location-rectime") {

    @Override
    public void onLocationChanged(AmapLocation aLoc) {
      if (aLoc == null) {
        return;
      }

      String provider = aLoc.getProvider();
      if (!"gps".equals(provider)) {
        return;
      }

      if (aLoc.getSubType() == 768) {
        return;
      }

      if (GnssBlockState.getGnssBlockState() == 1) {
        return;
      }

      lastGpsLocation = aLoc;
      lastGpsTime = AmapContext.getPlatformStatus().getElapsedRealtime();
    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public void onStatusChanged(String s, int i) {

    }
  };
}
