/*
 * Drives the water patrol end to end against the WaterMeterPeer placed in BleManager's range. Each
 * test signs in a new user, enables the Bluetooth LE feature, the adapter and location permission,
 * adds a pond, and walks from the Patrol tab to the pond's diary and its water patrol. There it
 * connects through the scan dialog and then checks either the readings and their upload to the
 * store, or the device details. Every UI check polls with waitFor, because the meter answers
 * through BleManager and the upload reaches the store asynchronously.
 */
package com.tellaza.cn.patrol;

import static com.tellaza.cn.AppTestSupport.next;
import static com.tellaza.cn.AppTestSupport.visibleTexts;
import static com.tellaza.cn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.patrol.mvp.view.PatrolDetailActivity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.portable.WaterPatrolActivity;
import com.tellaza.cn.util.ButtonClickUtils;

import cloud.Store;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The water patrol with the portable Bluetooth meter (WaterMeterPeer in range), from the
 * pond's diary: scan, connect, battery, temperature/oxygen/pH read and uploaded as a patrol; the
 * device details (part numbers, serials, versions) of the meter and its sensors.
 */
@RunWith(RobolectricTestRunner.class)
public class WaterPatrolTest {

    /**
     * Used both to place the meter in range and to remove it after each test.
     */
    private static final String MAC = "AA:BB:CC:00:17:01";

    private Store store;
    private JsonObject user;
    private String pondId;

    @BeforeClass
    public static void startCloud() {
        AppTestSupport.start();
    }

    @Before
    public void signIn() {
        store = AppTestSupport.store();
        user = AppTestSupport.signInNewUser();
        // Clicks are throttled per view id across screens by a static record: start from another id.
        ButtonClickUtils.isFastDoubleClick(0);
        Application app = RuntimeEnvironment.getApplication();
        // Reports Bluetooth LE as present, the adapter as on and both location permissions as
        // granted, so the app's checks before a scan pass under Robolectric.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void meterLeaves() {
        // The range lives in BleManager's static state, so a meter left there would show up in the
        // next test's scan and break the wait for exactly one found device.
        BleManager.removeFromRange(MAC);
    }

