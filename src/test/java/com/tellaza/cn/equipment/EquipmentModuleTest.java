/*
 * Drives the Equipment tab of MainActivity and the screens it starts against the local
 * CloudServer, whose Store the tests fill directly with device JSON objects. Each test signs in a
 * new user, puts devices into the store through built() or mine(), works the UI with taps, clicks
 * and text, and then checks both the screen texts and the same JsonObject it added, whose fields
 * show what the app's requests changed. Because requests and callbacks run on background threads
 * and the main looper, every step that waits goes through this class's waitFor, which fails the
 * test and reports the latest toast. Screens that are started for a result are built by hand, and
 * their results are delivered with receiveResult.
 */
package com.tellaza.cn.equipment;

import static com.tellaza.cn.AppTestSupport.next;
import static com.tellaza.cn.AppTestSupport.tap;
import static com.tellaza.cn.AppTestSupport.textView;
import static com.tellaza.cn.AppTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qrcode.activity.ActivityScanerCode;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerCalibrationDialog;
import com.tellaza.cn.dialog.SelecteStartTimeDialog;
import com.tellaza.cn.equipment.bean.event.SmartControlEvent;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.equipment.mvp.view.AddEquipActivity;
import com.tellaza.cn.equipment.mvp.view.EquipDetailActivity;
import com.tellaza.cn.equipment.mvp.view.EquipmentConfigActivity;
import com.tellaza.cn.equipment.mvp.view.EquipmentFragment;
import com.tellaza.cn.equipment.mvp.view.SetSalinityFragment;
import com.tellaza.cn.equipment.mvp.view.SmartControlFragment;
import com.tellaza.cn.equipment.mvp.view.TimingControlFragment;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.util.DaoUtils;

