/*
 * Builds three kinds of GNSS upload reports as FlatBuffers, then gzips them, Base64-encodes them
 * and hands them to UpTunnel. The three reports are a location-plus-measurements event block, a
 * measurements block that carries a distance, and a status block. Each public method first creates
 * every child object (strings, location tables, measurement and satellite vectors) in one
 * FlatBufferBuilder, then opens the parent table, adds only fields whose offset is positive, and
 * finishes. The private encode helpers return -1 for absent or empty data so callers can skip that
 * field. Measurement events carry an isUpLoad flag: the first two reports read it to pick pending
 * events and set it after a send.
 */
package com.amap.location.gnss.net;

import com.amap.api.col._3sl.FlatBufferBuilder;
import com.amap.location.gnss.schema.EventBlockWriter;
import com.amap.location.gnss.schema.SatelliteListEncoder;
import com.amap.location.gnss.schema.LocationWriter;
import com.amap.location.gnss.schema.ClockEncoder;
import com.amap.location.gnss.schema.GnssMessageEncoder;
import com.amap.location.gnss.schema.MeasurementEncoder;
import com.amap.location.gnss.schema.SatelliteEncoder;
import com.amap.location.gnss.schema.LocationFixWriter;
import com.amap.location.gnss.schema.MeasurementBlockWriter;
import com.amap.location.gnss.schema.StatusBlockWriter;
import com.amap.location.gnss.algo.AlgoTrackState;
import com.amap.location.gnss.algo.core.AmapGnssMeasurementsEvent;
import com.amap.location.gnss.algo.core.GnssRecord;
import com.amap.location.gnss.algo.core.GnssCoreInstance;
import com.amap.location.gnss.algo.AlgoConfig;
import com.amap.location.support.AmapContext;
import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.gnss.AmapGnssMeasurement;
import com.amap.location.support.bean.gnss.AmapSatellite;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.bean.location.AmapLocationNetwork;
import com.amap.location.support.header.HeaderConfig;
import com.amap.location.support.log.ALLog;
import com.amap.location.support.security.Base64;
import com.amap.location.support.uptunnel.UpTunnel;
import com.amap.location.support.util.GZipUtils;
import com.amap.location.support.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; every method is static and builds a fresh FlatBufferBuilder per call,
 * reading shared settings from AlgoConfig, HeaderConfig and GnssCoreInstance at the moment of the
 * call.
 */
public class GnssReportBuilder {

