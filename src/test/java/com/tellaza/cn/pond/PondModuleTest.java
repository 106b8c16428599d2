/*
 * Drives the pond screens end to end under Robolectric against the CloudServer that AppTestSupport
 * starts. Each test seeds ponds, devices, readings and other records into the server's store,
 * starts the app as the signed-in user, taps through the screens, and waits until the expected
 * texts or store changes appear. The pond and device helpers build records bound to the test's
 * user, and startMain and openPond walk from the launcher to a pond's detail. The next, dialog and
 * textView helpers find what the app just brought up, while waitFor, publishUntil and tap let
 * queued and background work run before each check. setUp takes the server and signs in a new user
 * before every test, and tearDown settles outstanding answers after it.
 */
package com.tellaza.cn.pond;

import static com.tellaza.cn.AppTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.SelecteStartEndTimeDialog;
import com.tellaza.cn.dialog.SetSwitchTimeDialog;
import com.tellaza.cn.equipment.customview.DeleteDialogFragment;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.pond.bean.event.HisToryWaterEvent;
import com.tellaza.cn.pond.dialog.PondWaterLongClickDialog;
import com.tellaza.cn.pond.linechart.LineChartMarkView;
import com.tellaza.cn.pond.mvp.view.AddTaskActivity;
import com.tellaza.cn.pond.mvp.view.FeedingListActivity;
import com.tellaza.cn.pond.mvp.view.FeedingMachineActivity;
import com.tellaza.cn.pond.mvp.view.HistoryElectricity2Activity;
import com.tellaza.cn.pond.mvp.view.PondDetailActivity;
import com.tellaza.cn.pond.mvp.view.WeatherFourActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import cloud.CloudServer;
import cloud.PondApi;
import cloud.Store;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The pond module from the Pond tab: the pond list with live water data and weather, deleting a
 * pond, the pond detail (live values, devices, read water now), switching, the history and
 * electricity, the analysis report, the weigh-feeding machine, and live device data over MQTT.
 * Native graphics, so the time wheels have a size and take taps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PondModuleTest {

    /**
     * Server taken from AppTestSupport.start in setUp; PondApi calls push readings and online
     * status for devices through it.
     */
    private CloudServer cloud;
    /**
     * The server's record store, seeded directly by the tests and read back in their assertions.
     */
    private Store store;
    /**
     * The user signed in for the current test; pond and device copy its id, and some tests add
     * profile fields to it before the app starts.
     */
    private JsonObject user;
    /**
     * Today's date as yyyy-MM-dd, put in front of the times of readings and records so they fall
     * on the current day; JUnit makes a new instance per test, so it is taken as each test's
     * instance is built.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Runs once before any test of the class.
     */
    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Before
    public void setUp() {
        // Asked again before each test to fill the fields with the server and its store.
        cloud = AppTestSupport.start();
        store = cloud.store;
        // A new user for each test; every pond and device the helpers create carries this user's
        // id.
        user = AppTestSupport.signInNewUser();
    }

    @Test
    public void pondTabShowsLiveWaterDataAndWeather() {
        JsonObject pond = pond("East pond");
        JsonObject device = device(pond, "{name: 'Probe A', hasProbe: true, sensors: [{probeId: 1, sensorType: 'OXY_SENSOR'}]}");
        // A reading for probe 1 with no time given; the Pond tab is expected to show it as '溶解氧:
        // 6.8mg/L'.
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "6.8"));
        // Matches the regionCode of the four weather rows stored below.
        user.getAsJsonObject("person").addProperty("regionCode", "330100");
        String[] weathers = {"晴", "多云", "小雨", "阴"};
        // Four days from today, day(0) to day(3), with daytemp 26, 25, 24 and 23; so '多云' is the
        // second day's weather and '23℃' the fourth day's.
        for (int i = 0; i < 4; i++) {
            store.add("weather", json("{regionCode: '330100', province: '浙江省', city: '杭州市', district: '西湖区', date: '"
                    + day(i) + "', dayweather: '" + weathers[i] + "', nightweather: '晴', daytemp: " + (26 - i)
                    + ", nighttemp: 18, weatherDayCode: 'qing', weatherNightCode: 'qing', windDirect: '东南风', windLevel: 3}"));
        }

        MainActivity main = startMain();
        // The list fills in asynchronously, so the test waits for the live reading before checking
        // the rest.
        waitFor(() -> texts(main).contains("溶解氧: 6.8mg/L"));
        assertTrue(texts(main).contains("East pond"));
        TextView weather = main.findViewById(R.id.tv_weather);
        assertTrue(weather.getText().toString(), weather.getText().toString().contains("晴"));

        // tv_more opens the four-day forecast; next takes the activity the click started.
        main.findViewById(R.id.tv_more).performClick();
        WeatherFourActivity four = next(WeatherFourActivity.class);
        waitFor(() -> texts(four).contains("多云"));
        assertTrue(texts(four).contains("浙江省 杭州市 西湖区"));
        assertTrue(texts(four).contains("23℃"));
    }

    @Test
    public void deletingPondRemovesItsRowAndFreesItsDevices() {
        JsonObject pond = pond("West pond");
        JsonObject device = device(pond, "{name: 'Probe B', hasProbe: true}");

        MainActivity main = startMain();
        waitFor(() -> texts(main).contains("West pond"));
        // The new user has this one pond, so the first pond_delete found by id belongs to its row.
        main.findViewById(R.id.pond_delete).performClick();
        // Confirms in the delete dialog fragment, which is found by its class name used as the
        // tag.
        dialog(main, DeleteDialogFragment.class.getName()).findViewById(R.id.tv_ok).performClick();

        // Both the stored record and the row on screen must be gone; waitFor polls until both
        // hold.
        waitFor(() -> store.find("ponds", pond.get("id").getAsString()) == null && !texts(main).contains("West pond"));
        // Reads the device record that store.add returned and expects a JSON null pondId after the
        // delete.
        assertTrue(device.get("pondId").isJsonNull());
    }

    @Test
    public void pondDetailShowsDevicesAndReadsWaterNow() {
        JsonObject pond = pond("North pond");
        // One device with a probe and a two-channel relay, an oxygen sensor on probe 1 and one
        // aerator on channel 1.
        JsonObject device = device(pond, "{name: 'Control box', hasProbe: true, hasRelay: true, channelSize: 2,"
                + " sensors: [{probeId: 1, sensorType: 'OXY_SENSOR'}],"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator 1', equipmentType: 'AERATOR', status: 'OFF'}]}");
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "6.8"));

        PondDetailActivity detail = openPond(startMain(), "North pond");
        waitFor(() -> texts(detail).contains("溶解氧: 6.8mg/L"));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("North pond", "Control box", "Aerator 1")));

        // A long press on the water panel opens the water dialog; its refresh button asks for a
        // reading now.
        detail.findViewById(R.id.frameLayout).performLongClick();
        dialog(detail, PondWaterLongClickDialog.class.getName()).findViewById(R.id.refresh).performClick();
        // Success is judged only by the text of the latest toast.
        waitFor(() -> "刷新成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cleaningPumpSwitchedOnFromPondDetail() {
        JsonObject pond = pond("Pump pond");
        JsonObject device = device(pond, "{name: 'Probe C', hasProbe: true, hasPump: true, sensors: [{probeId: 1}],"
                + " pumps: [{probeId: 1, channel: 1, name: '清洗水泵', status: 'OFF'}]}");
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "6.1"));

        MainActivity main = startMain();
        waitFor(() -> texts(main).contains("溶解氧: 6.1mg/L"));
        // Publishing until the list shows 6.2 proves that the app is taking the device's live data
        // before the detail opens.
        publishUntil(main, "6.2", "溶解氧: 6.2mg/L", id(device));

        PondDetailActivity detail = openPond(main, "Pump pond");
        waitFor(() -> texts(detail).contains("清洗水泵"));
        // textView returns the first visible view reading '开启', which here is the pump's switch.
        textView(detail, "开启").performClick();

        // The device reports the switched pump (device_sensor) as the answer comes back; whichever
        // comes first, the pump stays shown as on.
        waitFor(() -> "ON".equals(device.getAsJsonArray("pumps").get(0).getAsJsonObject().get("status").getAsString()));
        // The screen must show '关闭' for the pump.
        waitFor(() -> texts(detail).contains("关闭"));
        AppTestSupport.settle();
        // Checked once more after settle, so an answer that arrives late cannot turn the pump back
        // to off unnoticed.
        assertTrue(texts(detail).contains("关闭"));
    }

    @Test
    public void expiredDeviceRefusesSwitchingAndOffersRenewal() {
        JsonObject pond = pond("Old pond");
        // isExpired true is kept as given, because device only sets a default when the field is
        // absent.
        JsonObject device = device(pond, "{name: 'Old box', isExpired: true, hasRelay: true, channelSize: 1,"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator 9', equipmentType: 'AERATOR', status: 'OFF'}]}");

        PondDetailActivity detail = openPond(startMain(), "Old pond");
        waitFor(() -> texts(detail).contains("Aerator 9"));
        // The first '开启' found belongs to Aerator 9, the device's only equipment.
        textView(detail, "开启").performClick();

        // The expired case brings up a plain Dialog rather than a fragment, so the latest dialog
        // shown is taken.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains(detail.getString(R.string.string_device_expired)));
        // Nothing may change: the channel stays OFF and no equipment action is stored for the
        // device.
        assertEquals("OFF", channel(device, 1).get("status").getAsString());
        assertTrue(store.where("equipmentActions", "deviceId", device.get("id").getAsString()).isEmpty());
        // The dialog's OK is expected to start the renewal list, which is compared by its class
        // name string.
        pay.findViewById(R.id.ok).performClick();
        assertEquals("com.tellaza.cn.pay.NewRenewalListActivity", shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceHistoryChartAndElectricityReport() {
        // Profile fields and the electricity price the history screens read; the price of 0.6 per
        // kWh gives the cost checked at the end.
        JsonObject person = user.getAsJsonObject("person");
        person.addProperty("name", "Li Wei");
        person.addProperty("address", "West Lake");
        JsonObject client = user.getAsJsonObject("client");
        client.addProperty("farmingYear", 2015);
        client.addProperty("farmingArea", 30);
        client.addProperty("pondNumber", 4);
        user.addProperty("electricityPrice", "0.6");
        JsonObject pond = pond("History pond");
        JsonObject device = device(pond, "{name: 'Box H', hasProbe: true, hasRelay: true, channelSize: 1, sensors: [{probeId: 1}],"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator H', kw: 1.5, status: 'OFF'}]}");
        // Two readings an hour apart today feed the oxygen chart of the history page.
        PondApi.reading(cloud, id(device), 1, today + " 08:00:00", Collections.singletonMap("oxygen", "5.2"));
        PondApi.reading(cloud, id(device), 1, today + " 09:00:00", Collections.singletonMap("oxygen", "6.4"));
        // One run yesterday from 08:00 to 10:00, which is 2 hours; with kw 1.5 on channel 1 that
        // makes 1.5 × 2 = 3 kWh, and 3 × 0.6 = 1.8 in cost.
        store.add("equipmentActions", json("{deviceId: '" + id(device) + "', channel: 1, onlineTime: '" + day(-1)
                + " 08:00:00', offlineTime: '" + day(-1) + " 10:00:00'}"));

        PondDetailActivity detail = openPond(startMain(), "History pond");
        waitFor(() -> texts(detail).contains("Box H"));
        // history_data starts the history and electricity screen, which next picks up.
        detail.findViewById(R.id.history_data).performClick();
        HistoryElectricity2Activity history = next(HistoryElectricity2Activity.class);
        // The first page shows the oxygen chart with its unit.
        waitFor(() -> texts(history).contains("溶解氧(mg/L)"));

        ((ViewPager) history.findViewById(R.id.viewPager)).setCurrentItem(1);
        // After switching to page 1 of the pager, the electricity report may print the energy
        // either as '3' or as '3.00'.
        waitFor(() -> texts(history).contains("Electricity: 3 kWh") || texts(history).contains("Electricity: 3.00 kWh"));
        // The cost may likewise print as '1.8' or '1.80'; the message lists the visible texts if
        // neither is found.
        assertTrue(texts(history).toString(), texts(history).contains("Cost: 1.8") || texts(history).contains("Cost: 1.80"));
    }

    @Test
    public void historyChartMarkerIsSizedToTheLabelItShows() {
        // Built outside any activity with the application context; the chart is set so the marker
        // has a chart to draw against.
        LineChartMarkView marker = new LineChartMarkView(RuntimeEnvironment.getApplication());
        marker.setChartView(new LineChart(RuntimeEnvironment.getApplication()));
        HisToryWaterEvent point = new HisToryWaterEvent();
        point.setHmTime2("08:00");
        point.setName("溶解氧");
        // The first refresh uses a short name.
        marker.refreshContent(new Entry(0, 5.2f, point), new Highlight(0, 5.2f, 0));
        point.setName("溶解氧饱和度 (dissolved oxygen saturation)");
        // The second refresh uses a longer name, so after it the width must already fit the longer
        // label.
        marker.refreshContent(new Entry(1, 5.2f, point), new Highlight(1, 5.2f, 0));
        // The width right after refreshContent must equal the width from a fresh measure and
        // layout, so the marker is already sized to its current text.
        int shown = marker.getWidth();
        marker.measureAndLayout();
        assertEquals(marker.getWidth(), shown);
    }

    @Test
    public void analysisReportFromPondInfo() {
        JsonObject pond = pond("Report pond");
        // Report and water record are tied to the pond by its id as a string.
        store.add("reports", json("{pondId: '" + pond.get("id").getAsString() + "', title: 'Water is good',"
                + " description: 'Keep the oxygen above 5 mg/L.', scoreUpdateTime: '" + today + " 07:30:00'}"));
        store.add("waters", json("{pondId: '" + pond.get("id").getAsString() + "', recordTime: '" + today
                + " 07:00:00', dataArray: [{name: 'alkali', value: '120'}, {name: 'hardness', value: '150'}]}"));

        PondDetailActivity detail = openPond(startMain(), "Report pond");
        // Waits until the menu action's text shows, which means the toolbar is ready.
        waitFor(() -> texts(detail).contains(detail.getString(R.string.menu)));
        detail.findViewById(R.id.action_ok).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        waitFor(() -> texts(menu.getWindow().getDecorView()).contains(detail.getString(R.string.pond_info_text)));
        // The menu entry's text may not take clicks itself; clickable climbs to the row that does.
        clickable(textView(menu.getWindow().getDecorView(), detail.getString(R.string.pond_info_text))).performClick();
        // The pond info page appears inside the same activity, so ll_report can be found only
        // after it has been added.
        waitFor(() -> detail.findViewById(R.id.ll_report) != null);
        detail.findViewById(R.id.ll_report).performClick();

        waitFor(() -> texts(detail).contains("Water is good"));
        assertTrue(texts(detail).contains("Keep the oxygen above 5 mg/L."));
        assertTrue(texts(detail).contains("120"));
    }

    @Test
    public void weighFeederShowsWeightReadsTaresAndOpensForATime() {
        JsonObject pond = pond("Feed pond");
        // A weight of 52.5 on the device and the feeder on channel 2; the feeding record below
        // stores 20 for today.
        JsonObject device = device(pond, "{name: 'Feeder box', hasRelay: true, channelSize: 2, weigh: 52.5, weighStatus: 0,"
                + " equipments: [{channel: 2, probeId: 1, name: 'Feeder 1', equipmentType: 'WEIGH_FEEDING_MACHINE', status: 'OFF'}]}");
        store.add("weighFeedings", json("{deviceId: '" + id(device) + "', recordTime: '" + today + " 06:30:00', weigh: 20, totalTime: 15}"));

        PondDetailActivity detail = openPond(startMain(), "Feed pond");
        waitFor(() -> texts(detail).contains("Feeder 1"));
        // '配置' opens the feeder's own screen.
        textView(detail, "配置").performClick();
        FeedingMachineActivity feeder = next(FeedingMachineActivity.class);
        waitFor(() -> texts(feeder).contains("52.5千克"));
        assertTrue(texts(feeder).contains("20千克"));

        // The stored weight changes to 60, and pressing tv1 must show the new value instead of the
        // 52.5 shown before.
        device.addProperty("weigh", 60);
        feeder.findViewById(R.id.tv1).performClick();
        waitFor(() -> texts(feeder).contains("60千克"));
        feeder.findViewById(R.id.tv_qupi).performClick();
        // Taring is expected to store the current weight, 60, as the device's tare.
        waitFor(() -> device.has("tare") && device.get("tare").getAsDouble() == 60);

        feeder.findViewById(R.id.iv_start).performClick();
        Dialog time = dialog(feeder, SetSwitchTimeDialog.class.getName());
        // Moves the last wheel of the time dialog to a later item before confirming.
        List<View> wheels = views(time.getWindow().getDecorView(), cn.qqtheme.framework.widget.WheelView.class);
        tapBelowCentre(wheels.get(wheels.size() - 1));
        // The toast count is taken before OK, so an older 'success' toast cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        time.findViewById(R.id.ok_dialog).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > toasts && "success".equals(ShadowToast.getTextOfLatestToast()));
        // Opening for a time switches the feeder's channel on.
        assertEquals("ON", channel(device, 2).get("status").getAsString());
    }

    @Test
    public void feedingJobAddedListedAndDeleted() {
        JsonObject pond = pond("Job pond");
        JsonObject device = device(pond, "{name: 'Feeder box 2', hasRelay: true, channelSize: 1, weigh: 10,"
                + " equipments: [{channel: 1, probeId: 1, name: 'Feeder 2', equipmentType: 'WEIGH_FEEDING_MACHINE', status: 'OFF'}]}");
        // An existing job numbered 2, shown as '任务二'; the new job has to take a different number.
        store.add("weighJobs", json("{deviceId: '" + id(device) + "', channel: 1, job: 2, fromTime: '06:00', weigh: 25, hasLimit: 0}"));

        PondDetailActivity detail = openPond(startMain(), "Job pond");
        waitFor(() -> texts(detail).contains("Feeder 2"));
        textView(detail, "配置").performClick();
        FeedingMachineActivity feeder = next(FeedingMachineActivity.class);
        waitFor(() -> texts(feeder).contains("10千克"));
        // ll_right starts the job list, which is built by hand from the started intent so its
        // controller can be paused and resumed later.
        feeder.findViewById(R.id.ll_right).performClick();
        ActivityController<FeedingListActivity> list = Robolectric.buildActivity(FeedingListActivity.class,
                shadowOf(feeder).getNextStartedActivity()).setup();
        FeedingListActivity jobs = list.get();
        waitFor(() -> texts(jobs).contains("任务二"));

        // A new job takes a free task number, a start time and a weight.
        jobs.findViewById(R.id.action_ok).performClick();
        AddTaskActivity add = next(AddTaskActivity.class);
        // tap rather than performClick, because these clicks pass through the one-second
        // double-click guard.
        tap(add.findViewById(R.id.ll_task_num));
        ListView numbers = dialog(add, CustomerDictionaryDialog.class.getName()).findViewById(R.id.listview);
        // Rows exist only after the list has laid out; the first row is '任务一', the number still
        // free.
        waitFor(() -> numbers.getChildCount() > 0);
        assertEquals("任务一", ((TextView) textView(numbers, "任务一")).getText().toString());
        numbers.performItemClick(numbers.getChildAt(0), 0, 0);
        tap(add.findViewById(R.id.fl_add_time));
        // Accepts the time dialog with its default time.
        dialog(add, SelecteStartEndTimeDialog.class.getName()).findViewById(R.id.ok_dialog).performClick();
        ((EditText) add.findViewById(R.id.et_weight)).setText(".");
        tap(add.findViewById(R.id.action_ok));
        // A lone '.' is refused with the 0-3000 range toast; the screen stays open and the store
        // still holds only the seeded job.
        assertEquals("投饵重量值范围:0-3000", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, store.where("weighJobs", "deviceId", device.get("id").getAsString()).size());
        // The valid save is then done after AppTestSupport.sendToBackground, and the store must
        // still receive the second job.
        AppTestSupport.sendToBackground(add);
        ((EditText) add.findViewById(R.id.et_weight)).setText("30");
        tap(add.findViewById(R.id.action_ok));
        waitFor(() -> store.where("weighJobs", "deviceId", device.get("id").getAsString()).size() == 2);

        // The list is paused and resumed, after which it must show the new job with weight 30 as
        // '30.0kg'.
        list.pause().resume();
        waitFor(() -> texts(jobs).contains("任务一") && texts(jobs).contains("投料重量：30.0kg"));
        View taskTwo = textView(jobs, "任务二");
        while (!(taskTwo.getParent() instanceof ListView)) taskTwo = (View) taskTwo.getParent();
        taskTwo.findViewById(R.id.right).performClick();
        // Deleting leaves only the new job in the store, and '任务二' must disappear from the screen.
        waitFor(() -> store.where("weighJobs", "deviceId", device.get("id").getAsString()).size() == 1);
        assertFalse(texts(jobs).contains("任务二"));
    }

    // ---- live device data over MQTT ----

    @Test
    public void publishedReadingReachesPondListAndPondDetail() {
        JsonObject pond = pond("Live pond");
        JsonObject device = device(pond, "{name: 'Live probe', hasProbe: true, sensors: [{probeId: 1}]}");
        // Seeds a first reading so the list has a value to show before any live message arrives.
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "6.8"));

        MainActivity main = startMain();
        waitFor(() -> texts(main).contains("溶解氧: 6.8mg/L"));
        // The first messages may come before the app listens, so publishUntil repeats until the
        // list shows 7.9.
        publishUntil(main, "7.9", "溶解氧: 7.9mg/L", id(device));

        PondDetailActivity detail = openPond(main, "Live pond");
        waitFor(() -> texts(detail).contains("溶解氧: 7.9mg/L"));
        // The detail screen has to take live readings too, not only the list.
        publishUntil(detail, "8.4", "溶解氧: 8.4mg/L", id(device));
    }

    @Test
    public void relaySwitchedFromAppComesBackAsDeviceRelay() {
        JsonObject pond = pond("Relay pond");
        JsonObject device = device(pond, "{name: 'Relay box', hasProbe: true, hasRelay: true, channelSize: 2, sensors: [{probeId: 1}],"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator R', equipmentType: 'AERATOR', status: 'OFF'}]}");
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "5.5"));
        MainActivity main = startMain();
        waitFor(() -> texts(main).contains("溶解氧: 5.5mg/L"));
        // Makes sure the app is taking live data for this device before switching.
        publishUntil(main, "5.6", "溶解氧: 5.6mg/L", id(device));

        PondDetailActivity detail = openPond(main, "Relay pond");
        waitFor(() -> texts(detail).contains("Aerator R"));
        textView(detail, "开启").performClick();
        // Confirms the switch-time dialog with its defaults.
        dialog(detail, SetSwitchTimeDialog.class.getName()).findViewById(R.id.ok_dialog).performClick();

        // The app itself only marks the channel as switching on ("开启" stays); "关闭" is shown
        // once the device's device_relay has come back.
        waitFor(() -> texts(detail).contains("关闭"));
        // The switch is expected to set the channel ON and store exactly one equipment action.
        assertEquals("ON", channel(device, 1).get("status").getAsString());
        assertEquals(1, store.where("equipmentActions", "deviceId", device.get("id").getAsString()).size());
    }

    @Test
    public void deviceGoingOfflineShowsOffline() {
        JsonObject pond = pond("Quiet pond");
        JsonObject device = device(pond, "{name: 'Quiet probe', hasProbe: true, hasRelay: true, channelSize: 1, sensors: [{probeId: 1}],"
                + " equipments: [{channel: 1, probeId: 1, name: 'Aerator Q', equipmentType: 'AERATOR', status: 'OFF'}]}");
        PondApi.reading(cloud, id(device), 1, null, Collections.singletonMap("oxygen", "6.3"));
        MainActivity main = startMain();
        waitFor(() -> texts(main).contains("溶解氧: 6.3mg/L"));
        // Makes sure live data is flowing before the device goes offline.
        publishUntil(main, "6.2", "溶解氧: 6.2mg/L", id(device));

        PondDetailActivity detail = openPond(main, "Quiet pond");
        waitFor(() -> texts(detail).contains("溶解氧: 6.2mg/L") && texts(detail).contains("开启"));
        // Reports the device offline through the server.
        PondApi.online(cloud, id(device), false);

        // Offline shows '--' in place of the reading and no switch button.
        waitFor(() -> texts(detail).contains("溶解氧: --"));
        assertFalse(texts(detail).contains("开启"));
    }

    /** Lets the answers still on their way reach the screens of this test. */
    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        AppTestSupport.settle();
    }

    // ---- helpers ----

    private JsonObject pond(String name) {
        // pinyinName gets the same text as name, and star starts as false; the name is placed
        // inside single quotes in the JSON text, so names here hold no quote.
        JsonObject p = json("{name: '" + name + "', pinyinName: '" + name + "', star: false}");
        p.add("userId", user.get("id"));
        // The record store.add returns carries the id that the other helpers read.
        return store.add("ponds", p);
    }

    /** An online device of the user bound to the pond, with the given fields. */
    private JsonObject device(JsonObject pond, String fields) {
        // online and status are always overwritten; isExpired defaults to false only when the
        // given fields leave it out.
        JsonObject d = json(fields);
        d.add("userId", user.get("id"));
        d.add("pondId", pond.get("id"));
        d.addProperty("online", true);
        d.addProperty("status", "ON");
        if (!d.has("isExpired")) d.addProperty("isExpired", false);
        return store.add("devices", d);
    }

    /**
     * Finds the equipment entry with the given channel number, and fails the test instead of
     * returning null when none matches.
     */
    private static JsonObject channel(JsonObject device, int channel) {
        for (com.google.gson.JsonElement e : device.getAsJsonArray("equipments")) {
            if (e.getAsJsonObject().get("channel").getAsInt() == channel) return e.getAsJsonObject();
        }
        throw new AssertionError("no channel " + channel);
    }

    private static JsonObject json(String s) {
        // Gson's parseString reads leniently, which accepts the single-quoted, unquoted-key text
        // the tests write.
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String day(int offset) {
        // The date that lies offset days from today, as yyyy-MM-dd; day(-1) is yesterday, and
        // Calendar carries over into the next month, so adding 1 on the last day of a month gives
        // the 1st of the next.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * The user signs in (again, now that the test's devices are there) and starts the app from its
     * launcher: the home screen, on the Pond tab.
     */
    private MainActivity startMain() {
        // Sign-in comes before launch, so the app starts already signed in; main_pondRb then
        // switches to the Pond tab.
        AppTestSupport.signIn(user.get("phone").getAsString());
        AppTestSupport.launch();
        MainActivity main = next(MainActivity.class);
        main.findViewById(R.id.main_pondRb).performClick();
        return main;
    }

    /** Taps the pond's row on the Pond tab and opens the pond detail the app starts. */
    private PondDetailActivity openPond(MainActivity main, String name) {
        waitFor(() -> texts(main).contains(name));
        View row = textView(main, name);
        while (row.getId() != R.id.content) row = (View) row.getParent();
        row.performClick();
        return next(PondDetailActivity.class);
    }

    /** The next activity the app starts, brought up as the system would. */
    private static <T extends Activity> T next(Class<T> type) {
        // Fails with 'no activity started' when nothing was started; an activity of another type
        // fails in the cast.
        Activity next = AppTestSupport.next();
        assertNotNull("no activity started", next);
        return type.cast(next);
    }

    /** The dialog of the dialog fragment the screen shows under the tag. */
    private static Dialog dialog(FragmentActivity activity, String tag) {
        // A one-slot array lets the lambda keep the fragment it found; the wait ends only once the
        // fragment is added and its dialog is showing.
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0].getDialog();
    }

    /**
     * Publishes readings of the device until the screen shows the value: the app subscribes to the
     * device's topic in the background, so the first messages may come before it listens.
     */
    private void publishUntil(Activity screen, String value, String shown, int deviceId) {
        // Up to 40 rounds, each publishing once and then polling about every 50 ms for half a
        // second, so it gives up after roughly 20 seconds.
        for (int i = 0; i < 40; i++) {
            PondApi.reading(cloud, deviceId, 1, null, Collections.singletonMap("oxygen", value));
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                // An always-true condition returns at once, used only so pending work can run
                // before the texts are read.
                AppTestSupport.waitFor(() -> true);
                if (texts(screen).contains(shown)) return;
                SystemClock.sleep(50);
            }
        }
        throw new AssertionError(shown + " never shown: " + texts(screen));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails with 'not shown in time' when AppTestSupport.waitFor returns false.
        assertTrue("not shown in time", AppTestSupport.waitFor(condition));
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    /** The texts a view (e.g. a dialog's window) shows. */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        // A hidden view is skipped together with everything under it.
        if (!view.isShown()) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static TextView textView(Activity activity, String text) {
        return textView(activity.getWindow().getDecorView(), text);
    }

    private static TextView textView(View root, String text) {
        // Matches the exact text on a visible view, searching depth first, so the first match in
        // layout order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Only a call on a root view fails when nothing matched; calls on inner views return null
        // so the search can go on.
        if (root.getRootView() == root) throw new AssertionError("no view shows " + text + ": " + texts(root));
        return null;
    }

    /**
     * A click once the main looper has run (ButterKnife takes clicks again in a posted task) and
     * the app's one-second guard against double clicks has passed.
     */
    private static void tap(View view) {
        // 1100 ms is just over the one-second guard, and the looper runs once before and once
        // after the click.
        AppTestSupport.waitFor(() -> true);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /** The view itself or the nearest ancestor that takes clicks (a list row around its text). */
    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** A tap on a wheel below its centre row, which moves the wheel to a later item. */
    private static void tapBelowCentre(View wheel) {
        // Waits for layout so the height is known.
        waitFor(() -> wheel.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        // Touches the bottom row, one pixel above the lower edge, at x 10.
        float y = wheel.getHeight() - 1;
        // A down and an up 50 ms apart at the same point make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        AppTestSupport.waitFor(() -> true);
        // Lets the main looper run half a second of posted work, so the wheel's movement can
        // finish.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
