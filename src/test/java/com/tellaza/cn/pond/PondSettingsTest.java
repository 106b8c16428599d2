/*
 * Checks the pond settings screens under Robolectric against the store AppTestSupport provides.
 * Each test seeds ponds, devices and records, opens a screen, edits values, and waits until both
 * the stored records and the shown texts change. Screens are opened either by building the
 * activity directly with an intent or by walking from the home screen. openPondInfo needs the home
 * screen to have cached the pond first, and dialog fragments are reached through tags equal to
 * their class names. Before every test a new user signs in and the app's double-click guard is
 * cleared, so the first click of a test is not dropped.
 */
package com.tellaza.cn.pond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.FishTypeSelecteDialog;
import com.tellaza.cn.dialog.SeasonDialog;
import com.tellaza.cn.dialog.YearMonthDayDialog;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.pond.bean.event.PondDetailEvent;
import com.tellaza.cn.pond.mvp.view.AlarmInfoActivity;
import com.tellaza.cn.pond.mvp.view.CameraBindActivity;
import com.tellaza.cn.pond.mvp.view.DeviceAlertActivity;
import com.tellaza.cn.pond.mvp.view.OperationRecordActivity;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.pond.mvp.view.WaterAlertActivity;
import com.tellaza.cn.util.ButtonClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cloud.Store;