    /**
     * Sends an event block under block id 100541 with the fix, the pending measurement events, the
     * network location, state codes, errors and satellites; only pending events that reached a
     * non-empty payload are flagged as uploaded.
     */
    public static void reportLocationAndMeasurements(long timestamp,
                                                     final GnssRecord gnssRecord,
                                                     final List<AmapGnssMeasurementsEvent> measurementsEvents,
                                                     boolean isAlgo,
                                                     AmapLocation amapLocation,
                                                     long locationTimestamp,
                                                     long locationElapsedTime,
                                                     AmapLocation networkLocation) {

        // Any exception from here to the report, including a null measurementsEvents list or a
        // null gnssRecord, is logged and drops the whole report without flagging any event.
        try {
            FlatBufferBuilder fbb = new FlatBufferBuilder();
            // Strings and nested tables must all be created before startEventBlock, because a
            // FlatBuffers table cannot be built while another one is open; this is why every
            // offset is computed first.
            int version = fbb.createString(HeaderConfig.getProductVersion());
            // Stays -1 unless backSourceMode is 2, and then the later "> 0" check leaves the field
            // out.
            int backSource = -1;
            int noLocation = encodeLocationFix(fbb, amapLocation, locationTimestamp, locationElapsedTime);
            // The same pending list is encoded here and flagged after the send, so the events
            // flagged are exactly the ones written into this payload.
            List<AmapGnssMeasurementsEvent> pending = getPendingEvents(measurementsEvents);
            int measurementsEventOffsets = EventBlockWriter.createMeasurementsEventsVector(fbb, encodeMeasurementsEvents(fbb, pending));
            int networkLocationRes = encodeNetworkLocation(fbb, networkLocation);
            // An empty or null calcControl is sent as the literal text "null", so the field is
            // always present.
            int calcControl = fbb.createString(TextUtils.isEmpty(AlgoConfig.calcControl) ? "null" : AlgoConfig.calcControl);
            if (AlgoConfig.backSourceMode == 2) {
                backSource = fbb.createString(gnssRecord.backSource);
            }

            int businessErrors = -1;
            if (gnssRecord.businessErrors != null) {
                businessErrors = EventBlockWriter.createBusinessErrorsVector(fbb, gnssRecord.businessErrors);
            }

            // Satellites are stamped with the current wall-clock time as volatileTime and the
            // elapsed realtime as reportTimestamp, matching the parameter order of
            // encodeSatelliteStatus.
            int satellites = encodeSatelliteStatus(fbb, gnssRecord.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());
            EventBlockWriter.startEventBlock(fbb);
            EventBlockWriter.addTimestamp(fbb, timestamp);
            EventBlockWriter.addAlgoType(fbb, (byte) AlgoConfig.algoType);
            // The helpers return -1 for missing data, so each optional field is written only when
            // a real, positive offset exists.
            if (noLocation > 0) {
                EventBlockWriter.addLocation(fbb, noLocation);
            }
            if (networkLocationRes > 0) {
                EventBlockWriter.addNetworkLocation(fbb, networkLocationRes);
            }
            // The int codes are narrowed to short; a value of 70000 would be written as 4464
            // (70000 - 65536).
            EventBlockWriter.addStateCode(fbb, (short) gnssRecord.stateCode);
            EventBlockWriter.addStepCode(fbb, (short) gnssRecord.stepCode);
            EventBlockWriter.addReasonCode(fbb, (short) gnssRecord.reasonCode);
            if (measurementsEventOffsets > 0) {
                EventBlockWriter.addMeasurementsEvents(fbb, measurementsEventOffsets);
            }
            EventBlockWriter.addCalcControl(fbb, calcControl);
            EventBlockWriter.addCalcType(fbb, (byte) gnssRecord.calcType);
            if (businessErrors > 0) {
                EventBlockWriter.addBusinessErrors(fbb, businessErrors);
            }
            if (satellites > 0) {
                EventBlockWriter.addSatellites(fbb, satellites);
            }
            EventBlockWriter.addIsAlgo(fbb, (byte) (isAlgo ? 1 : 0));
            if (backSource > 0) {
                EventBlockWriter.addBackSource(fbb, backSource);
            }
            // The core state is read from the singleton at build time, not taken from gnssRecord.
            EventBlockWriter.addCoreState(fbb, GnssCoreInstance.getInstance().getCoreState());
            EventBlockWriter.addVersion(fbb, version);
            int event = EventBlockWriter.endEventBlock(fbb);
            fbb.finish(event);
            // The finished buffer is gzip-compressed before Base64, and the text's bytes are what
            // UpTunnel receives.
            String base64 = Base64.encodeToString(GZipUtils.compress(fbb.sizedByteArray()), 2);

            if (!TextUtils.isEmpty(base64)) {
                UpTunnel.reportBlockData(100541, base64.getBytes());
                // Flags are set only after reportBlockData returns, so a failed encode or an
                // exception keeps the events pending for the next report.
                for (AmapGnssMeasurementsEvent e : pending) { e.isUpLoad = true; }
            }
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }

    }

