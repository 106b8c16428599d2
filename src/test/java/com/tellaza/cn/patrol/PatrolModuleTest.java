/*
 * Exercises the patrol screens against the test cloud. Each test seeds ponds, devices, water
 * records, feedings or suggestions into the Store for a freshly signed-in user. It then builds or
 * reaches an activity, acts on its views, and polls with waitFor until the loaded data shows. The
 * helpers at the end build records from lenient JSON text, find rows and texts in view trees,
 * synthesize taps given in dp, and capture what a custom view draws with a recording Canvas.
 * signIn runs before every test, so userId() always names the current test's user.
 */
package com.tellaza.cn.patrol;

import static com.tellaza.cn.AppTestSupport.next;
import static com.tellaza.cn.AppTestSupport.visibleTexts;
import static com.tellaza.cn.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.dialog.PatrolTypeDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.dialog.YearMonthDialog;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.patrol.calendar.CustomView;
import com.tellaza.cn.patrol.mvp.view.AddPondActivity;
import com.tellaza.cn.patrol.mvp.view.AdviceDetailFragment;
import com.tellaza.cn.patrol.mvp.view.PatrolDetailActivity;
import com.tellaza.cn.patrol.mvp.view.SearchPondActivity;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.mvp.view.online.OnlineWaterPatrolActivity;
import com.tellaza.cn.util.ButtonClickUtils;
import com.tellaza.cn.util.DaoUtils;