    @Test
    public void meterReadingsAreShownAndUploadedAsWaterPatrol() {
        // Keys are the meter's config bits and values are fixed point as the meter sends them, so
        // 253 must show as 25.3, 685 as 6.85 and 742 as 7.42.
        WaterMeterPeer meter = new WaterMeterPeer("WQ-Meter", MAC)
                .reading(0x80000000L, 253)   // temperature 25.3
                .reading(0x40000000L, 685)   // oxygen 6.85
                .reading(0x20000000L, 742);  // pH 7.42
        // Without this the meter answers command 10 with an error frame; with 76 the screen should
        // show the blue_elec text for "76" followed by "%".
        meter.battery = 76;
        WaterPatrolActivity patrol = connectedPatrol(meter);
        assertTrue(waitFor(() -> visibleTexts(patrol).contains(patrol.getString(R.string.blue_elec, "76") + "%")));

        patrol.findViewById(R.id.temoxPh_layout).performClick();
        assertTrue(waitFor(() -> visibleTexts(patrol).containsAll(List.of("25.3", "6.85", "7.42"))));
        patrol.findViewById(R.id.save_data).performClick();

        // The save goes to the cloud asynchronously, so the test polls the store's waters
        // collection for a row with this pond's id before reading it.
        assertTrue(waitFor(() -> !store.where("waters", "pondId", pondId).isEmpty()));
        JsonObject saved = store.where("waters", "pondId", pondId).get(0);
        // The saved patrol is marked as taken with the portable meter.
        assertEquals(1, saved.get("portable").getAsInt());
        Map<String, String> values = new HashMap<>();
        for (JsonElement e : saved.getAsJsonArray("dataArray")) {
            values.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("value").getAsString());
        }
        // The upload names the three values and keeps them exactly as displayed, with no rounding.
        assertEquals(Map.of("temperature", "25.3", "oxygen", "6.85", "ph", "7.42"), values);
    }

    @Test
    public void deviceDetailsShowTheMeterAndItsSensors() {
        // The meter's serial fields are 2, 4, 2 and 2 bytes and the sensor's are 2, 1, 2 and 2,
        // matching the sizes the peer writes for commands 4 and 8.
        WaterMeterPeer meter = new WaterMeterPeer("WQ-Meter", MAC)
                .unit(0, new WaterMeterPeer.Unit("WQ-200", new int[]{2024, 1234567, 12, 34}, new int[]{1, 2, 0}, new int[]{3, 4, 5}))
                .unit(0x40000000L, new WaterMeterPeer.Unit("DO-10", new int[]{2023, 7, 5, 99}, new int[]{1, 0, 0}, new int[]{2, 1, 0}));
        WaterPatrolActivity patrol = connectedPatrol(meter);

        // The expected texts follow from the units: the meter serial {2024, 1234567, 12, 34} must
        // read 2024 1234567 0012 0034, and the sensor's {2023, 7, 5, 99} must read 2023 07 0005
        // 0099. Firmware {3, 4, 5} and hardware {1, 0, 0} must read V3.4.5 and V1.0.0.
        patrol.findViewById(R.id.action_ok).performClick();
        assertTrue(waitFor(() -> visibleTexts(patrol).containsAll(List.of(patrol.getString(R.string.pn, "WQ-200"),
                patrol.getString(R.string.sn, "2024123456700120034"), patrol.getString(R.string.soft_version, "V3.4.5")))));
        assertTrue(waitFor(() -> visibleTexts(patrol).containsAll(List.of(patrol.getString(R.string.pn, "DO-10"),
                patrol.getString(R.string.sn, "2023070005" + "0099"), patrol.getString(R.string.hardware_version, "V1.0.0")))));
        // The meter has no pH sensor: its rows show the placeholder.
        assertTrue(waitFor(() -> ((TextView) patrol.findViewById(R.id.ph_soft)).getText().toString()
                .equals(patrol.getString(R.string.soft_version, patrol.getString(R.string.zhanwu)))));
    }

    /** The meter in range; the user's pond reached from the Patrol tab, its diary's water patrol, connected to the meter. */
    private WaterPatrolActivity connectedPatrol(WaterMeterPeer meter) {
        BleManager.placeInRange(meter);
        // The pond belongs to the signed-in user, so it is the only entry the Patrol tab lists.
        JsonObject pond = store.add("ponds", JsonParser.parseString("{userId: '" + user.get("id").getAsString()
                + "', name: 'Carp pond', pinyinName: 'Carp pond', star: false,"
                + " size: 10, depth: 1.5, waterCode: 'fresh', soilCode: 'clay'}").getAsJsonObject());
        pondId = pond.get("id").getAsString();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView ponds = main.findViewById(R.id.pond_recyclerview);
        // The name alone is not enough: the click below needs a laid-out child row, so the test
        // also waits for exactly one.
        assertTrue(waitFor(() -> visibleTexts(main).contains("Carp pond") && ponds.getChildCount() == 1));
        ponds.getChildAt(0).findViewById(R.id.cotent_layout).performClick();
        PatrolDetailActivity diary = (PatrolDetailActivity) next();
        assertTrue(waitFor(() -> diary.findViewById(R.id.add_water) != null && diary.findViewById(R.id.add_water).isShown()));
        diary.findViewById(R.id.add_water).performClick();
        WaterPatrolActivity patrol = (WaterPatrolActivity) next();
        assertEquals("Carp pond", patrol.getPondName());

        patrol.findViewById(R.id.connect_ble).performClick();
        // The connect button opens a dialog that lists the scanned devices; the latest dialog is
        // that one.
        ListView found = ShadowDialog.getLatestDialog().findViewById(R.id.bluetoothListview);
        // Exactly one entry is expected, the meter placed in range above.
        assertTrue(waitFor(() -> found.getAdapter().getCount() == 1));
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        // The connected state shows the device name, which is the name the peer reports.
        assertTrue(waitFor(() -> visibleTexts(patrol).contains(patrol.getString(R.string.blue_connect, "WQ-Meter"))));
        return patrol;
    }
}
