// Stand-in for vise BaseBle's BluetoothLeDevice (with the app's fork members): a scanned device, its name, address and advertisement.
package com.vise.baseble.model;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.vise.baseble.utils.HexUtil;

public class BluetoothLeDevice implements Parcelable {
    // Rebuilt from the address after a Parcel or JSON copy.
    private transient BluetoothDevice device;
    private String address;
    private String name;
    private int rssi;
    private byte[] scanRecord;
    private long timestamp;

    public BluetoothLeDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestamp) {
        this.device = device;
        this.address = device.getAddress();
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestamp = timestamp;
    }

    protected BluetoothLeDevice(Parcel in) {
        address = in.readString();
        name = in.readString();
        rssi = in.readInt();
        scanRecord = in.createByteArray();
        timestamp = in.readLong();
    }

    public BluetoothDevice getDevice() {
        if (device == null && address != null && BluetoothAdapter.checkBluetoothAddress(address)) {
            device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        }
        return device;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        if (name == null && getDevice() != null) {
            return device.getName();
        }
        return name;
    }

    /** The advertisement as lower-case hex. */
    public String getScanRecordSting() {
        return HexUtil.encodeHexStr(scanRecord);
    }

    public void setBluetoothDeviceAddress(String address) {
        this.address = address;
        this.device = null;
        getDevice();
    }

    public void setBluetoothDeviceAddressNoDevice(String address) {
        this.address = address;
    }

    public void setBluetoothDeviceName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(name);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BluetoothLeDevice> CREATOR = new Creator<BluetoothLeDevice>() {
        @Override
        public BluetoothLeDevice createFromParcel(Parcel in) {
            return new BluetoothLeDevice(in);
        }

        @Override
        public BluetoothLeDevice[] newArray(int size) {
            return new BluetoothLeDevice[size];
        }
    };

    @Override
    public String toString() {
        return "BluetoothLeDevice{name=" + name + ", address=" + address + ", rssi=" + rssi + "}";
    }
}
