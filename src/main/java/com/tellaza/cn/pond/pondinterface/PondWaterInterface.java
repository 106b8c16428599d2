package com.tellaza.cn.pond.pondinterface;

/**
 * Long click on a water reading row of the pond detail; the adapters pass the device id and the
 * probe id of the row on to the fragment, which offers to read the water now.
 */
public interface PondWaterInterface {
    /**
     * The first argument carries the device id, the second the probe id.
     */
    void pondWaterLongClick(int pondId, int equipId);
}