    /**
     * Sends a measurement block under block id 100542; it carries the same fix, pending events,
     * errors and satellites as the event block, plus the given distance, but no network location,
     * algo type, state codes or back source.
     */
    public static void reportMeasurementsWithDistance(long timestamp,
                                                      final GnssRecord gnssRecord,
                                                      final List<AmapGnssMeasurementsEvent> measurementsEvents,
                                                      AmapLocation amapLocation,
                                                      long locationTimestamp,
                                                      long locationElapsedTime,
                                                      double distance) {

        // As in the event report, any exception is logged and the events stay unflagged.
        try {
            FlatBufferBuilder fbb = new FlatBufferBuilder();
            int version = fbb.createString(HeaderConfig.getProductVersion());
            int locationOffset = encodeLocationFix(fbb, amapLocation, locationTimestamp, locationElapsedTime);
            List<AmapGnssMeasurementsEvent> pending = getPendingEvents(measurementsEvents);
            // The event offsets are built with the shared helper, but the vector is created with
            // MeasurementBlockWriter so it belongs to this table's schema.
            int measurementsEventOffsets = MeasurementBlockWriter.createMeasurementsEventsVector(fbb, encodeMeasurementsEvents(fbb, pending));
            int calcControl = fbb.createString(TextUtils.isEmpty(AlgoConfig.calcControl) ? "null" : AlgoConfig.calcControl);
            int businessErrors = -1;
            if (gnssRecord.businessErrors != null) {
                businessErrors = MeasurementBlockWriter.createBusinessErrorsVector(fbb, gnssRecord.businessErrors);
            }
            int satellites = encodeSatelliteStatus(fbb, gnssRecord.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());
            MeasurementBlockWriter.startMeasurementBlock(fbb);
            MeasurementBlockWriter.addTimestamp(fbb, timestamp);
            if (locationOffset > 0) {
                MeasurementBlockWriter.addLocation(fbb, locationOffset);
            }
            if (measurementsEventOffsets > 0) {
                MeasurementBlockWriter.addMeasurementsEvents(fbb, measurementsEventOffsets);
            }
            MeasurementBlockWriter.addCalcControl(fbb, calcControl);
            MeasurementBlockWriter.addCalcType(fbb, (byte) gnssRecord.calcType);
            if (businessErrors > 0) {
                MeasurementBlockWriter.addBusinessErrors(fbb, businessErrors);
            }
            if (satellites > 0) {
                MeasurementBlockWriter.addSatellites(fbb, satellites);
            }
            // Distance is written unconditionally, so a 0.0 distance is still present in the
            // block.
            MeasurementBlockWriter.addDistance(fbb, distance);
            MeasurementBlockWriter.addVersion(fbb, version);
            int event = MeasurementBlockWriter.endMeasurementBlock(fbb);
            fbb.finish(event);
            String base64 = Base64.encodeToString(GZipUtils.compress(fbb.sizedByteArray()), 2);

            if (!TextUtils.isEmpty(base64)) {
                UpTunnel.reportBlockData(100542, base64.getBytes());
                // Marks the sent events so the event report and later calls skip them.
                for (AmapGnssMeasurementsEvent e : pending) { e.isUpLoad = true; }
            }
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }

    }

    /**
     * Returns a new list of the events whose isUpLoad is false; the caller's list is not changed.
     * A null list throws here, and the caller's catch turns that into a dropped report.
     */
    private static List<AmapGnssMeasurementsEvent> getPendingEvents(List<AmapGnssMeasurementsEvent> events) {
        List<AmapGnssMeasurementsEvent> pending = new ArrayList<>();
        for (AmapGnssMeasurementsEvent event : events) {
            if (!event.isUpLoad) {
                pending.add(event);
            }
        }
        return pending;
    }

    /**
     * Returns the final element, or null for a null or empty list, which encodeMeasurementsEvent
     * then turns into -1.
     */
    private static AmapGnssMeasurementsEvent getLastEvent(List<AmapGnssMeasurementsEvent> amapGnssMeasurementsEvent) {
        if (amapGnssMeasurementsEvent == null || amapGnssMeasurementsEvent.size() == 0) {
            return null;
        }
        return amapGnssMeasurementsEvent.get(amapGnssMeasurementsEvent.size() - 1);
    }