import cloud.Store;
import cn.qqtheme.framework.widget.WheelView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The patrol module as the app reaches it: the Patrol tab's ponds of today (star, expiry notice),
 * adding a pond with its devices, searching ponds, a pond's patrol diary, the manual water patrol,
 * the advice and the key-indicator history, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolModuleTest {

    private Store store;
    /**
     * The signed-in user's record. Its id string is written into every pond and device the helpers
     * create, and stored() filters by it.
     */
    private JsonObject user;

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
    }

    @Test
    public void pondAddedWithItsDeviceShowsInPatrolTab() {
        // The device belongs to the user and is online with a probe. Once main has loaded it, the
        // device map should hold exactly one entry, which is awaited before the add screen is
        // opened.
        JsonObject device = store.add("devices", json("{userId: '" + userId() + "', name: 'Box', hasProbe: true, online: true}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> BaseApp.getBaseApp().getMemoryData().getAllDeviceListMap().size() == 1);

        main.findViewById(R.id.action_add).performClick();
        AddPondActivity add = (AddPondActivity) next();
        // Polls until the probe checkbox exists on the add screen before ticking it.
        assertTrue(waitFor(() -> add.findViewById(R.id.cb_wiredProbe) != null));
        ((CheckBox) add.findViewById(R.id.cb_wiredProbe)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_pondName)).setText("East pond");
        add.findViewById(R.id.action_ok).performClick();

        assertTrue(waitFor(add::isFinishing));
        // The same code 112 read here is passed to main by hand through receiveResult below. After
        // that, the new pond's name must appear in main's list.
        assertEquals(112, shadowOf(add).getResultCode());
        JsonObject pond = stored("East pond");
        // The device's pondId must equal the new pond's id, so the save also bound the ticked
        // device to the pond.
        assertEquals(pond.get("id").getAsString(), device.get("pondId").getAsString());

        shadowOf(main).receiveResult(add.getIntent(), 112, null);
        assertTrue(waitFor(() -> visibleTexts(main).contains("East pond")));
    }

    @Test
    public void pondWithoutNameIsRefused() {
        AddPondActivity add = Robolectric.buildActivity(AddPondActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_pondName)).setText("   ");
        add.findViewById(R.id.action_ok).performClick();
        AppTestSupport.settle();

        // A name of only spaces is refused: this toast shows, the screen stays open, and the user
        // has no stored pond.
        assertEquals("请输入池塘名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertTrue(store.where("ponds", "userId", userId()).isEmpty());
    }

    @Test
    public void patrolTabShowsTodayStarsPondAndExpiryNotice() {
        JsonObject carp = pond("Carp pond");
        pond("Bass pond");
        // Only Carp pond gets a water record for today, scored 85, so its score text must be among
        // the list's texts.
        water(carp, today() + " 08:00", 85, "oxygen", "6.2");
        // Expired by its term alone (renewDate passed, no isExpired flag): the notice shows it too.
        store.add("devices", json("{userId: '" + userId() + "', name: 'Old box', renewDate: '" + LocalDate.now().minusDays(3) + "'}"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> visibleTexts(main).containsAll(List.of("Carp pond", "Bass pond", "85分"))));
        assertTrue(visibleTexts(main).contains(main.getString(R.string.today_patrol)));
        // Waits for the vf view to become visible before reading tv1, whose text must mention the
        // expiry.
        assertTrue(waitFor(() -> main.findViewById(R.id.vf).getVisibility() == View.VISIBLE));
        assertTrue(((TextView) main.findViewById(R.id.tv1)).getText().toString().contains("expired"));

        // Clicking the right view in Bass pond's row stars it. The poll sees the star flag in the
        // store, the in-memory pond detail must agree, and Bass pond must move to the list's first
        // row.
        row(main, "Bass pond").findViewById(R.id.right).performClick();
        JsonObject bass = stored("Bass pond");
        assertTrue(waitFor(() -> bass.get("star").getAsBoolean()));
        assertTrue(BaseApp.getBaseApp().getMemoryData().getPondDeatail(bass.get("id").getAsInt()).isStar());
        RecyclerView list = main.findViewById(R.id.pond_recyclerview);
        assertTrue(waitFor(() -> "Bass pond".equals(((TextView) list.getChildAt(0).findViewById(R.id.pond_name)).getText().toString())));
    }

    @Test
    public void searchFindsPondByNameAndOpensItsDiary() {
        JsonObject east = pond("East pond");
        pond("West lake");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> visibleTexts(main).contains("West lake"));

        // The search screen is opened with type patrol_type. That is also the key its search
        // history is read back under below.
        main.findViewById(R.id.search).performClick();
        SearchPondActivity search = (SearchPondActivity) next();
        assertEquals("patrol_type", search.getIntent().getStringExtra("type"));
        ((EditText) search.findViewById(R.id.et_search)).setText("east");
        search.findViewById(R.id.tv_search).performClick();
        assertTrue(waitFor(() -> visibleTexts(search).contains("East pond")));
        // The lowercase query east finds East pond and leaves out West lake, so matching ignores
        // case.
        assertFalse(visibleTexts(search).contains("West lake"));
        assertEquals(List.of("east"), DaoUtils.readHistory(search, "patrol_type"));

        ListView results = search.findViewById(R.id.lv_search_result);
        results.performItemClick(results.getChildAt(0), 0, 0);
        // The item click only starts PatrolDetailActivity, so the intent is read from the
        // application's started list. Its pondId extra must be East pond's id; -1 is just the
        // default if the extra is missing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatrolDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(east.get("id").getAsInt(), started.getIntExtra("pondId", -1));
    }

    @Test
    public void diaryShowsTheDayMovesToThePreviousDayAndSwitchesPond() {
        JsonObject carp = pond("Carp pond");
        // The profile is filled so the diary shows the score. The feeding is dated yesterday, so
        // it must appear only after one step back.
        completed(carp);
        pond("Bass pond");
        water(carp, today() + " 07:30", 80, "oxygen", "6.2");
        store.add("feedings", json("{pondId: " + carp.get("id") + ", recordTime: '" + day(-1) + " 09:00',"
                + " details: [{name: 'Pellet feed', quantity: '20', uomCode: 'kg', uomName: 'kg'}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> visibleTexts(main).contains("Carp pond"));

        row(main, "Carp pond").findViewById(R.id.cotent_layout).performClick();
        PatrolDetailActivity diary = (PatrolDetailActivity) next();
        assertTrue(waitFor(() -> visibleTexts(diary).containsAll(List.of("Carp pond", "80分", "溶解氧: 6.2mg/L"))));
        assertFalse(anyContains(diary, "Pellet feed"));

        // iv_left steps the diary back one day: the feeding must appear and today's score text
        // must go.
        diary.findViewById(R.id.iv_left).performClick();
        assertTrue(waitFor(() -> anyContains(diary, "Pellet feed")));
        assertFalse(visibleTexts(diary).contains("80分"));

        diary.findViewById(R.id.tv_toolbar_title).performClick();
        // The title click opens a SingleSelectorDialog listing the user's two ponds. The row with
        // Bass pond is clicked; then the diary must show Bass pond without the feeding and report
        // Bass pond's id through getPondId.
        waitFor(() -> diary.getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName()) != null);
        DialogFragment dialog = (DialogFragment) diary.getSupportFragmentManager().findFragmentByTag(SingleSelectorDialog.class.getName());
        ListView ponds = dialog.getDialog().findViewById(R.id.listview);
        waitFor(() -> ponds.getChildCount() == 2);
        for (int i = 0; i < ponds.getChildCount(); i++) {
            if (texts(ponds.getChildAt(i)).contains("Bass pond")) ponds.performItemClick(ponds.getChildAt(i), i, i);
        }
        assertTrue(waitFor(() -> visibleTexts(diary).contains("Bass pond") && !anyContains(diary, "Pellet feed")));
        assertEquals(stored("Bass pond").get("id").getAsInt(), diary.getPondId().intValue());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void calendarPickerShowsDecemberOfLastYearWithItsPatrols() {
        JsonObject carp = pond("Carp pond");
        // The record sits on the 15th of December last year. The calendar must be moved there
        // through the year-month picker before its check mark can be seen.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        water(carp, lastYear + "-12-15 08:00", 90, "oxygen", "6.0");
        PatrolDetailActivity diary = Robolectric.buildActivity(PatrolDetailActivity.class,
                new Intent().putExtra("pondId", carp.get("id").getAsInt())).setup().get();
        AppTestSupport.settle();

        diary.findViewById(R.id.tv_calendar).performClick();
        CustomView calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.cv_calendar);
        // A tap 60 dp right and 20 dp down from the calendar's top left opens the year-month
        // picker, as the dialog awaited next shows. The tap at 275 dp below opens the type picker.
        touch(calendar, 60, 20);
        Dialog picker = shownDialog(diary, YearMonthDialog.class);
        List<View> wheels = AppTestSupport.views(picker.getWindow().getDecorView(), WheelView.class);
        // The tap at 0.3 of the first wheel's height lands above its middle. The six taps near the
        // bottom of the second wheel move it on repeatedly; the asserts then require lastYear and
        // December.
        tapWheel(wheels.get(0), 0.3f);
        for (int i = 0; i < 6; i++) tapWheel(wheels.get(1), 0.99f);
        picker.findViewById(R.id.ok_dialog).performClick();
        AppTestSupport.settle();
        assertEquals(lastYear, calendar.calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.calendar.get(Calendar.MONTH));
        // No type is chosen yet: the calendar starts on all records.
        assertTrue(waitFor(() -> drawnTexts(calendar).contains("✓")));

        // After feeding is picked as the type, the December water record no longer counts, so the
        // check mark must disappear from what the calendar draws.
        touch(calendar, 275, 20);
        shownDialog(diary, PatrolTypeDialog.class).findViewById(R.id.tv_feeding).performClick();
        assertTrue(waitFor(() -> !drawnTexts(calendar).contains("✓")));
    }

    @Test
    public void manualWaterPatrolIsSavedAndShownInTheDiary() {
        JsonObject carp = pond("Carp pond");
        completed(carp);
        PatrolDetailActivity diary = Robolectric.buildActivity(PatrolDetailActivity.class,
                new Intent().putExtra("pondId", carp.get("id").getAsInt())).setup().get();
        assertTrue(waitFor(() -> visibleTexts(diary).contains(diary.getString(R.string.go_to_patrol))));

        diary.findViewById(R.id.add_water).performClick();
        OnlineWaterPatrolActivity patrol = (OnlineWaterPatrolActivity) next();
        GridView grid = patrol.findViewById(R.id.gridView);
        assertTrue(waitFor(() -> grid.getChildCount() > 1));
        // The first grid cell is used as oxygen, as the stored dataArray check below confirms. It
        // is focused before its text is set.
        EditText oxygen = grid.getChildAt(0).findViewById(R.id.indicators_data);
        oxygen.requestFocus();
        oxygen.setText("6.5");
        patrol.findViewById(R.id.tv_save).performClick();

        assertTrue(waitFor(patrol::isFinishing));
        JsonObject saved = store.where("waters", "pondId", carp.get("id").getAsString()).get(0);
        // The manual save is stored with portable 0 and a score of 100 for oxygen 6.5 on this
        // completed pond. The diary then shows that score and reading.
        assertEquals(0, saved.get("portable").getAsInt());
        assertEquals("oxygen", saved.getAsJsonArray("dataArray").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(100, saved.get("score").getAsInt());
        assertTrue(waitFor(() -> visibleTexts(diary).containsAll(List.of("100分", "溶解氧: 6.5mg/L"))));
    }

    @Test
    public void waterPatrolWithoutAnyValueIsRefused() {
        JsonObject carp = pond("Carp pond");
        OnlineWaterPatrolActivity patrol = Robolectric.buildActivity(OnlineWaterPatrolActivity.class,
                new Intent().putExtra("pondId", carp.get("id").getAsInt()).putExtra("pondName", "Carp pond")).setup().get();
        // Save is clicked only after the grid has filled its cells, so the refusal comes from the
        // empty values. The toast, the open screen and the absence of a stored record then confirm
        // it.
        waitFor(() -> ((GridView) patrol.findViewById(R.id.gridView)).getChildCount() > 1);
        patrol.findViewById(R.id.tv_save).performClick();
        AppTestSupport.settle();

        assertEquals(patrol.getString(R.string.input_patrol_data), ShadowToast.getTextOfLatestToast());
        assertFalse(patrol.isFinishing());
        assertTrue(store.where("waters", "pondId", carp.get("id").getAsString()).isEmpty());
    }

    @Test
    public void adviceOfThePondListedAndOpened() {
        JsonObject carp = pond("Carp pond");
        // Of the two suggestions only the first lacks readAt, so red_point must read 1.
        store.add("suggestions", json("{pondId: " + carp.get("id") + ", title: 'Raise oxygen at night', brief: 'Run the aerator',"
                + " url: 'http://127.0.0.1/advice/1', createTime: '2024-05-02 08:00:00'}"));
        store.add("suggestions", json("{pondId: " + carp.get("id") + ", title: 'Check the pH', brief: 'Lime if low',"
                + " url: 'http://127.0.0.1/advice/2', createTime: '2024-05-01 08:00:00', readAt: '2024-05-01 09:00:00'}"));
        PatrolDetailActivity diary = Robolectric.buildActivity(PatrolDetailActivity.class,
                new Intent().putExtra("pondId", carp.get("id").getAsInt())).setup().get();
        assertTrue(waitFor(() -> diary.findViewById(R.id.tv_advice).getVisibility() == View.VISIBLE));
        assertEquals("1", ((TextView) diary.findViewById(R.id.red_point)).getText().toString());

        diary.findViewById(R.id.tv_advice).performClick();
        assertTrue(waitFor(() -> visibleTexts(diary).containsAll(List.of("Raise oxygen at night", "Check the pH"))));
        ListView list = diary.findViewById(R.id.advice_listview);
        // Clicking the first row must add a fragment tagged with AdviceDetailFragment's class
        // name, which the poll looks for.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(waitFor(() -> diary.getSupportFragmentManager().findFragmentByTag(AdviceDetailFragment.class.getName()) != null));
    }

    @Test
    public void keyIndicatorHistoryDrawsEachIndicatorPatrolled() {
        JsonObject carp = pond("Carp pond");
        // The records 2 and 1 days back must show their labels at once. The one 40 days back shows
        // its label only after span3 is clicked.
        water(carp, day(-2) + " 08:00", 100, "oxygen", "6.0");
        water(carp, day(-1) + " 08:00", 80, "ph", "9.1");
        water(carp, day(-40) + " 08:00", 100, "temperature", "24");
        PatrolDetailActivity diary = Robolectric.buildActivity(PatrolDetailActivity.class,
                new Intent().putExtra("pondId", carp.get("id").getAsInt())).setup().get();
        AppTestSupport.settle();

        diary.findViewById(R.id.history_indicator).performClick();
        assertTrue(waitFor(() -> visibleTexts(diary).containsAll(List.of("溶解氧（mg/L）", "pH"))));
        assertFalse(visibleTexts(diary).contains("温度（℃）"));

        diary.findViewById(R.id.span3).performClick();
        assertTrue(waitFor(() -> visibleTexts(diary).contains("温度（℃）")));
    }

    // ---- helpers ----

    private String userId() {
        return user.get("id").getAsString();
    }

    /**
     * pinyinName gets the plain name. star starts false, so starring shows as a change in the
     * store.
     */
    private JsonObject pond(String name) {
        return store.add("ponds", json("{userId: '" + userId() + "', name: '" + name + "', pinyinName: '" + name + "', star: false}"));
    }

    /** The user's stored pond of the name. */
    private JsonObject stored(String name) {
        // Filters by the current user's id and the name, so same-named ponds of other tests' users
        // are skipped. get(0) fails when no such pond is stored.
        return store.where("ponds", p -> userId().equals(p.get("userId").getAsString()) && name.equals(p.get("name").getAsString())).get(0);
    }

    /** Fills the pond's profile, so its diary shows the water score. */
    private static void completed(JsonObject pond) {
        // Adds fields to the JSON object that store.add returned. Tests calling this expect the
        // diary to see the filled profile.
        pond.addProperty("size", 10);
        pond.addProperty("depth", 1.5);
        pond.addProperty("waterCode", "fresh");
        pond.addProperty("soilCode", "clay");
    }

    private void water(JsonObject pond, String time, int score, String name, String value) {
        // Builds one water record with a single indicator. time is a yyyy-MM-dd HH:mm string such
        // as today() + " 08:00".
        store.add("waters", json("{pondId: " + pond.get("id") + ", recordTime: '" + time + "', portable: 0, score: " + score
                + ", dataArray: [{name: '" + name + "', value: '" + value + "'}]}"));
    }

    /** The row of the patrol list that shows the pond. */
    private static View row(Activity main, String pondName) {
        RecyclerView list = main.findViewById(R.id.pond_recyclerview);
        // Only rows currently laid out in the RecyclerView are searched. A pond scrolled out of
        // view, or not listed, fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(pondName)) return list.getChildAt(i);
        }
        throw new AssertionError("no row of " + pondName);
    }

    /** A tap on the view at the point, in dp from its top left. */
    private static void touch(View view, float xDp, float yDp) {
        // Resets the click throttle first, so successive taps on the same view are not dropped as
        // double clicks.
        ButtonClickUtils.isFastDoubleClick(0);
        // Converts dp to pixels: at density 2, x 60 dp becomes 120 px. Down and up share a down
        // time, with the up 50 ms later.
        float density = view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xDp * density, yDp * density, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xDp * density, yDp * density, 0));
        waitFor(() -> true);
    }

    /** A tap on a picker wheel at the fraction of its height, let settle. */
    private static void tapWheel(View wheel, float fraction) {
        assertTrue(waitFor(() -> wheel.getHeight() > 0));
        // x is always 10 px, passed as 10/density because touch multiplies by density again. y is
        // the fraction of the height; for example 0.3 of 300 px gives 90 px. The main looper then
        // idles 500 ms so the wheel settles.
        touch(wheel, 10 / wheel.getResources().getDisplayMetrics().density,
                wheel.getHeight() * fraction / wheel.getResources().getDisplayMetrics().density);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private static Dialog shownDialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        // The array carries the found fragment out of the lambda. The poll requires the fragment
        // under its class-name tag, with its dialog created and showing.
        assertTrue(waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing()));
        return found[0].getDialog();
    }

    /** The texts the view draws. */
    private static List<String> drawnTexts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // Records only what reaches the drawText(String, float, float, Paint) overload. Nothing is
        // painted, since every such call is replaced by the add.
        view.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    private static boolean anyContains(Activity activity, String part) {
        for (String text : visibleTexts(activity)) if (text.contains(part)) return true;
        return false;
    }

    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        // Walks the tree depth first, adding a TextView's own text before its children's. Anything
        // extending TextView, such as a Button, counts too.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String today() {
        return day(0);
    }

    /**
     * offset is in days and may be negative. Calendar carries across months and years, so day(-1)
     * on the first of a month gives the previous month's last day.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static JsonObject json(String text) {
        // Gson parses leniently, so the unquoted keys and single-quoted strings in the record
        // texts above are accepted.
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
