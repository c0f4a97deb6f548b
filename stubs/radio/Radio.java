// Stand-in for the air between the phone and its BLE devices, shared by the vise and Jieli stand-ins: the devices a run or test puts in range, what the phone writes to them and what they notify.
package radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class Radio {

    /** A device in range: its address, the name it advertises, its advertisement bytes and signal. */
    public static final class Device {
        public final String address;
        public final String name;
        public final byte[] scanRecord;
        public final int rssi;

        Device(String address, String name, byte[] scanRecord, int rssi) {
            this.address = address;
            this.name = name;
            this.scanRecord = scanRecord == null ? new byte[0] : scanRecord.clone();
            this.rssi = rssi;
        }

        public BluetoothDevice bluetoothDevice() {
            return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        }
    }

    /** One write of the phone: the device, service and characteristic (null where a stack names none) and the bytes. */
    public static final class Write {
        public final String address;
        public final UUID service;
        public final UUID characteristic;
        public final byte[] data;

        Write(String address, UUID service, UUID characteristic, byte[] data) {
            this.address = address;
            this.service = service;
            this.characteristic = characteristic;
            this.data = data;
        }
    }

    /** A scanning stack: told of each device in range while it scans. */
    public interface Scanner {
        void onFound(Device device);
    }

    /** A stack's connection to one device: gets its notifications and its loss. */
    public interface Link {
        void onNotify(UUID characteristic, byte[] data);

        void onLost();
    }

    private static final Map<String, Device> inRange = new LinkedHashMap<>();
    private static final Map<String, byte[]> values = new HashMap<>();
    private static final List<Write> writes = new ArrayList<>();
    private static final List<Scanner> scanners = new ArrayList<>();
    private static final Map<String, List<Link>> links = new HashMap<>();

    private Radio() {
    }

    private static String key(String address) {
        return address == null ? "" : address.toUpperCase(Locale.ROOT);
    }

    // ---- the run's or test's side: the devices and what they do

    /** Puts a device in range; scanning stacks find it. */
    public static Device add(String address, String name, byte[] scanRecord, int rssi) {
        Device device = new Device(key(address), name, scanRecord, rssi);
        List<Scanner> found;
        synchronized (Radio.class) {
            inRange.put(device.address, device);
            found = adapterOn() ? new ArrayList<>(scanners) : new ArrayList<>();
        }
        for (Scanner scanner : found) {
            scanner.onFound(device);
        }
        return device;
    }

    public static Device add(String address, String name, byte[] scanRecord) {
        return add(address, name, scanRecord, -60);
    }

    /** Takes a device out of range; every link to it is lost. */
    public static void remove(String address) {
        List<Link> lost;
        synchronized (Radio.class) {
            inRange.remove(key(address));
            lost = links.remove(key(address));
        }
        if (lost != null) {
            for (Link link : lost) {
                link.onLost();
            }
        }
    }

    /** The device notifies a value on a characteristic: every connected stack gets it, and a later read returns it. */
    public static void notify(String address, UUID characteristic, byte[] data) {
        List<Link> to;
        synchronized (Radio.class) {
            values.put(key(address) + "/" + characteristic, data.clone());
            List<Link> list = links.get(key(address));
            to = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        for (Link link : to) {
            link.onNotify(characteristic, data.clone());
        }
    }

    /** Sets the value a read of the characteristic returns, without notifying. */
    public static synchronized void setValue(String address, UUID characteristic, byte[] value) {
        values.put(key(address) + "/" + characteristic, value.clone());
    }

    /** The writes made to one device, oldest first. */
    public static synchronized List<Write> writes(String address) {
        List<Write> list = new ArrayList<>();
        for (Write write : writes) {
            if (write.address.equals(key(address))) {
                list.add(write);
            }
        }
        return list;
    }

    /** Every write made, oldest first. */
    public static synchronized List<Write> writes() {
        return new ArrayList<>(writes);
    }

    /** Forgets the devices, values, writes, scans and links (between tests). */
    public static synchronized void reset() {
        inRange.clear();
        values.clear();
        writes.clear();
        scanners.clear();
        links.clear();
    }

    // ---- the stand-in stacks' side

    public static boolean adapterOn() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static synchronized Device find(String address) {
        return inRange.get(key(address));
    }

    /** Starts telling the scanner of the devices in range, those there now first. */
    public static void startScan(Scanner scanner) {
        List<Device> now;
        synchronized (Radio.class) {
            if (!scanners.contains(scanner)) {
                scanners.add(scanner);
            }
            now = adapterOn() ? new ArrayList<>(inRange.values()) : new ArrayList<>();
        }
        for (Device device : now) {
            scanner.onFound(device);
        }
    }

    public static synchronized void stopScan(Scanner scanner) {
        scanners.remove(scanner);
    }

    /** Links to a device; false when the adapter is off or the device is out of range. */
    public static synchronized boolean connect(String address, Link link) {
        if (!adapterOn() || !inRange.containsKey(key(address))) {
            return false;
        }
        List<Link> list = links.get(key(address));
        if (list == null) {
            list = new ArrayList<>();
            links.put(key(address), list);
        }
        if (!list.contains(link)) {
            list.add(link);
        }
        return true;
    }

    public static synchronized void disconnect(String address, Link link) {
        List<Link> list = links.get(key(address));
        if (list != null) {
            list.remove(link);
        }
    }

    public static synchronized void write(String address, UUID service, UUID characteristic, byte[] data) {
        writes.add(new Write(key(address), service, characteristic, data.clone()));
    }

    /** The characteristic's last value that the device notified or a run set; empty when none. */
    public static synchronized byte[] read(String address, UUID characteristic) {
        byte[] value = values.get(key(address) + "/" + characteristic);
        return value == null ? new byte[0] : value.clone();
    }
}