    /**
     * Sends a status block under block id 100840 built mainly from algoTrackState, and adds the
     * used-fix satellites and the latest measurement event only when isPose is true. It never
     * reads or sets isUpLoad flags.
     */
    public static void reportGnssStatus(long timestamp,
                                        final GnssRecord gnssRecord,
                                        final AlgoTrackState algoTrackState,
                                        boolean isPose) {
        try {
            FlatBufferBuilder fbb = new FlatBufferBuilder();
            int version = fbb.createString(HeaderConfig.getProductVersion());
            // Unlike the other satellite lists, this one is stamped with the times stored in
            // algoTrackState rather than the current clock.
            int allSatellites = encodeSatelliteStatus(fbb, algoTrackState.getAllSatellites(), algoTrackState.getAllSatellitesTime(), algoTrackState.getAllSatellitesReportTime());
            int calcControl = fbb.createString(TextUtils.isEmpty(AlgoConfig.calcControl) ? "null" : AlgoConfig.calcControl);
            int businessErrors = -1;

            // A missing provider is written as the text "null", so addProvider always has an
            // offset.
            int provider = fbb.createString(TextUtils.isEmpty(algoTrackState.getProvider()) ? "null" : algoTrackState.getProvider());

            if (gnssRecord.businessErrors != null) {
                businessErrors = StatusBlockWriter.createBusinessErrorsVector(fbb, gnssRecord.businessErrors);
            }

            int fixSatellites = encodeSatelliteStatus(fbb, gnssRecord.satellites, AmapContext.getPlatformStatus().getCurrentTimeMillis(), AmapContext.getPlatformStatus().getElapsedRealtime());

            int usedFixSatellites = -1;
            // Without a pose both offsets stay -1 and the fields are absent from the block.
            if (isPose) {
                usedFixSatellites = encodeSatelliteStatus(fbb, algoTrackState.getFixSatellites(), algoTrackState.getFixSatellitesTime(), algoTrackState.getFixSatellitesReportTime());
            }

            int measurementsEventOffset = -1;
            if (isPose) {
                // Only the newest event is encoded, as a single table rather than a vector; an
                // empty event list gives -1 and no field.
                measurementsEventOffset = encodeMeasurementsEvent(fbb, getLastEvent(algoTrackState.getMeasurementsEvents()));
            }

            StatusBlockWriter.startStatusBlock(fbb);
            StatusBlockWriter.addTimestamp(fbb, timestamp);
            if (measurementsEventOffset > 0) {
                StatusBlockWriter.addMeasurementsEvent(fbb, measurementsEventOffset);
            }
            if (usedFixSatellites > 0) {
                StatusBlockWriter.addUsedFixSatellites(fbb, usedFixSatellites);
            }
            StatusBlockWriter.addAlgoType(fbb, (byte) AlgoConfig.algoType);
            if (allSatellites > 0) {
                StatusBlockWriter.addAllSatellites(fbb, allSatellites);
            }
            StatusBlockWriter.addStateCode(fbb, (short) gnssRecord.stateCode);
            StatusBlockWriter.addStepCode(fbb, (short) gnssRecord.stepCode);
            StatusBlockWriter.addCalcControl(fbb, calcControl);
            StatusBlockWriter.addCalcType(fbb, (byte) gnssRecord.calcType);
            if (businessErrors > 0) {
                StatusBlockWriter.addBusinessErrors(fbb, businessErrors);
            }
            if (fixSatellites > 0) {
                StatusBlockWriter.addFixSatellites(fbb, fixSatellites);
            }
            StatusBlockWriter.addVersion(fbb, version);
            StatusBlockWriter.addProvider(fbb, provider);
            int event = StatusBlockWriter.endStatusBlock(fbb);
            fbb.finish(event);
            String base64 = Base64.encodeToString(GZipUtils.compress(fbb.sizedByteArray()), 2);
            if (!TextUtils.isEmpty(base64)) {
                // No event flags change here, so sending a status block does not affect what the
                // other two reports upload.
                UpTunnel.reportBlockData(100840, base64.getBytes());
            }
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }
    }

    /**
     * Returns -1 for a null location so the caller omits the field. Otherwise it writes time,
     * position, accuracy and speed, plus an empty building id and the cache type as module id.
     */
    private static int encodeNetworkLocation(FlatBufferBuilder fbb, AmapLocation networkLocation) {
        if (networkLocation == null) {
            return -1;
        }
        int buildingId = fbb.createString("");
        // Only AmapLocationNetwork instances carry a cache type; any other location gives an empty
        // module id.
        int moduleId = fbb.createString(TextUtils.isEmpty(getLocationCacheType(networkLocation)) ? "" : getLocationCacheType(networkLocation));
        return LocationWriter.createLocation(fbb,
                networkLocation.getLocationUtcTime(),
                networkLocation.getLongitude(),
                networkLocation.getLatitude(),
                networkLocation.getAccuracy(),
                networkLocation.getSpeed(),
                buildingId,
                moduleId
        );
    }

