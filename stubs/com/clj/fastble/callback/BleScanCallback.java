// Stand-in for FastBLE's scan callback: the scan started (or could not), each device found, and
// the full list when the scan ends.
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /**
     * Every advertisement seen, repeats included.
     */
    public void onLeScan(BleDevice bleDevice) {
    }

    /**
     * Each device the first time it is seen in this scan.
     */
    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