import cn.qqtheme.framework.widget.WheelView;
import cloud.Store;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The equipment module from the Equipment tab against the cloud stand-in: adding a device by its
 * code, the device detail, channels, timing and smart tasks, salinity, deleting a device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquipmentModuleTest {

    /**
     * Taken from AppTestSupport.store(), which calls start(); the same server stays in use across
     * tests until something stops it.
     */
    private Store store;
    private JsonObject user;
    /**
     * Kept so a test can pause and resume the main screen after equipmentTab() has built it; each
     * call to equipmentTab() replaces it.
     */
    private ActivityController<MainActivity> mainController;

    /**
     * Runs once before any activity of this class is built, so the app already has the server and
     * broker addresses when it starts.
     */
    @BeforeClass
    public static void startCloud() {
        AppTestSupport.start();
    }

    @Before
    public void setUp() {
        store = AppTestSupport.store();
        // The phone number comes from nanoTime, so each test has a user of its own and devices
        // bound to users of earlier tests stay off its list.
        user = AppTestSupport.signInNewUser();
        // The dictionaries the splash screen keeps on the phone.
        DaoUtils.dicInsertOrReplace(Arrays.asList(
                new Dictionaries(null, "OXY_SENSOR", "溶解氧", "water_indicator"),
                new Dictionaries(null, "AERATOR", "增氧机", DaoUtils.DIC_FARMING_EQUIPMENTS)));
    }

    @After
    public void tearDown() {
        // The scanner's code is set through a static method, so it is reset here to keep one
        // test's code from carrying into the next test in the same JVM.
        ActivityScanerCode.setCode(null);
    }

    @Test
    public void deviceAddedByItsCodeIsListed() {
        // Not bound to any user yet; hasRelay makes the app ask about channel setup after the
        // device is added, a prompt the test answers below.
        JsonObject device = built("{sn: 'TZ1105000001', pn: 'C5', name: 'Box', channelSize: 2, hasRelay: true}");
        // Granted before the tap, because the tap below is expected to start the scanner activity
        // for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = equipmentTab();
        View tab = tabView(main);
        // A new user has no devices, so the tab starts on its empty view.
        waitFor(() -> tab.findViewById(R.id.no_equip).isShown());

        ActivityScanerCode.setCode("TZ1105000001");
        tap(tab.findViewById(R.id.action_ok));
        // Robolectric does not pass results between activities built separately, so the scanner's
        // result code and intent are handed to main by hand.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ActivityScanerCode.class.getName(), scan.getComponent().getClassName());
        ActivityScanerCode scanner = Robolectric.buildActivity(ActivityScanerCode.class, scan).setup().get();
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        AddEquipActivity add = (AddEquipActivity) next(main, AddEquipActivity.class);
        assertEquals("TZ1105000001", ((EditText) add.findViewById(R.id.et_equipCode)).getText().toString());
        tap(add.findViewById(R.id.action_ok));
        // The latest dialog may still be an earlier one, or may lack a message view, so each part
        // is checked before its text is compared with message_goto_canal.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null
                && add.getString(R.string.message_goto_canal).contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()));
        // A device with relays offers to configure its channels; later.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(add.isFinishing());
        // Read from the store's own device object: adding it through the app set its userId to
        // this user's id.
        assertEquals(user.get("id").getAsString(), device.get("userId").getAsString());

        // Pausing and resuming the main screen makes the tab load its list again, now with the
        // added device.
        mainController.pause().resume();
        // A row shows the name followed at once by the id, for example "Box" and id 7 give "Box7".
        waitFor(() -> texts(main).contains("Box" + id(device)));
        assertFalse(tab.findViewById(R.id.no_equip).isShown());
    }

    @Test
    public void deletedDeviceLeavesTheList() {
        JsonObject device = mine("{sn: 'TZ1202000002', name: 'Probe', hasProbe: true}");
        MainActivity main = equipmentTab();
        View tab = tabView(main);
        waitFor(() -> texts(main).contains("Probe" + id(device)));

        // The row's right-hand view is expected to open DeleteDialogFragment, which the helper
        // below finds by its class name used as the tag.
        tab.findViewById(R.id.right).performClick();
        DialogFragment confirm = dialogFragment(main, DeleteDialogFragment.class.getName());
        confirm.getView().findViewById(R.id.tv_ok).performClick();

        // The server unbinds the device by setting userId to JSON null; the list must also fall
        // back to its empty view.
        waitFor(() -> device.get("userId").isJsonNull() && tab.findViewById(R.id.no_equip).isShown());
        assertFalse(texts(main).contains("Probe" + id(device)));
    }

    @Test
    public void expiredDeviceOffersRenewalInsteadOfItsDetail() {
        JsonObject device = mine("{sn: 'TZ1105000008', name: 'Old box', channelSize: 1, hasRelay: true}");
        // The device stays flagged isExpired=false by built(), so a refusal can only come from the
        // renewDate three days in the past.
        device.addProperty("renewDate", LocalDate.now().minusDays(3).toString()); // no isExpired flag: the term alone
        MainActivity main = equipmentTab();
        waitFor(() -> texts(main).contains("Old box" + id(device)));

        tabView(main).findViewById(R.id.content).performClick();
        // One turn of the looper, so the dialog the row opened is the latest one.
        AppTestSupport.waitFor(() -> true);

        Dialog renew = ShadowDialog.getLatestDialog();
        assertTrue(renew.isShowing());
        assertNotNull(textView(renew.getWindow().getDecorView(), main.getString(R.string.string_device_expired)));
        renew.findViewById(R.id.ok).performClick();
        // The renewal screen is compared by class name, since the test does not reference that
        // class.
        assertEquals("com.tellaza.cn.pay.NewRenewalListActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ratedPowerOfAChannelSetFromTheDetail() {
        JsonObject device = mine("{sn: 'TZ1105000003', name: 'Box K', channelSize: 2, hasRelay: true,"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator K', equipmentType: 'AERATOR'}]}");
        EquipDetailActivity detail = openDetail(device);
        waitFor(() -> texts(detail).contains("Aerator K"));

        // The channel's rated-power row, which shows the not-set text until a value is saved.
        textView(detail.getWindow().getDecorView(), "额定功率：未设置").performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText power = edit.findViewById(R.id.message);
        power.setText("123.5");
        // Typing 123.5 leaves 12.5 in the field, so the field limits what it takes; the value
        // saved afterwards is 1.5.
        assertEquals("12.5", power.getText().toString());
        power.setText("1.5");
        edit.findViewById(R.id.ok).performClick();

        waitFor(() -> texts(detail).contains("额定功率：1.5kW"));
        // The server stores the value under "kw" on the channel-1 equipment; a delta of 0 asks for
        // exactly 1.5.
        assertEquals(1.5, equipment(device, 1).get("kw").getAsDouble(), 0);
    }

    @Test
    public void oxygenProbeCalibratedFromTheDetail() {
        JsonObject device = mine("{sn: 'TZ1202000010', name: 'Probe O', hasProbe: true,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧', pn: 'DO-1'}]}");
        EquipDetailActivity detail = openDetail(device);
        waitFor(() -> texts(detail).contains("DO-1"));

        // The detail's right-hand action opens the calibration picker, registered under its class
        // name as the tag.
        detail.findViewById(R.id.right).performClick();
        DialogFragment[] picker = new DialogFragment[1];
        // The fragment is found first and its dialog only after that, so the condition checks both
        // before the list inside is used.
        waitFor(() -> (picker[0] = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag(CustomerCalibrationDialog.class.getName())) != null && picker[0].getDialog() != null);
        ListView items = picker[0].getDialog().findViewById(R.id.listview);
        // One row is expected, for the device's one sensor.
        waitFor(() -> items.getChildCount() == 1);
        items.performItemClick(items.getChildAt(0), 0, 0);
        AppTestSupport.waitFor(() -> true);
        // Choosing the row opens a confirming dialog; its OK sends the calibration.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        waitFor(() -> device.has("calibrations"));
        JsonObject calibration = device.getAsJsonArray("calibrations").get(0).getAsJsonObject();
        assertEquals("OXY_SENSOR", calibration.get("sensorType").getAsString());
        // The test expects type 2 for the first listed item of the oxygen sensor.
        assertEquals(2, calibration.get("type").getAsInt());
    }

    @Test
    public void channelConfiguredAndReadBack() {
        JsonObject device = mine("{sn: 'TZ1105000004', name: 'Box C', channelSize: 2, hasRelay: true}");
        EquipDetailActivity detail = openDetail(device);

        // The detail's menu button opens a dialog whose row with the equip_confect_td_menu text
        // leads to the channel setup.
        tap(detail.findViewById(R.id.action_ok));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.equip_confect_td_menu));
        Intent config = shadowOf(detail).getNextStartedActivityForResult().intent;
        EquipmentConfigActivity channels = Robolectric.buildActivity(EquipmentConfigActivity.class, config).setup().get();
        ListView list = channels.findViewById(R.id.passageway_list);
        // One list row per channel: channelSize is 2.
        waitFor(() -> list.getChildCount() == 2);
        list.performItemClick(list.getChildAt(0), 0, 0);

        Dialog channel = ShadowDialog.getLatestDialog();
        channel.findViewById(R.id.tv_type).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        // Index 1 of the type list is expected to be the aerator, the AERATOR entry (增氧机) that
        // setUp stores and that the wait below looks for.
        shadowOf(types).clickOnItem(1);
        ((EditText) channel.findViewById(R.id.et_name)).setText("Aerator 1");
        channel.findViewById(R.id.ok).performClick();
        waitFor(() -> texts(channels).containsAll(Arrays.asList("通道1", "增氧机", "Aerator 1")));
        // Saving sends the channel settings to the server and closes the screen.
        tap(channels.findViewById(R.id.action_ok));

        waitFor(channels::isFinishing);
        assertEquals("Aerator 1", equipment(device, 1).get("name").getAsString());
        assertEquals("AERATOR", equipment(device, 1).get("equipmentType").getAsString());
        // Hands the detail the result of the channel screen, so it loads again and shows the new
        // name.
        shadowOf(detail).receiveResult(config, Activity.RESULT_OK, null);
        waitFor(() -> texts(detail).contains("Aerator 1"));
    }

    @Test
    public void timingTaskAndSmartTaskAdded() {
        JsonObject device = mine("{sn: 'TZ1105000005', name: 'Box T', channelSize: 2, hasRelay: true, hasProbe: true,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧'}],"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator T', equipmentType: 'AERATOR'}]}");
        EquipDetailActivity detail = openDetail(device);

        // The add-timing view opens TimingControlFragment inside the detail, found by its class
        // name as the tag.
        tap(detail.findViewById(R.id.tv_add_timing));
        waitFor(() -> fragmentView(detail, TimingControlFragment.class) != null);
        checkChannel(detail, "通道1");
        tap(detail.findViewById(R.id.tv_add_time));
        // The start picker is confirmed without a change, so the start is expected to stay 00:00.
        timeDialog(detail, R.string.start_time).findViewById(R.id.ok_dialog).performClick();
        Dialog end = timeDialog(detail, R.string.end_time);
        // Moves the end picker's first wheel, which leads to the 02:00 end checked next.
        tapBelowCentre(views(end.getWindow().getDecorView(), WheelView.class).get(0));
        end.findViewById(R.id.ok_dialog).performClick();
        waitFor(() -> texts(detail).contains("结束时间：02:00"));
        tap(detail.findViewById(R.id.action_ok));

        waitFor(() -> device.has("jobs") && device.getAsJsonArray("jobs").size() == 1);
        JsonObject job = device.getAsJsonArray("jobs").get(0).getAsJsonObject();
        assertEquals(1, job.get("job").getAsInt());
        assertEquals("00:00", job.getAsJsonArray("times").get(0).getAsJsonObject().get("startTime").getAsString());
        assertEquals("02:00", job.getAsJsonArray("times").get(0).getAsJsonObject().get("endTime").getAsString());
        // Channel 1 is expected as bit 15 of the mask, 1 << 15 = 32768, not as bit 0.
        assertEquals(1 << 15, job.get("channel").getAsInt());
        waitFor(() -> texts(detail).contains("定时控制 • 任务一"));

        // A smart task for channel 1, saved without entering any bounds.
        tap(detail.findViewById(R.id.tv_add_smart));
        waitFor(() -> fragmentView(detail, SmartControlFragment.class) != null);
        checkChannel(detail, "通道1");
        tap(detail.findViewById(R.id.action_ok));

        waitFor(() -> limits(device).size() == 1);
        JsonObject limit = limits(device).get(0).getAsJsonObject();
        assertEquals(1, limit.get("limit").getAsInt());
        // With no bounds entered, the task is expected to carry min 4 and max 5.
        assertEquals(4, limit.get("min").getAsDouble(), 0);
        assertEquals(5, limit.get("max").getAsDouble(), 0);
        waitFor(() -> texts(detail).contains("溶解氧传感器 • 任务一"));
        // Saving the detail's state into a parcel must not throw with both task fragments in use.
        AppTestSupport.sendToBackground(detail);
    }

    @Test
    public void firstSmartTaskOfADeviceWithoutLimitsIsKept() {
        // Works on the Device bean alone with no UI: a device that has no limits yet keeps its
        // first smart task.
        SmartControlEvent task = new SmartControlEvent(1);
        task.setSensorType("OXY_SENSOR");
        Device device = new Device();
        device.addLimitTask(task);
        assertEquals(Collections.singletonList(task), device.getSmartLimits());
    }

    @Test
    public void salinitySetForTheProbe() {
        // The salinity starts at "0", so the later "12" can only come from the save.
        JsonObject device = mine("{sn: 'TZ1202000006', name: 'Probe S', hasProbe: true, version: {salinity: '0'},"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧'}]}");
        EquipDetailActivity detail = openDetail(device);

        openSalinity(detail).setText("12");
        tap(detail.findViewById(R.id.action_ok));

        waitFor(() -> "12".equals(device.getAsJsonObject("version").get("salinity").getAsString()));
        // After saving, the salinity fragment is expected to close and the detail to show the new
        // value.
        waitFor(() -> fragmentView(detail, SetSalinityFragment.class) == null && texts(detail).contains("12"));
    }

    @Test
    public void waterAlertThresholdsSaved() {
        JsonObject device = mine("{sn: 'TZ1202000009', name: 'Probe W', hasProbe: true,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧'}]}");
        Dialog alerts = saveOxygenAlert(device, "3", "8.5");

        // The dialog closes only after the thresholds are accepted.
        waitFor(() -> !alerts.isShowing());
        // Stored as strings under alerts[0].oxygen; the ph entry is expected to stay disabled,
        // since only the oxygen box was ticked.
        JsonObject saved = device.getAsJsonArray("alerts").get(0).getAsJsonObject().getAsJsonObject("oxygen");
        assertTrue(saved.get("enable").getAsBoolean());
        assertEquals("3", saved.get("min").getAsString());
        assertEquals("8.5", saved.get("max").getAsString());
        assertFalse(device.getAsJsonArray("alerts").get(0).getAsJsonObject().getAsJsonObject("ph").get("enable").getAsBoolean());
    }

    @Test
    public void waterAlertBoundOfALonePointIsRefused() {
        JsonObject device = mine("{sn: 'TZ1202000011', name: 'Probe P', hasProbe: true,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧'}]}");
        // "." alone is not a number, and the app is expected to treat it like an empty bound.
        Dialog alerts = saveOxygenAlert(device, ".", "8.5");
        // Runs the looper for about a second, so a request, if one had gone out, would have
        // reached the store before the checks.
        AppTestSupport.settle();

        assertEquals("溶氧预警上限或下限不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(alerts.isShowing());
        // Nothing sent: the store's device never gained an "alerts" field.
        assertFalse(device.has("alerts"));
    }

    /** Opens the device's water alert dialog, enables oxygen with the bounds and taps OK. */
    private Dialog saveOxygenAlert(JsonObject device, String min, String max) {
        // Opens the detail first and waits for the alert row to show, since it appears only after
        // the device has loaded.
        EquipDetailActivity detail = openDetail(device);
        waitFor(() -> detail.findViewById(R.id.layout_alart).isShown());
        tap(detail.findViewById(R.id.layout_alart));
        Dialog alerts = ShadowDialog.getLatestDialog();
        ListView list = alerts.findViewById(R.id.listview);
        // Four rows are expected; row 0 is oxygen.
        waitFor(() -> list.getChildCount() == 4);
        View oxygen = list.getChildAt(0);
        oxygen.findViewById(R.id.cb_alert_enable).performClick();
        ((EditText) oxygen.findViewById(R.id.et_alert_min)).setText(min);
        ((EditText) oxygen.findViewById(R.id.et_alert_max)).setText(max);
        alerts.findViewById(R.id.ok).performClick();
        return alerts;
    }

    @Test
    public void emptySalinityIsRefusedAndNothingSent() {
        JsonObject device = mine("{sn: 'TZ1202000007', name: 'Probe E', hasProbe: true, version: {salinity: '5'},"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: '溶解氧'}]}");
        EquipDetailActivity detail = openDetail(device);

        openSalinity(detail).setText("");
        tap(detail.findViewById(R.id.action_ok));
        // Gives any request time to arrive, so the unchanged "5" below shows that none went out.
        AppTestSupport.settle();

        assertEquals("请输入盐度值", ShadowToast.getTextOfLatestToast());
        assertEquals("5", device.getAsJsonObject("version").get("salinity").getAsString());
        // The salinity fragment stays open for another try.
        assertNotNull(fragmentView(detail, SetSalinityFragment.class));
    }

    // ---- helpers ----

    /** A device as built: in the stand-in, bound to nobody yet, online. */
    private JsonObject built(String fields) {
        // Gson's JsonParser reads leniently, so the fields can be written with unquoted keys and
        // single quotes.
        JsonObject d = JsonParser.parseString(fields).getAsJsonObject();
        // Set after parsing, so every device is online and unexpired whatever the fields say.
        d.addProperty("online", true);
        d.addProperty("isExpired", false);
        // The id that id() reads later is not among the parsed fields; it is present on the object
        // that store.add returns.
        return store.add("devices", d);
    }

    /** A device the user has added. */
    private JsonObject mine(String fields) {
        JsonObject d = built(fields);
        // Binding by hand what the add flow does in deviceAddedByItsCodeIsListed: userId holds the
        // user's id element.
        d.add("userId", user.get("id"));
        return d;
    }

    private MainActivity equipmentTab() {
        // A new MainActivity each call; mainController is replaced, so pause and resume act on the
        // latest one.
        mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.main_equipmentRb).performClick();
        // About a second of looper time, for the tab's first requests to be answered.
        AppTestSupport.settle();
        return main;
    }

    /** The Equipment tab's page (the other tabs have views with the same ids). */
    private static View tabView(MainActivity main) {
        // The tab's fragment is registered under its class name; taking its view keeps
        // findViewById away from the same ids on other tabs.
        return main.getSupportFragmentManager().findFragmentByTag(EquipmentFragment.class.getName()).getView();
    }

    /** Taps the device's row on the Equipment tab and brings up the detail screen it starts. */
    private EquipDetailActivity openDetail(JsonObject device) {
        MainActivity main = equipmentTab();
        String name = device.get("name").getAsString() + id(device);
        waitFor(() -> texts(main).contains(name));
        // With a single device, the first R.id.content on the tab is that device's row.
        tabView(main).findViewById(R.id.content).performClick();
        EquipDetailActivity detail = (EquipDetailActivity) next(main, EquipDetailActivity.class);
        // The detail has loaded once it shows the wired_box_id_txt label followed by the device
        // id.
        waitFor(() -> texts(detail).contains(detail.getString(R.string.wired_box_id_txt) + id(device)));
        return detail;
    }

    private EditText openSalinity(EquipDetailActivity detail) {
        waitFor(() -> detail.findViewById(R.id.layout_salt).isShown());
        // The salinity row shows only once the device has loaded, hence the wait before the tap.
        tap(detail.findViewById(R.id.layout_salt));
        waitFor(() -> fragmentView(detail, SetSalinityFragment.class) != null);
        return detail.findViewById(R.id.et_input_breed_size);
    }

    /** Ticks the channel's box in the task screen's channel list. */
    private void checkChannel(Activity screen, String channel) {
        // The checkboxes appear once the task fragment has filled its list.
        waitFor(() -> !views(screen.findViewById(R.id.mian_listView), CheckBox.class).isEmpty());
        for (View box : views(screen.findViewById(R.id.mian_listView), CheckBox.class)) {
            // The text must start with the channel and "(", so "通道1" does not match a box of
            // "通道10(".
            if (((CheckBox) box).getText().toString().startsWith(channel + "(")) {
                box.performClick();
                assertTrue(((CheckBox) box).isChecked());
                return;
            }
        }
        throw new AssertionError("no channel " + channel);
    }

    /** The shown time picker whose title is the given one (start or end time). */
    private Dialog timeDialog(FragmentActivity activity, int title) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Start and end pickers use the same tag, so the dialog's title decides which one has
            // been found.
            DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SelecteStartTimeDialog.class.getName());
            found[0] = f == null ? null : f.getDialog();
            return found[0] != null && found[0].isShowing()
                    && activity.getString(title).contentEquals(((TextView) found[0].findViewById(R.id.dialog_title)).getText());
        });
        assertNotNull(found[0]);
        return found[0];
    }

    private static JsonArray limits(JsonObject device) {
        // With no limits yet, an empty array lets the size check in waitFor keep waiting instead
        // of throwing.
        if (!device.has("limits")) return new JsonArray();
        for (com.google.gson.JsonElement e : device.getAsJsonArray("limits")) {
            // The limits are grouped by sensorType; this returns the "data" array of the
            // OXY_SENSOR group only.
            if ("OXY_SENSOR".equals(e.getAsJsonObject().get("sensorType").getAsString())) return e.getAsJsonObject().getAsJsonArray("data");
        }
        return new JsonArray();
    }

    private static JsonObject equipment(JsonObject device, int channel) {
        // Called only when the device has equipments; a missing channel fails the test.
        for (com.google.gson.JsonElement e : device.getAsJsonArray("equipments")) {
            if (e.getAsJsonObject().get("channel").getAsInt() == channel) return e.getAsJsonObject();
        }
        throw new AssertionError("no channel " + channel);
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static View fragmentView(FragmentActivity activity, Class<?> type) {
        androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        // A fragment that is removed or hidden counts as absent, so a wait for null sees the
        // fragment close.
        return f == null || !f.isVisible() ? null : f.getView();
    }

    private static DialogFragment dialogFragment(FragmentActivity activity, String tag) {
        DialogFragment[] found = new DialogFragment[1];
        // The fragment can exist before its content view is built, so both are waited for.
        waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getView() != null);
        return found[0];
    }

    /** Clicks the clickable view that shows the text (or holds the text view showing it). */
    private static void clickText(View root, String text) {
        View view = textView(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** A tap on a wheel below its centre row, which moves the wheel to a later item. */
    private static void tapBelowCentre(View wheel) {
        // The height stays 0 until layout, and y is taken from it.
        waitFor(() -> wheel.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        // The bottom row of the wheel, height - 1, lies below the centre row.
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // DOWN and UP at the same point 50 ms apart make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // 500 ms of looper time for the wheel to finish turning to the tapped item.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails the test when the condition does not hold within about 10 s, and the latest toast
        // in the message often shows why the app stopped.
        assertTrue("condition never held; last toast: " + ShadowToast.getTextOfLatestToast(), AppTestSupport.waitFor(condition));
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }
}