/**
 * The pond's settings as the pond screens reach them: its profile, its alarms and alarm settings
 * (switches, water thresholds), a device's equipment alarms, the operation log of its relays and
 * the cameras bound to it, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PondSettingsTest {

    /**
     * The store the tests seed and read back; AppTestSupport.store supplies it before each test.
     */
    private Store store;
    /**
     * The user signed in for the current test; pond and device copy its id.
     */
    private JsonObject user;

    @BeforeClass
    public static void startCloud() {
        // Runs once before any test of the class.
        AppTestSupport.start();
    }

    @Before
    public void signIn() {
        // The store comes from AppTestSupport.store and is used directly to seed and to check
        // records.
        store = AppTestSupport.store();
        user = AppTestSupport.signInNewUser();
        // The app's double-click guard keeps the last click across tests, on a clock each test
        // starts again: a click on no view (id 0) clears it.
        ButtonClickUtils.isFastDoubleClick(0);
    }

    @Test
    public void pondNameSavedFromPondInfoAndShownAgain() {
        JsonObject pond = pond("Lotus pond");
        PondDetailActivity info = openPondInfo(pond);

        // ll_nameInfo opens the name editor within the same activity, and OK saves whatever the
        // field holds.
        info.findViewById(R.id.ll_nameInfo).performClick();
        waitFor(() -> info.findViewById(R.id.et_input_breed_size) != null);
        ((EditText) info.findViewById(R.id.et_input_breed_size)).setText("Lily pond");
        info.findViewById(R.id.action_ok).performClick();

        // The stored pond must take the new name before the screen is checked.
        waitFor(() -> "Lily pond".equals(pond.get("name").getAsString()));
        waitFor(() -> texts(info).contains("Lily pond"));
        assertFalse(texts(info).contains("Lotus pond"));
    }

    @Test
    public void emptyPondNameIsRefusedAndNothingSent() {
        JsonObject pond = pond("Reed pond");
        PondDetailActivity info = openPondInfo(pond);

        info.findViewById(R.id.ll_nameInfo).performClick();
        waitFor(() -> info.findViewById(R.id.et_input_breed_size) != null);
        ((EditText) info.findViewById(R.id.et_input_breed_size)).setText("   ");
        info.findViewById(R.id.action_ok).performClick();
        AppTestSupport.settle();

        // The refusal shows as a toast, the store keeps 'Reed pond', and the editor stays open.
        assertEquals("请设置池塘名", ShadowToast.getTextOfLatestToast());
        assertEquals("Reed pond", pond.get("name").getAsString());
        assertNotNull(info.findViewById(R.id.et_input_breed_size));
    }

    @Test
    public void pondSizeAboveTheCapIsCutToFiveDigits() {
        JsonObject pond = pond("Wide pond");
        PondDetailActivity info = openPondInfo(pond);

        info.findViewById(R.id.ll_sizeInfo).performClick();
        waitFor(() -> info.findViewById(R.id.et_input_breed_size) != null);
        EditText size = info.findViewById(R.id.et_input_breed_size);
        // The field cuts '123456.5' down to its first five digits, '12345', as the text is set.
        size.setText("123456.5");
        assertEquals("12345", size.getText().toString());
        info.findViewById(R.id.action_ok).performClick();

        // The stored size is the cut value 12345.
        waitFor(() -> pond.has("size") && pond.get("size").getAsDouble() == 12345);
    }

    @Test
    public void farmingSeasonWithMainVarietyAddedFromPondInfo() {
        // Unit and fish dictionaries are added only when missing, so running against a store that
        // already has them adds no duplicates.
        for (String[] uom : new String[][]{{"spec_uom", "cm"}, {"weight_uom", "kg"}, {"quantity_uom", "tail"}, {"unit_price_uom", "yuan/tail"}}) {
            if (store.where("dictionaries", "code", "U-" + uom[1]).isEmpty()) {
                store.add("dictionaries", json("{type: '" + uom[0] + "', code: 'U-" + uom[1] + "', name: '" + uom[1] + "'}"));
            }
        }
        if (store.where("fishes", "code", "GRASS").isEmpty()) {
            store.add("fishes", json("{type: 'MAIN', code: 'CARPS', name: 'Carps'}"));
            store.add("fishes", json("{type: 'CARPS', code: 'GRASS', name: 'Grass carp'}"));
        }
        JsonObject pond = pond("Season pond");
        // The app's own start loads the unit dictionaries the variety form offers.
        AppTestSupport.launch();
        // The launch must bring up MainActivity first, which is how the unit dictionaries get
        // loaded.
        assertTrue(AppTestSupport.next() instanceof MainActivity);
        PondDetailActivity info = openPondInfo(pond);

        // The season and date dialogs are then confirmed with their defaults.
        info.findViewById(R.id.main_title).performClick();
        waitFor(() -> info.findViewById(R.id.farm_season_layout) != null);
        info.findViewById(R.id.farm_season_layout).performClick();
        okOfDialog(info, SeasonDialog.class);
        info.findViewById(R.id.farm_time_layout).performClick();
        okOfDialog(info, YearMonthDayDialog.class);
        AppTestSupport.settle();
        // Clicked again, after which the variety field fish_pinzhong is awaited.
        info.findViewById(R.id.main_title).performClick();
        waitFor(() -> info.findViewById(R.id.fish_pinzhong) != null);
        info.findViewById(R.id.fish_pinzhong).performClick();
        okOfDialog(info, FishTypeSelecteDialog.class);
        waitFor(() -> texts(info).contains("Grass carp"));
        // Each number is typed and its unit then picked from the dictionary dialog.
        fill(info, R.id.fish_guige_num, "5", R.id.fish_guige_uom, "cm");
        fill(info, R.id.fish_weight_num, "20", R.id.fish_weight_uom, "kg");
        fill(info, R.id.fish_num, "1000", R.id.fish_num_uom, "tail");
        fill(info, R.id.unit_price, "0.5", R.id.unit_price_uom, "yuan/tail");
        // The first OK saves the variety and returns to the season form showing '品种：Grass carp';
        // after settle, the second OK saves the season itself.
        info.findViewById(R.id.action_ok).performClick();
        waitFor(() -> info.findViewById(R.id.farm_season_layout) != null && texts(info).contains("品种：Grass carp"));
        AppTestSupport.settle();
        info.findViewById(R.id.action_ok).performClick();

        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // Saved, the season is shown under the current year as year + '年第1季' and the form closes.
        waitFor(() -> info.findViewById(R.id.farm_season_layout) == null && texts(info).contains(year + "年第1季"));
        assertTrue(texts(info).contains("Grass carp"));
        // Exactly one season is stored under the pond id as a string, for this year with no end
        // date, with Grass carp as its primary detail and a quantity of 1000.
        List<JsonObject> seasons = store.where("seasons", "pondId", String.valueOf(id(pond)));
        assertEquals(1, seasons.size());
        assertEquals(year, seasons.get(0).get("year").getAsInt());
        assertTrue(seasons.get(0).get("endDate").isJsonNull());
        JsonObject main = seasons.get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("GRASS", main.get("fishCode").getAsString());
        assertTrue(main.get("primary").getAsBoolean());
        assertEquals(1000, main.get("quantity").getAsInt());
    }

    @Test
    public void alarmOfThePondShownInItsAlarmList() {
        JsonObject pond = pond("Alarm pond");
        // One alert for this pond and one for another pond of the same user; only the first may be
        // listed.
        store.add("alerts", json("{pondId: " + id(pond) + ", typeName: '水质告警', message: 'Oxygen 2.1 mg/L is below 3',"
                + " faultTime: '2024-05-01 10:00:00', isRead: 0}"));
        store.add("alerts", json("{pondId: " + id(pond("Other pond")) + ", typeName: '断线告警', message: 'Box of another pond',"
                + " faultTime: '2024-05-01 11:00:00', isRead: 0}"));

        AlarmInfoActivity alarms = start(AlarmInfoActivity.class, new Intent().putExtra("pondId", id(pond)));

        waitFor(() -> texts(alarms).contains("Oxygen 2.1 mg/L is below 3"));
        assertTrue(texts(alarms).containsAll(List.of("水质告警", "2024-05-01 10:00:00")));
        assertFalse(texts(alarms).contains("Box of another pond"));
    }

    @Test
    public void waterThresholdSetFromAlarmSettingsStoredAndShown() {
        JsonObject pond = pond("Threshold pond");
        JsonObject device = device(pond, "{name: 'Box W', hasProbe: true, enableAlert: 1, enableProbeAlert: 1,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR', name: 'Oxygen'}]}");
        startMain();
        // The home screen loads the device into the app's memory data, and the alarm settings read
        // it from there.
        waitFor(() -> BaseApp.getBaseApp().getMemoryData().getDeviceById(id(device)) != null);

        // With START_INITIAL set to false, the same activity shows the settings rows used below.
        AlarmInfoActivity settings = start(AlarmInfoActivity.class, new Intent().putExtra("pondId", id(pond))
                .putExtra(AlarmInfoActivity.START_INITIAL, false));
        // The device row reads its name followed by its id, so a device with id 5 shows as 'Box
        // W5'.
        waitFor(() -> texts(settings).contains("Box W" + id(device)) && texts(settings).contains("水质告警"));
        // frameLayout in the water alarm row starts WaterAlertActivity for a result.
        View row = (View) textView(settings, "水质告警").getParent();
        row.findViewById(R.id.frameLayout).performClick();

        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(WaterAlertActivity.class.getName(), started.intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built by hand from it.
        WaterAlertActivity water = Robolectric.buildActivity(WaterAlertActivity.class, started.intent).setup().get();
        // The first row is the oxygen alarm; it is enabled with a minimum of 3 and a maximum of 8.
        View oxygen = ((ViewGroup) water.findViewById(R.id.alert_container)).getChildAt(0);
        assertTrue(((TextView) oxygen.findViewById(R.id.alert_name)).getText().toString().startsWith("溶解氧"));
        ((CheckBox) oxygen.findViewById(R.id.alert_enable)).setChecked(true);
        ((EditText) oxygen.findViewById(R.id.alert_min)).setText("3");
        ((EditText) oxygen.findViewById(R.id.alert_max)).setText("8");
        water.findViewById(R.id.action_ok).performClick();

        waitFor(water::isFinishing);
        // The device's first alert entry has to store the oxygen bounds as strings.
        JsonObject stored = device.getAsJsonArray("alerts").get(0).getAsJsonObject().getAsJsonObject("oxygen");
        assertTrue(stored.get("enable").getAsBoolean());
        assertEquals("3", stored.get("min").getAsString());
        assertEquals("8", stored.get("max").getAsString());
        // Hands the water screen's result code back to the settings screen, after which the new
        // bounds are expected to show.
        shadowOf(settings).receiveResult(started.intent, shadowOf(water).getResultCode(), null);
        waitFor(() -> texts(settings).contains("下限：3mg/L") && texts(settings).contains("上限：8mg/L"));
    }

    @Test
    public void equipmentAlarmSwitchedOnAndSaved() {
        JsonObject pond = pond("Relay pond");
        JsonObject device = device(pond, "{name: 'Box R', hasRelay: true, channelSize: 1, equipmentAlertConfig: [{code: 'CH1',"
                + " name: 'Aerator 1 alarms', enable: false, detailAlerts: [{code: 'LOSS_PHASE', name: 'Phase loss',"
                + " enable: false, text: 'One phase of the supply is missing'}]}]}");

        DeviceAlertActivity alerts = start(DeviceAlertActivity.class, new Intent().putExtra("deviceId", id(device)));
        waitFor(() -> texts(alerts).contains("Aerator 1 alarms"));
        // Detail alarms show only once the group is on, so the group box is checked before the
        // detail box.
        assertFalse(texts(alerts).contains("Phase loss"));
        checkBoxBeside(alerts, "Aerator 1 alarms").performClick();
        waitFor(() -> texts(alerts).contains("Phase loss"));
        checkBoxBeside(alerts, "Phase loss").performClick();
        alerts.findViewById(R.id.action_ok).performClick();

        waitFor(alerts::isFinishing);
        // Both the group and its detail alarm are stored as enabled.
        JsonObject group = device.getAsJsonArray("equipmentAlertConfig").get(0).getAsJsonObject();
        assertTrue(group.get("enable").getAsBoolean());
        assertTrue(group.getAsJsonArray("detailAlerts").get(0).getAsJsonObject().get("enable").getAsBoolean());
    }

    @Test
    public void operationLogOfARelayChannel() {
        JsonObject pond = pond("Log pond");
        JsonObject device = device(pond, "{name: 'Box L', hasRelay: true, channelSize: 1,"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator L', kw: 1.5, status: 'OFF'}]}");
        // One run from 08:00 to 09:30, which is 1 h 30 min; at 1.5 kW that is 1.5 × 1.5 = 2.25
        // kWh.
        store.add("equipmentActions", json("{deviceId: '" + id(device) + "', channel: 1, onlineTime: '2024-05-01 08:00:00',"
                + " offlineTime: '2024-05-01 09:30:00'}"));
        // The screen takes its device and channel from a PondDetailEvent extra, built here by hand
        // with one equipment on channel 1.
        PondDetailEvent equip = new PondDetailEvent();
        equip.setDeviceId(id(device));
        equip.setDeviceName("Box L");
        equip.setChannelSize(1);
        PondDetailEvent.EquipmentEvent aerator = new PondDetailEvent.EquipmentEvent();
        aerator.setDeviceId(id(device));
        aerator.setChannel(1);
        aerator.setName("Aerator L");
        List<PondDetailEvent.EquipmentEvent> equipList = new ArrayList<>();
        equipList.add(aerator);
        equip.setEquipList(equipList);

        ActivityController<OperationRecordActivity> screen = Robolectric.buildActivity(OperationRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OperationRecordActivity.class).putExtra("equip", equip)).setup();
        waitFor(() -> texts(screen.get()).contains("On: 2024-05-01 08:00:00"));
        // The screen turns: its pages come back and take the records again.
        screen.recreate();
        // recreate makes a new activity, so get is called again to reach it.
        OperationRecordActivity log = screen.get();
        waitFor(() -> texts(log).contains("On: 2024-05-01 08:00:00"));
        assertTrue(texts(log).toString(), texts(log).containsAll(List.of("Aerator L", "Off: 2024-05-01 09:30:00",
                "1 h 30 min", "Running time: 1 h 30 min", "1.5 kW", "Electricity: 2.25 kWh")));
    }

    @Test
    public void cameraBoundToPondWithMarkName() {
        JsonObject pond = pond("Camera pond");
        // A camera of the user, not yet bound to any pond.
        store.add("cameras", json("{userId: " + user.get("id") + ", cameraSerialNumber: 'CAM-0042', liveUrl: 'rtsp://127.0.0.1/cam42'}"));

        CameraBindActivity bind = start(CameraBindActivity.class, new Intent().putExtra("pondId", id(pond)));
        // action_ok becomes visible once the screen has loaded.
        waitFor(() -> bind.findViewById(R.id.action_ok).getVisibility() == View.VISIBLE);
        bind.findViewById(R.id.add).performClick();
        // add shows a plain dialog holding the camera's serial number.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("CAM-0042", ((TextView) dialog.findViewById(R.id.num)).getText().toString());
        ((EditText) dialog.findViewById(R.id.name)).setText("East bank");
        dialog.findViewById(R.id.ok).performClick();
        waitFor(() -> texts(bind).contains("East bank"));
        AppTestSupport.settle(); // save and add share one listener that drops a second tap within a second
        bind.findViewById(R.id.action_ok).performClick();

        // Saving binds exactly one camera to the pond, with its serial number and mark name.
        waitFor(bind::isFinishing);
        List<JsonObject> bound = store.where("pondVideos", "pondId", String.valueOf(id(pond)));
        assertEquals(1, bound.size());
        assertEquals("CAM-0042", bound.get(0).get("cameraSerialNumber").getAsString());
        assertEquals("East bank", bound.get(0).get("markName").getAsString());

        // The pond detail's menu then plays the bound camera (the stream stands for a camera:
        // Robolectric's media player is told it exists).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        PondDetailActivity detail = openPond(startMain(), "Camera pond");
        View player = detail.findViewById(R.id.player);
        // The player stays hidden until the menu entry is chosen.
        assertEquals(View.GONE, player.getVisibility());
        detail.findViewById(R.id.action_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The menu entry's text may not take clicks itself, so the loop climbs to the view that
        // does.
        View item = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.text_video_surveillance));
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();
        // Choosing the entry shows the player.
        waitFor(() -> player.getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private JsonObject pond(String name) {
        // addProperty escapes the name, so any text works as a name here.
        JsonObject p = json("{star: false}");
        p.addProperty("name", name);
        p.addProperty("pinyinName", name);
        p.add("userId", user.get("id"));
        return store.add("ponds", p);
    }

    /** An online device of the user bound to the pond, with the given fields. */
    private JsonObject device(JsonObject pond, String fields) {
        // isExpired is always false and online always true, whatever the fields say; no status is
        // set.
        JsonObject d = json(fields);
        d.add("userId", user.get("id"));
        d.add("pondId", pond.get("id"));
        d.addProperty("online", true);
        d.addProperty("isExpired", false);
        return store.add("devices", d);
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private MainActivity startMain() {
        // Starts MainActivity directly with hasOnlineDevice true, without going through the
        // launcher.
        return start(MainActivity.class, new Intent().putExtra("hasOnlineDevice", true));
    }

    /**
     * The pond's info page as the patrol records open it (PondDetailActivity with goto_pondInfo),
     * once the home screen has loaded the ponds.
     */
    private PondDetailActivity openPondInfo(JsonObject pond) {
        startMain();
        // The info page reads the pond the home screen cached, so the test waits until it is
        // there.
        waitFor(() -> BaseApp.getBaseApp().getMemoryData().getPondDeatail(id(pond)) != null);
        Object cached = BaseApp.getBaseApp().getMemoryData().getPondDeatail(id(pond));
        PondDetailActivity info = start(PondDetailActivity.class, new Intent().putExtra("pondId", id(pond))
                .putExtra(PondDetailActivity.GOTO_PONDINFO, true));
        // The cached pond shows at once; the screen's own query replaces it before the test goes on.
        waitFor(() -> info.getPondDetail() != cached && texts(info).contains(pond.get("name").getAsString()));
        return info;
    }

    /** Taps the pond's row on the Pond tab and opens the pond detail the app starts. */
    private static PondDetailActivity openPond(MainActivity main, String name) {
        // Climbs from the name text to the row with id content, clicks it, and builds the started
        // PondDetailActivity by hand.
        waitFor(() -> texts(main).contains(name));
        View row = textView(main, name);
        while (row.getId() != R.id.content) row = (View) row.getParent();
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PondDetailActivity.class.getName(), intent.getComponent().getClassName());
        PondDetailActivity detail = Robolectric.buildActivity(PondDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains(name));
        return detail;
    }

    private static <T extends Activity> T start(Class<T> type, Intent extras) {
        // The extras are copied onto an explicit intent for the type, and setup runs the activity
        // through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails with 'timed out' when AppTestSupport.waitFor returns false.
        assertTrue("timed out", AppTestSupport.waitFor(condition));
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    private static TextView textView(Activity activity, String text) {
        TextView found = textView(activity.getWindow().getDecorView(), text);
        // Fails instead of returning null, and lists the visible texts in the message.
        assertNotNull("no view shows " + text + ": " + texts(activity), found);
        return found;
    }

    private static TextView textView(View root, String text) {
        // isShown requires the view and all of its ancestors to be visible.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Presses OK on the dialog fragment the screen shows under its class name. */
    private static void okOfDialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Waits for the dialog to show, presses ok_dialog, then waits until the fragment has been
        // removed.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        dialog[0].getDialog().findViewById(R.id.ok_dialog).performClick();
        waitFor(() -> !dialog[0].isAdded());
    }

    /** Types the number and picks the unit from the unit dialog the unit field opens. */
    private static void fill(FragmentActivity activity, int numberId, String number, int unitId, String unit) {
        ((EditText) activity.findViewById(numberId)).setText(number);
        activity.findViewById(unitId).performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CustomerDictionaryDialog.class.getName())) != null && dialog[0].getDialog() != null);
        ListView list = dialog[0].getDialog().findViewById(R.id.listview);
        // Picks the row whose dictionary name equals the unit, passing null for the view; if no
        // row matches nothing is clicked and the final wait fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (unit.equals(((Dictionaries) list.getAdapter().getItem(i)).getName())) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        waitFor(() -> unit.contentEquals(((TextView) activity.findViewById(unitId)).getText()));
    }

    /** The check box in the same row as the text. */
    private static CheckBox checkBoxBeside(Activity activity, String text) {
        // Takes the text's parent row and finds the checkbox inside it.
        return ((ViewGroup) textView(activity, text).getParent()).findViewById(R.id.checkbox);
    }
}