    private static String getLocationCacheType(AmapLocation loc) {
        if (loc instanceof AmapLocationNetwork) {
            return ((AmapLocationNetwork) loc).getCacheType();
        }
        return "";
    }

    /**
     * Encodes the fix with the caller's timestamp and elapsed time next to the location's own UTC
     * and tick times. A null location yields -1, and an empty provider is written as an empty
     * string.
     */
    private static int encodeLocationFix(FlatBufferBuilder fbb, AmapLocation amapLocation, long locationTimestamp, long locationElapsedTime) {
        if (amapLocation == null) {
            return -1;
        }
        int provider = fbb.createString(TextUtils.isEmpty(amapLocation.getProvider()) ? "" : amapLocation.getProvider());
        return LocationFixWriter.createLocationFix(fbb,
                locationTimestamp,
                locationElapsedTime,
                amapLocation.getLocationUtcTime(),
                provider,
                amapLocation.getLongitude(),
                amapLocation.getLatitude(),
                amapLocation.getAltitude(),
                amapLocation.getAccuracy(),
                amapLocation.getSpeed(),
                amapLocation.getBearing(),
                amapLocation.getLocationTickTime(),
                amapLocation.getSubType()
        );
    }

    /**
     * Builds one GnssMessage table; measurements and clock are created before startGnssMessage,
     * and each is added only when its helper returned a positive offset.
     */
    private static int encodeMeasurementsEvent(FlatBufferBuilder fbb, AmapGnssMeasurementsEvent measurementsEvent) {
        if (measurementsEvent == null) {
            return -1;
        }

        int measurements = encodeMeasurements(fbb, measurementsEvent.measurementList);
        int clock = encodeClock(fbb, measurementsEvent.clock);
        GnssMessageEncoder.startGnssMessage(fbb);
        GnssMessageEncoder.addUnixTimeMillis(fbb, measurementsEvent.unixTimeMillis);
        GnssMessageEncoder.addTickTime(fbb, measurementsEvent.tickTime);
        if (clock > 0) {
            GnssMessageEncoder.addClock(fbb, clock);
        }
        if (measurements > 0) {
            GnssMessageEncoder.addMeasurements(fbb, measurements);
        }
        return GnssMessageEncoder.endGnssMessage(fbb);
    }

    /**
     * Events are not flagged here; the caller flags them as uploaded once the report has been
     * sent. A null list throws here, and the
     * caller's catch then drops the whole report.
     */
    private static int[] encodeMeasurementsEvents(FlatBufferBuilder fbb, List<AmapGnssMeasurementsEvent> measurementsEvents) {
        // Only events not uploaded yet are encoded.
        List<AmapGnssMeasurementsEvent> tmplist = new ArrayList<>();
        for (AmapGnssMeasurementsEvent event : measurementsEvents) {
            if (!event.isUpLoad) {
                tmplist.add(event);
            }
        }
        // One offset per event, in list order, so the resulting vector keeps the order of the
        // input events.
        int[] measurementsEventOffsets = new int[tmplist.size()];
        for (int i = 0; i < measurementsEventOffsets.length; i++) {
            AmapGnssMeasurementsEvent measurementsEvent = tmplist.get(i);
            // Children are built before startGnssMessage on every pass, since nothing may be
            // created while the message table is open.
            int measurements = encodeMeasurements(fbb, measurementsEvent.measurementList);
            int clock = encodeClock(fbb, measurementsEvent.clock);
            GnssMessageEncoder.startGnssMessage(fbb);
            GnssMessageEncoder.addUnixTimeMillis(fbb, measurementsEvent.unixTimeMillis);
            GnssMessageEncoder.addTickTime(fbb, measurementsEvent.tickTime);
            if (clock > 0) {
                GnssMessageEncoder.addClock(fbb, clock);
            }
            if (measurements > 0) {
                GnssMessageEncoder.addMeasurements(fbb, measurements);
            }
            measurementsEventOffsets[i] = GnssMessageEncoder.endGnssMessage(fbb);
        }
        return measurementsEventOffsets;
    }

