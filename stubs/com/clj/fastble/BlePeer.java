// Stand-in-only (not part of FastBLE): a Bluetooth LE device that a test or the start command
// places in range with BleManager.placeInRange. See the top of BleManager.
package com.clj.fastble;

import android.bluetooth.BluetoothGattService;

import java.util.List;

public interface BlePeer {

    String getName();

    /**
     * The address in Android's form, upper-case hex pairs: "AA:BB:CC:DD:EE:FF".
     */
    String getMac();

    /**
     * The GATT services offered after connecting: plain BluetoothGattService objects holding their
     * BluetoothGattCharacteristics (UUID and properties). Asked once per connection.
     */
    List<BluetoothGattService> getServices();

    /**
     * Bytes written to a characteristic (UUIDs in lower-case string form). Returns the packets the
     * device sends back, each delivered as one notification; an empty array when it sends none.
     * Runs on the main thread.
     */
    byte[][] onWrite(String serviceUuid, String characteristicUuid, byte[] data);
}
