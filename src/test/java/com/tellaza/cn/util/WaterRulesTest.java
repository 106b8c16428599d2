/*
 * Checks the plain calculations behind water readings: oxygen saturation from temperature, channel
 * positions against a bit mask, and the probe code check.
 */
package com.tellaza.cn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules that the water readings, channels and device codes rest on. */
@RunWith(RobolectricTestRunner.class)
public class WaterRulesTest {

    @Test
    public void saturationFollowsTheOxygenTableAndClampsTemperature() {
        assertEquals(9.08, MathFormulaUtils.calDissolvedOxygenFormula("20.4"), 1e-9);
        // -3 and 60 lie outside the table and must give fixed end values rather than fail.
        assertEquals(14.64, MathFormulaUtils.calDissolvedOxygenFormula("-3"), 1e-9);
        assertEquals(5.9, MathFormulaUtils.calDissolvedOxygenFormula("60"), 1e-9);
        // The saturation comes back as an integer percentage.
        assertEquals(50, MathFormulaUtils.calSaturabilityFormula("20", "4.54"));
    }

    @Test
    public void channelPositionsMapToMaskBits() {
        assertEquals(4, ChannelUtils.getChannelByPositon(14));
        // The mask 0b101 has bits 0 and 2 set, so position 14 must fall on a set bit and position
        // 15 on a clear one.
        assertTrue(ChannelUtils.isCheckChannel(0b101, 14));
        assertFalse(ChannelUtils.isCheckChannel(0b101, 15));
    }

    @Test
    public void probeCodeNeedsNineteenCharactersAndTheSuffix() {
        // 11 plus 8 characters make the required 19; one more character, or none at all, must
        // fail.
        String code = "12020000001" + "27040001";
        assertTrue(EquipCodeUtil.checkProbeCode(code));
        assertFalse(EquipCodeUtil.checkProbeCode(code + "0"));
        assertFalse(EquipCodeUtil.checkProbeCode(""));
    }
}