    /**
     * Returns -1 when the platform version is below 26, when the list is null, or when every entry
     * is null. Otherwise it encodes the non-null measurements in order and returns the vector
     * offset.
     */
    private static int encodeMeasurements(FlatBufferBuilder fbb, List<AmapGnssMeasurement> measurements) {
        if (HeaderConfig.getSystemVersionInt() < 26) {
            return -1;
        }
        if (measurements == null) {
            return -1;
        }
        // Null entries are dropped first so the offsets array has no gaps; a list of five with two
        // nulls yields a vector of three.
        List<AmapGnssMeasurement> tempList = new ArrayList<>();
        for (AmapGnssMeasurement e : measurements) {
            if (e != null) {
                tempList.add(e);
            }
        }
        if (tempList.size() == 0) {
            return -1;
        }
        int[] measurementOffsets = new int[tempList.size()];
        for (int i = 0; i < measurementOffsets.length; i++) {
            AmapGnssMeasurement measurement = tempList.get(i);
            // The code type is sent only on version 29 or later and only when non-empty; in every
            // other case the text "null" is written.
            int codeType = fbb.createString(HeaderConfig.getSystemVersionInt() >= 29 && !TextUtils.isEmpty(measurement.codeType) ? measurement.codeType : "null");
            // -9999 replaces values the platform reports as unavailable
            measurementOffsets[i] = MeasurementEncoder.createMeasurement(fbb,
                    measurement.accumulatedDeltaRangeState,
                    measurement.accumulatedDeltaRangeMeters,
                    measurement.accumulatedDeltaRangeUncertaintyMeters,
                    measurement.automaticGainControlLevelDb != Double.MAX_VALUE ? measurement.automaticGainControlLevelDb : -9999.0,
                    measurement.carrierFrequencyHz != -1.0f ? measurement.carrierFrequencyHz : -9999.0f,
                    measurement.carrierCycles != Long.MAX_VALUE ? measurement.carrierCycles : -9999L,
                    measurement.carrierPhase != Double.MAX_VALUE ? measurement.carrierPhase : -9999.0,
                    measurement.carrierPhaseUncertainty != Double.MAX_VALUE ? measurement.carrierPhaseUncertainty : -9999.0,
                    measurement.cn0DbHz,
                    codeType,
                    measurement.constellationType,
                    measurement.multipathIndicator,
                    measurement.pseudorangeRateMetersPerSecond,
                    measurement.pseudorangeRateUncertaintyMetersPerSecond,
                    measurement.receivedSvTimeNanos,
                    measurement.receivedSvTimeUncertaintyNanos,
                    measurement.snrInDb != Double.MAX_VALUE ? measurement.snrInDb : -9999.0,
                    measurement.state,
                    measurement.svid,
                    measurement.timeOffsetNanos
            );
        }
        // The vector is built from offsets that already exist, which FlatBuffers requires before
        // createMeasurementsVector.
        return GnssMessageEncoder.createMeasurementsVector(fbb, measurementOffsets);
    }

