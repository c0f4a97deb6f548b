package com.jx.uniplugin_jxble.ble.model;

/**
 * The parsed advertisement of a scan result.
 */
public class ScanRecord {
    private final android.bluetooth.le.ScanRecord mRecord;

    public ScanRecord(android.bluetooth.le.ScanRecord record) {
        mRecord = record;
    }

    /** The manufacturer data for this company id, or null when the advertisement has none. */
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return mRecord.getManufacturerSpecificData(manufacturerId);
    }
}
