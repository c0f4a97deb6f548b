/*
 * Collects raw GNSS data and uploads it. startCollecting registers a satellite status callback
 * and, on SDK 26 and later, a measurement callback on the handler's looper. Each callback batch is
 * serialized through the qb builder and the schema encoder classes, then gzip-compressed,
 * Base64-encoded with flag 2, and reported through UpTunnel under separate ids for satellites and
 * measurements. The encode helpers return -1 when there is nothing to encode, and the callers then
 * leave that field out of the message. Start and stop are synchronized, and the registered flag
 * makes each idempotent.
 */
package com.amap.location.gnss;

import com.amap.api.col._3sl.qb;
import com.amap.location.gnss.schema.ClockEncoder;
import com.amap.location.gnss.schema.GnssMessageEncoder;
import com.amap.location.gnss.schema.MeasurementEncoder;
import com.amap.location.gnss.schema.MeasurementListEncoder;
import com.amap.location.gnss.schema.SatelliteEncoder;
import com.amap.location.gnss.schema.SatelliteListEncoder;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.handler.AmapHandler;
import com.amap.location.support.handler.AmapLooper;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.signal.gnss.AmapGnssMeasurementListener;
import com.amap.location.support.signal.gnss.AmapSatelliteStatusListener;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GnssSignalCollector {

    private AmapHandler handler;
    private boolean registered = false;

    public GnssSignalCollector(AmapLooper looper) {
        // Callbacks run on this handler's looper, so encoding and reporting happen there.
        handler = AmapContext.getHandlerThreadManager().createHandler(looper, null);
    }

    /**
     * registered becomes true even if registration threw, so later calls do not retry until
     * stopCollecting resets it.
     */
    public synchronized void startCollecting() {
        if (!registered) {
            try {
                AmapContext.getSignalManager().getGnss().registerSatelliteStatusCallback(satelliteListener, handler.getLooper());
                // Measurement callbacks are registered only on SDK 26 and later, and
                // stopCollecting checks the same level before unregistering them.
                if (HeaderConfig.getSystemVersionInt() >= 26) {
                    AmapContext.getSignalManager().getGnss().registerGnssMeasurementsCallback(measurementListener, handler.getLooper());
                }
            } catch (Exception e) {
                ALLog.e("GnssSignalCollector", e);
            }
        }
        registered = true;
    }

    /**
     * Unregisters only when registered is set, then always clears the flag.
     */
    public synchronized void stopCollecting() {
        if (registered) {
            try {
                AmapContext.getSignalManager().getGnss().unregisterSatelliteStatusCallback(satelliteListener);
                if (HeaderConfig.getSystemVersionInt() >= 26) {
                    AmapContext.getSignalManager().getGnss().unregisterGnssMeasurementsCallback(measurementListener);
                }
            } catch (Exception e) {
                ALLog.e("GnssSignalCollector", e);
            }
        }
        registered = false;
    }

    private AmapGnssMeasurementListener measurementListener = new AmapGnssMeasurementListener() {

        @Override
        public void onGnssMeasurementsReceived(List<AmapGnssMeasurement> list, AmapGnssClock clock) {
            // Every batch is reported, so a null list or clock still produces a message that
            // carries only the timestamps.
            reportMeasurements(list, clock);
        }

        @Override
        public void onStatusChanged(int status) {
        }

    };

    private AmapSatelliteStatusListener satelliteListener = new AmapSatelliteStatusListener() {

        @Override
        public void onSatelliteChanged(int satellites, float speed, List<AmapSatellite> list) {
            // Null or empty satellite lists produce no report.
            if (list != null && list.size() > 0) {
                reportSatellites(list);
            }
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onFirstFix(int ttffMilliseconds) {
        }

    };

    /**
     * Incremented only when a non-empty Base64 message was handed to UpTunnel.
     */
    private int satelliteSentCount;
    private int measurementSentCount;

    /**
     * The measurement list and clock are encoded first, and their offsets are added to the message
     * between start and end; any exception drops the whole batch after logging.
     */
    private void reportMeasurements(List<AmapGnssMeasurement> list, AmapGnssClock clock) {
        try {
            qb builder = new qb();
            int measurementsOffset = encodeMeasurements(builder, list);
            int clockOffset = encodeClock(builder, clock);
            GnssMessageEncoder.start(builder);
            GnssMessageEncoder.addTimeMillis(builder, AmapContext.getPlatformStatus().getCurrentTimeMillis());
            GnssMessageEncoder.addElapsedRealtime(builder, AmapContext.getPlatformStatus().getElapsedRealtime());
            // A helper result of -1 leaves that field out, so the message may hold only the two
            // timestamps.
            if (measurementsOffset > 0) {
                GnssMessageEncoder.addMeasurements(builder, measurementsOffset);
            }
            if (clockOffset > 0) {
                GnssMessageEncoder.addClock(builder, clockOffset);
            }
            int end = GnssMessageEncoder.end(builder);
            builder.finish(end);
            // Pipeline: serialized bytes, then gzip, then Base64 text whose bytes become the
            // report payload.
            byte[] data = builder.sizedByteArray();
            byte[] gzData = GZipUtils.compress(data);
            String msg = Base64.encodeToString(gzData, 2);
            if (!TextUtils.isEmpty(msg)) {
                measurementSentCount++;
                UpTunnel.reportBlockData(100713, msg.getBytes());
            }
        } catch (Exception e) {
            ALLog.e("GnssSignalCollector", e);
        }
    }

    private void reportSatellites(List<AmapSatellite> list) {
        try {
            qb builder = new qb();
            // Encoded before SatelliteListEncoder.start, and added only when a positive offset
            // came back.
            int satellites = encodeSatellites(builder, list);
            SatelliteListEncoder.start(builder);
            SatelliteListEncoder.addTimeMillis(builder, AmapContext.getPlatformStatus().getCurrentTimeMillis());
            SatelliteListEncoder.addElapsedRealtime(builder, AmapContext.getPlatformStatus().getElapsedRealtime());
            if (satellites > 0) {
                SatelliteListEncoder.addSatellites(builder, satellites);
            }
            int end = SatelliteListEncoder.end(builder);
            builder.finish(end);
            byte[] data = builder.sizedByteArray();
            byte[] gzData = GZipUtils.compress(data);
            String msg = Base64.encodeToString(gzData, 2);
            if (!TextUtils.isEmpty(msg)) {
                satelliteSentCount++;
                UpTunnel.reportBlockData(100712, msg.getBytes());
            }
        } catch (Exception e) {
            ALLog.e("GnssSignalCollector", e);
        }
    }

    /**
     * Null entries are dropped first; it returns -1 for a null list, for a list with no non-null
     * entries, or when encoding throws. Boolean flags are written as bytes 1 or 0, and each
     * satellite's offset goes into the vector in list order.
     */
    private int encodeSatellites(qb builder, List<AmapSatellite> satellites) {
        if (satellites == null) {
            return -1;
        }
        try {
            List<AmapSatellite> data = new ArrayList<>();
            for (AmapSatellite satellite : satellites) {
                if (satellite != null) {
                    data.add(satellite);
                }
            }
            if (data.size() == 0) {
                return -1;
            }
            int[] list = new int[data.size()];
            for (int i = 0; i < data.size(); i++) {
                AmapSatellite satellite = data.get(i);
                list[i] = SatelliteEncoder.encode(builder,
                        (byte) (satellite.isUsedInFix() ? 1 : 0),
                        satellite.getSvid(),
                        satellite.getCn0(),
                        satellite.getElevation(),
                        satellite.getAzimuth(),
                        satellite.getSystemType(),
                        (byte) (satellite.isHasEphemeris() ? 1 : 0),
                        (byte) (satellite.isHasAlmanac() ? 1 : 0),
                        satellite.getCarrierFrequencyHz());
            }
            return SatelliteListEncoder.encode(builder, list);
        } catch (Exception e) {
            ALLog.e("GnssSignalCollector", e);
            return -1;
        }
    }

    /**
     * Null measurements are skipped. Fields equal to Double.MAX_VALUE, Long.MAX_VALUE or -1 for
     * carrier frequency are written as -9999, and the rest are passed through as they are.
     * Example: carrierPhase Double.MAX_VALUE is written as -9999.0, while cn0DbHz goes through
     * unchanged.
     */
    private int encodeMeasurements(qb builder, List<AmapGnssMeasurement> list) {
        if (list == null) {
            return -1;
        }
        try {
            List<AmapGnssMeasurement> data = new ArrayList<>();
            for (AmapGnssMeasurement measurement : list) {
                if (measurement != null) {
                    data.add(measurement);
                }
            }
            int len = data.size();
            if (len == 0) {
                return -1;
            }
            int[] measurementList = new int[len];
            for (int i = 0; i < len; i++) {
                AmapGnssMeasurement measurement = data.get(i);
                // Multipath indicator
                int multipathIndicator = builder.createString("null");

                measurementList[i] = MeasurementEncoder.encode(builder,
                        measurement.accumulatedDeltaRangeState,
                        measurement.accumulatedDeltaRangeMeters,
                        measurement.accumulatedDeltaRangeUncertaintyMeters,
                        measurement.automaticGainControlLevelDb != Double.MAX_VALUE ? measurement.automaticGainControlLevelDb : -9999D,
                        measurement.carrierFrequencyHz != -1 ? measurement.carrierFrequencyHz : -9999F,
                        measurement.carrierCycles != Long.MAX_VALUE ? measurement.carrierCycles : -9999L,
                        measurement.carrierPhase != Double.MAX_VALUE ? measurement.carrierPhase : -9999D,
                        measurement.carrierPhaseUncertainty != Double.MAX_VALUE ? measurement.carrierPhaseUncertainty : -9999D,
                        measurement.cn0DbHz,
                        multipathIndicator,
                        measurement.constellationType,
                        measurement.multipathIndicator,
                        measurement.pseudorangeRateMetersPerSecond,
                        measurement.pseudorangeRateUncertaintyMetersPerSecond,
                        measurement.receivedSvTimeNanos,
                        measurement.receivedSvTimeUncertaintyNanos,
                        measurement.snrInDb != Double.MAX_VALUE ? measurement.snrInDb : -9999D,
                        measurement.state,
                        measurement.svid,
                        measurement.timeOffsetNanos);
            }
            return MeasurementListEncoder.encode(builder, measurementList);
        } catch (Exception e) {
            ALLog.e("GnssSignalCollector", e);
            return -1;
        }
    }

    /**
     * The sentinels Double.MAX_VALUE, Long.MAX_VALUE and -1 become -9999, while
     * hardwareClockDiscontinuityCount and timeNanos are passed unchanged. The elapsed-realtime
     * fields are read only on SDK 29 and later when their has flags are set, and are -9999
     * otherwise. Example: leapSecond -1 is written as -9999.
     */
    private int encodeClock(qb builder, AmapGnssClock clock) {
        if (clock == null) {
            return -1;
        }
        try {
            double biasNanos = clock.biasNanos != Double.MAX_VALUE ? clock.biasNanos : -9999D;
            double biasUncertaintyNanos = clock.biasUncertaintyNanos != -1 ? clock.biasUncertaintyNanos : -9999D;
            double driftNanosPerSecond = clock.driftNanosPerSecond != Double.MAX_VALUE ? clock.driftNanosPerSecond : -9999D;
            double driftUncertaintyNanosPerSecond = clock.driftUncertaintyNanosPerSecond != -1 ? clock.driftUncertaintyNanosPerSecond : -9999D;
            long fullBiasNanos = clock.fullBiasNanos != Long.MAX_VALUE ? clock.fullBiasNanos : -9999L;
            int hardwareClockDiscontinuityCount = clock.hardwareClockDiscontinuityCount;
            int leapSecond = clock.leapSecond != -1 ? clock.leapSecond : -9999;
            long timeNanos = clock.timeNanos;
            double timeUncertaintyNanos = clock.timeUncertaintyNanos != -1 ? clock.timeUncertaintyNanos : -9999D;
            long elapsedRealtimeNanos = HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeNanos() ? clock.elapsedRealtimeNanos : -9999L;
            double elapsedRealtimeUncertaintyNanos = HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeUncertaintyNanos() ? clock.elapsedRealtimeUncertaintyNanos : -9999D;
            return ClockEncoder.encode(builder,
                    biasNanos,
                    biasUncertaintyNanos,
                    driftNanosPerSecond,
                    driftUncertaintyNanosPerSecond,
                    fullBiasNanos,
                    hardwareClockDiscontinuityCount,
                    leapSecond,
                    timeNanos,
                    timeUncertaintyNanos,
                    elapsedRealtimeNanos,
                    elapsedRealtimeUncertaintyNanos);

        } catch (Exception e) {
            ALLog.e("GnssSignalCollector", e);
            return -1;
        }
    }

}