    /**
     * Returns -1 below platform version 26 or for a null clock; otherwise it writes one clock
     * table.
     */
    private static int encodeClock(FlatBufferBuilder fbb, AmapGnssClock clock) {
        if (HeaderConfig.getSystemVersionInt() < 26) {
            return -1;
        }
        if (clock == null) {
            return -1;
        }
        // Each field's own unavailable marker maps to -9999, for example a leapSecond of -1
        // becomes -9999 while 18 stays 18. The elapsed-realtime pair is sent only on version 29 or
        // later when the clock reports it.
        return ClockEncoder.createClock(fbb,
                clock.biasNanos != Double.MAX_VALUE ? clock.biasNanos : -9999.0,
                clock.biasUncertaintyNanos != -1.0 ? clock.biasUncertaintyNanos : -9999.0,
                clock.driftNanosPerSecond != Double.MAX_VALUE ? clock.driftNanosPerSecond : -9999.0,
                clock.driftUncertaintyNanosPerSecond != -1.0 ? clock.driftUncertaintyNanosPerSecond : -9999.0,
                clock.fullBiasNanos != Long.MAX_VALUE ? clock.fullBiasNanos : -9999L,
                clock.hardwareClockDiscontinuityCount,
                clock.leapSecond != -1 ? clock.leapSecond : -9999,
                clock.timeNanos,
                clock.timeUncertaintyNanos != -1.0 ? clock.timeUncertaintyNanos : -9999.0,
                HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeNanos() ? clock.elapsedRealtimeNanos : -9999L,
                HeaderConfig.getSystemVersionInt() >= 29 && clock.hasElapsedRealtimeUncertaintyNanos() ? clock.elapsedRealtimeUncertaintyNanos : -9999.0
        );
    }

    /**
     * Wraps a satellite vector with its two timestamps. A null list yields -1, and a list with
     * only null entries still yields a table with the timestamps but no satellites field.
     */
    private static int encodeSatelliteStatus(FlatBufferBuilder fbb, List<AmapSatellite> amapSatelliteStatus,
                                             long volatileTime,
                                             long reportTimestamp) {
        if (amapSatelliteStatus == null) {
            return -1;
        }
        // An exception is logged and turned into -1, so the caller leaves the field out rather
        // than losing the whole report.
        try {
            int satellites = encodeSatellites(fbb, amapSatelliteStatus);

            // The satellites vector is created before startSatelliteList for the same nesting
            // reason as the other tables.
            SatelliteListEncoder.startSatelliteList(fbb);
            SatelliteListEncoder.addReportTimestamp(fbb, reportTimestamp);
            SatelliteListEncoder.addVolatileTime(fbb, volatileTime);
            if (satellites > 0) {
                SatelliteListEncoder.addSatellites(fbb, satellites);
            }
            return SatelliteListEncoder.endSatelliteList(fbb);
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }
        return -1;
    }

    /**
     * Encodes the non-null satellites in order and returns the vector offset, or -1 for a null
     * list, an all-null list, or an exception, which is logged.
     */
    private static int encodeSatellites(FlatBufferBuilder fbb, List<AmapSatellite> satellites) {
        if (satellites == null) {
            return -1;
        }
        try {
            List<AmapSatellite> tempList = new ArrayList<>();
            for (AmapSatellite e : satellites) {
                if (e != null) {
                    tempList.add(e);
                }
            }
            if (tempList.size() == 0) {
                return -1;
            }
            int[] satelliteOffsets = new int[tempList.size()];
            for (int i = 0; i < tempList.size(); i++) {
                AmapSatellite satellite = tempList.get(i);
                // Boolean flags are stored as bytes, 1 for true and 0 for false, as the schema's
                // create method takes them.
                byte usedInFix = (byte) (satellite.isUsedInFix() ? 1 : 0);
                int svid = satellite.getSvid();
                float cn0DbHz = satellite.getCn0();
                float elevationDegrees = satellite.getElevation();
                float azimuthDegrees = satellite.getAzimuth();
                int constellationType = satellite.getSystemType();
                byte hasEphemerisData = (byte) (satellite.isHasEphemeris() ? 1 : 0);
                byte hasAlmanacData = (byte) (satellite.isHasAlmanac() ? 1 : 0);
                // Unlike the measurements, satellite values are passed as read, with no -9999
                // substitution.
                satelliteOffsets[i] = SatelliteEncoder.createSatellite(fbb,
                        usedInFix,
                        svid,
                        cn0DbHz,
                        elevationDegrees,
                        azimuthDegrees,
                        constellationType,
                        hasEphemerisData,
                        hasAlmanacData,
                        satellite.getCarrierFrequencyHz()
                );
            }

            // The offsets array is fully filled before the vector is made, one entry per non-null
            // satellite.
            return SatelliteListEncoder.createSatellitesVector(fbb, satelliteOffsets);
        } catch (Exception e) {
            ALLog.e("gnss_fb", e);
        }
        return -1;
    }

}
