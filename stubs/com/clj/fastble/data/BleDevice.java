// Stand-in for FastBLE's BleDevice: a device seen in a scan, kept as its name and MAC address (so
// Gson can store and restore it). Two devices are equal when their MAC addresses are.
package com.clj.fastble.data;

public class BleDevice {

    private String name;
    private String mac;

    public BleDevice(String name, String mac) {
        this.name = name;
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && mac != null && mac.equals(((BleDevice) o).mac);
    }

    @Override
    public int hashCode() {
        return mac == null ? 0 : mac.hashCode();
    }
}
