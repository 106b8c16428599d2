/*
 * Drives the Mine tab of the main screen under Robolectric against a local cloud. Each test seeds
 * records into that cloud's Store, opens the tab with mineTab, and taps through to one screen
 * using the helpers at the end. It then waits for the screen to settle and checks both what is
 * shown and what the Store now holds. Every wait goes through waitFor, so a condition that never
 * comes true fails the test. View lookups go through shownOrNull, so only views actually on screen
 * count. A cloud is started in setUp for each test and stopped once after the whole class.
 */
package com.tellaza.cn.mine;

import static com.tellaza.cn.AppTestSupport.next;
import static com.tellaza.cn.AppTestSupport.tap;
import static com.tellaza.cn.AppTestSupport.textView;
import static com.tellaza.cn.AppTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.base.BaseURLWebViewActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.mine.mvp.im.ImMainActivity;
import com.tellaza.cn.mine.mvp.view.AddAlarmFragment;
import com.tellaza.cn.mine.mvp.view.AlarmActivity;
import com.tellaza.cn.mine.mvp.view.CalculateSaltWeightActivity;
import com.tellaza.cn.mine.mvp.view.ChangeTextSizeActivity;
import com.tellaza.cn.mine.mvp.view.CompanyIntroductionActivity;
import com.tellaza.cn.mine.mvp.view.HelpActivity;
import com.tellaza.cn.mine.mvp.view.InputNameFragment;
import com.tellaza.cn.mine.mvp.view.MessageActivity;
import com.tellaza.cn.mine.mvp.view.MyFragment;
import com.tellaza.cn.mine.mvp.view.PersonInfoActivity;
import com.tellaza.cn.mine.mvp.view.ServiceOutletsActivity;
import com.tellaza.cn.mine.mvp.view.ShopActivity;
import com.tellaza.cn.mine.mvp.view.ShopDetailActivity;
import com.tellaza.cn.mine.mvp.view.ToolActivity;
import com.tellaza.cn.mine.mvp.view.VersionActivity;
import com.tellaza.cn.mine.mvp.view.WikiActivity;
import com.tellaza.cn.pay.AllOrderActivity;
import com.tellaza.cn.pay.NewRenewalListActivity;
import com.tellaza.cn.pay.PayActivity;
import com.tellaza.cn.pay.RenewalListActivity;
import com.tellaza.cn.pay.dialog.PaySuccessDialog;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.wxapi.WXPayEntryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cloud.MineApi;
import cloud.Store;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Mine tab against the cloud stand-in: the profile name, SMS alarm phones, messages, renewing a
 * device's data service and paying for it, orders, a calculator, wiki, service outlets, the JTM
 * portal, chat contacts, font size, the update offer, the hotline.
 */
@RunWith(RobolectricTestRunner.class)
public class MineModuleTest {

    /**
     * The records of the cloud started for the current test; tests seed collections into it and
     * read them back with where, matching one field against a value.
     */
    private Store store;
    /**
     * The signed-in user's record; tests read the profile it holds and use its id both to seed
     * records owned by the user and to query them afterwards.
     */
    private JsonObject user;
    /**
     * Set by each mineTab call, so a test can pause and resume the main screen it opened.
     */
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        // A stand-in of each test's own: a release or message that one test adds reaches no other.
        store = AppTestSupport.startCloud().store;
        // Signs in only after the cloud has started, so the new user belongs to this test's store.
        user = AppTestSupport.signInNewUser();
    }

    /**
     * Static, so it runs once after all tests. aFailedPullOfTheRenewalOrOrderListEnds stops the
     * cloud itself partway through, and the following setUp starts a new one.
     */
    @AfterClass
    public static void stopCloud() {
        AppTestSupport.stopCloud();
    }

    @Test
    public void editedNameIsSavedAndShownOnTheTab() {
        // The tab view is kept, because the name is read back from it after the info screen
        // closes.
        MainActivity main = mineTab();
        View tab = tabView(main);
        tap(tab.findViewById(R.id.tv_person_info));
        PersonInfoActivity info = (PersonInfoActivity) next(main, PersonInfoActivity.class);
        tap(info.findViewById(R.id.ll_name_info));
        View page = fragmentView(info, InputNameFragment.class);
        ((EditText) page.findViewById(R.id.et_input_name)).setText("王渔夫");
        tap(page.findViewById(R.id.action_ok));

        // Waits until the info screen shows the saved name, then checks that the name reached the
        // person object of the user record.
        waitFor(() -> "王渔夫".equals(shownText(info.getWindow().getDecorView(), R.id.tv_nameInfo)));
        assertEquals("王渔夫", user.getAsJsonObject("person").get("name").getAsString());
        info.finish();
        // The tab is read again only after the main screen has been paused and resumed.
        mainController.pause().resume();
        // contentEquals is used because getText returns a CharSequence rather than a String.
        waitFor(() -> "王渔夫".contentEquals(((TextView) tab.findViewById(R.id.tv_farmer_name)).getText()));
    }

    @Test
    public void emptyNameIsNotSaved() {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.tv_person_info));
        PersonInfoActivity info = (PersonInfoActivity) next(main, PersonInfoActivity.class);
        tap(info.findViewById(R.id.ll_name_info));
        View page = fragmentView(info, InputNameFragment.class);
        ((EditText) page.findViewById(R.id.et_input_name)).setText("  ");
        tap(page.findViewById(R.id.action_ok));

        // A name of blanks only raises the hint as a toast, leaves the input page shown, and
        // writes no name into the user's person object.
        assertEquals(info.getString(R.string.mine_input_name_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(fragmentView(info, InputNameFragment.class).isShown());
        assertFalse(user.has("person") && user.getAsJsonObject("person").has("name"));
    }

    @Test
    public void alarmPhoneAddedThenDeleted() {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.alert_phone));
        AlarmActivity alarm = (AlarmActivity) next(main, AlarmActivity.class);
        // A new user has no alarm phones, so the empty-list text must show before anything is
        // added.
        waitFor(() -> alarm.findViewById(R.id.no_alarm_textview).isShown());
        tap(alarm.findViewById(R.id.action_add));
        View page = fragmentView(alarm, AddAlarmFragment.class);
        ((EditText) page.findViewById(R.id.et_alarm_name)).setText("Night shift");
        ((EditText) page.findViewById(R.id.et_alarm_phone1)).setText("13912345678");
        tap(page.findViewById(R.id.action_ok));

        // The list row (not the field just typed in) shows the group.
        waitFor(() -> "Night shift".equals(shownText(alarm.getWindow().getDecorView(), R.id.group_name)));
        // Exactly one alarm group is saved for the user, and it holds the first phone number
        // typed.
        List<JsonObject> saved = store.where("alertPhones", "userId", user.get("id").getAsString());
        assertEquals(1, saved.size());
        assertEquals("13912345678", saved.get(0).get("phone1").getAsString());

        // Deleting asks first: the latest dialog is the confirmation, and its ok button must empty
        // both the list and the store.
        tap(shown(alarm.getWindow().getDecorView(), R.id.alarm_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        waitFor(() -> alarm.findViewById(R.id.no_alarm_textview).isShown());
        assertTrue(store.where("alertPhones", "userId", user.get("id").getAsString()).isEmpty());
    }

    @Test
    public void messageSentToTheUserIsReadInTheList() {
        // Seeds one system message and then assigns it to the user; opening the list should show
        // its title and content.
        JsonObject message = store.add("messages", JsonParser.parseString("{type: 'SYSTEM_MESSAGE', typeCN: '系统消息',"
                + " title: 'Pond 3 oxygen low', content: 'Check the aerator of pond 3.', createTime: '2026-12-01 06:00:00'}").getAsJsonObject());
        message.addProperty("userId", user.get("id").getAsString());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.message));
        MessageActivity messages = (MessageActivity) next(main, MessageActivity.class);

        waitFor(() -> texts(messages).contains("Pond 3 oxygen low"));
        assertTrue(texts(messages).contains("Check the aerator of pond 3."));
        // Showing the message in the list is expected to leave it flagged as read.
        assertTrue(message.get("read").getAsBoolean());
    }

    @Test
    public void renewalOrderStaysUnpaidUntilPaidThenExtendsTheTerm() {
        // The device's term ended three days before today, so the renewal list offers it.
        String expired = LocalDate.now().minusDays(3).toString();
        JsonObject device = store.add("devices", JsonParser.parseString("{name: 'Box A', deviceType: 'C5', pondName: 'East pond',"
                + " goodsesCode: 'SIM', renewDate: '" + expired + "'}").getAsJsonObject());
        device.addProperty("userId", user.get("id").getAsString());
        // The goods code matches the device's goodsesCode, so this 60.00, twelve-month offer is
        // the one shown for Box A.
        store.add("simGoods", JsonParser.parseString("{code: 'SIM', name: '1 year', discountPrice: '60.00', months: 12}").getAsJsonObject());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.tv_renewal));
        NewRenewalListActivity renewal = (NewRenewalListActivity) next(main, NewRenewalListActivity.class);
        waitFor(() -> texts(renewal).contains("Box A"));

        clickChild(renewal, "Box A");
        // The goods request shows the waiting dialog first; the order dialog follows its answer.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        PayActivity pay = (PayActivity) next(renewal, PayActivity.class);
        // The pay screen shows the goods' discountPrice as the amount due.
        assertEquals("60.00", ((TextView) pay.findViewById(R.id.tv_count)).getText().toString());
        ((RadioGroup) pay.findViewById(R.id.rg)).check(R.id.zfb);
        tap(pay.findViewById(R.id.btn_pay));

        // No payment provider answers paid here: the order stays unpaid and the term as it was.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order is created even though nothing was paid: payStatus stays 0 and the device
        // keeps its old renewDate.
        JsonObject order = store.where("orders", "deviceId", device.get("id").getAsString()).get(0);
        assertEquals(0, order.get("payStatus").getAsInt());
        assertEquals(expired, device.get("renewDate").getAsString());

        // Marking the order's payment as paid sets payStatus to 1 and moves renewDate. Because the
        // old term had already ended, the new term runs from today: a device that expired three
        // days ago is renewed until today plus twelve months.
        MineApi.markPaid(store, store.where("payments", "orderId", order.get("id").getAsString()).get(0).get("id").getAsString());
        assertEquals(1, order.get("payStatus").getAsInt());
        assertEquals(LocalDate.now().plusMonths(12).toString(), device.get("renewDate").getAsString());
        pay.finish();
        renewal.finish();
        // Reopening the list after payment shows the over-expired text and no longer lists Box A.
        tap(tabView(main).findViewById(R.id.tv_renewal));
        NewRenewalListActivity again = (NewRenewalListActivity) next(main, NewRenewalListActivity.class);
        waitFor(() -> texts(again).contains(again.getString(R.string.string_over_expired)));
        assertFalse(texts(again).contains("Box A"));
    }

    @Test
    public void unpaidOrderIsCancelledFromTheOrderList() {
        JsonObject order = unpaidOrder("77");
        AllOrderActivity orders = orderList(R.id.btn_cancel);

        tap(shown(orders.getWindow().getDecorView(), R.id.btn_cancel));
        // Cancelling sets payStatus to 2, apart from 0 for unpaid and 1 for paid.
        waitFor(() -> order.get("payStatus").getAsInt() == 2);
    }

    @Test
    public void weChatResultReachesThePayScreenAndPaysNothing() {
        // Without this set-up step the WeChat pay path has nothing initialised to work with.
        BaseApp.getBaseApp().initWx(); // as the app's start does
        JsonObject order = unpaidOrder("78");
        AllOrderActivity orders = orderList(R.id.btn_pay);
        tap(shown(orders.getWindow().getDecorView(), R.id.btn_pay));
        PayActivity pay = (PayActivity) next(orders, PayActivity.class);
        ((RadioGroup) pay.findViewById(R.id.rg)).check(R.id.wx);
        tap(pay.findViewById(R.id.btn_pay));
        // Choosing WeChat and tapping pay creates exactly one payment for the order before any
        // result arrives.
        waitFor(() -> store.where("payments", "orderId", order.get("id").getAsString()).size() == 1);

        // No WeChat app answers here: the test delivers its results, as WeChat would call back.
        PayResp failed = new PayResp();
        failed.errCode = -2;
        // Each result is delivered to a freshly built callback screen.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        callback.onResp(failed);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // On a failed result the callback screen finishes itself and no success dialog is shown.
        assertTrue(callback.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);

        PayResp paid = new PayResp();
        paid.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog && ShadowDialog.getLatestDialog().isShowing());
        // Even after the success result and its dialog, the order stays unpaid; only markPaid, as
        // in the renewal test, changes payStatus.
        assertEquals(0, order.get("payStatus").getAsInt());
    }

    @Test
    public void saltWeightIsCalculatedFromGravityAndTemperature() {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.tool));
        ToolActivity tools = (ToolActivity) next(main, ToolActivity.class);
        tap(tools.findViewById(R.id.calculate_salt_weight));
        CalculateSaltWeightActivity calc = (CalculateSaltWeightActivity) next(tools, CalculateSaltWeightActivity.class);
        ((EditText) calc.findViewById(R.id.weight)).setText("10");
        ((EditText) calc.findViewById(R.id.temperature)).setText("20");
        tap(calc.findViewById(R.id.calculate));

        // 10 x 1.305 + (20 - 17.5) x 0.3
        assertEquals("13.8", ((TextView) calc.findViewById(R.id.salt)).getText().toString());
    }

    @Test
    public void wikiListsArticlesAndTheCrabTabOnlyCrabOnes() {
        store.add("wikis", JsonParser.parseString("{title: 'Carp feeding in winter', brief: 'Feed less below 10 C.', fish: '鲤鱼',"
                + " fishCode: 'FRE_FISH', publishTime: '2026-11-02 08:00:00', url: 'http://127.0.0.1/w1'}").getAsJsonObject());
        store.add("wikis", JsonParser.parseString("{title: 'Crab moulting', brief: 'Keep the water calm.', fish: '河蟹',"
                + " fishCode: 'CRAB', publishTime: '2026-11-01 08:00:00', url: 'http://127.0.0.1/w2'}").getAsJsonObject());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.goto_wiki));
        WikiActivity wiki = (WikiActivity) next(main, WikiActivity.class);
        waitFor(() -> texts(wiki).contains("Carp feeding in winter") && texts(wiki).contains("Crab moulting"));

        ((TabLayout) wiki.findViewById(R.id.wiki_tab)).getTabAt(4).select();
        waitFor(() -> texts(wiki).contains("Crab moulting") && !texts(wiki).contains("Carp feeding in winter"));
    }

    @Test
    public void outletOfTheRegionIsListedWithItsDetail() {
        // Only this outlet's regionCode begins with the default region's code; the second outlet
        // is seeded to prove that other regions are left out.
        store.add("serviceShops", JsonParser.parseString("{name: 'Lakeside Feed Store', address: 'Hongshan Road 8', tel: '027-5550101',"
                + " lat: '30.50', lng: '114.33', regionCode: '420111', serviceContent: 'Water testing and feed'}").getAsJsonObject());
        store.add("serviceShops", JsonParser.parseString("{name: 'North Store', address: 'Chaoyang Road 1', tel: '010-5550102',"
                + " lat: '39.92', lng: '116.44', regionCode: '110105'}").getAsJsonObject());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.service_outlets));
        ServiceOutletsActivity outlets = (ServiceOutletsActivity) next(main, ServiceOutletsActivity.class);
        // Without a location fix the list is of the default region (Wuhan, 4201).
        waitFor(() -> texts(outlets).contains("Lakeside Feed Store"));
        assertFalse(texts(outlets).contains("North Store"));

        View row = textView(outlets.getWindow().getDecorView(), "Lakeside Feed Store");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
        ShopDetailActivity detail = (ShopDetailActivity) next(outlets, ShopDetailActivity.class);
        waitFor(() -> texts(detail).contains("027-5550101"));
        assertTrue(texts(detail).contains("Water testing and feed"));
    }

    @Test
    public void jtmPortalOpensWithTheBareToken() {
        // Marks the user as a feed dealer; the JTM entry is expected to appear for such users, so
        // the test waits for it to be shown before tapping.
        user.add("client", JsonParser.parseString("{isFeedDealer: 1}"));
        MainActivity main = mineTab();
        View jtm = tabView(main).findViewById(R.id.tv_jtm);
        waitFor(jtm::isShown);
        tap(jtm);

        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseURLWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The stored token carries a Bearer prefix, and the URL must carry the token without it;
        // for example, "Bearer abc" must end the path as "appToken=abc".
        String token = DaoUtils.accessToken(RuntimeEnvironment.getApplication(), "token").replace("Bearer", "").trim();
        assertTrue(started.getStringExtra("path").endsWith("appToken=" + token));
    }

    @Test
    public void shopAboutUsAndHelpOpenTheirWebPages() {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.linear_shop));
        String token = DaoUtils.accessToken(RuntimeEnvironment.getApplication(), "token").replace("Bearer", "").trim();
        // The shop page is the shop site's login route, given the bare token.
        assertEquals("https://h5.shop.example/#/login?appToken=" + token, webPage(next(main, ShopActivity.class)));
        tap(tabView(main).findViewById(R.id.com_introduce));
        assertTrue(webPage(next(main, CompanyIntroductionActivity.class)).endsWith("/about.html"));
        tap(tabView(main).findViewById(R.id.help));
        assertTrue(webPage(next(main, HelpActivity.class)).endsWith("/helpList"));
    }

    @Test
    public void chatListsTheServiceStaffByType() {
        store.add("imServers", JsonParser.parseString("{typeName: 'Water quality', serverType: 1, name: 'Engineer Li',"
                + " userCode: 'srv-li', serverDesc: 'Oxygen and pH', status: 1}").getAsJsonObject());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.ll_im));
        ImMainActivity im = (ImMainActivity) next(main, ImMainActivity.class);
        waitFor(() -> texts(im).contains("Water quality"));

        ((ExpandableListView) im.findViewById(R.id.ex_list_view)).expandGroup(0);
        waitFor(() -> texts(im).contains("Engineer Li"));
        // Opening the chat screen is expected to register exactly one chat account for the user.
        assertEquals(1, store.where("imAccounts", "userId", user.get("id").getAsString()).size());
    }

    @Test
    public void largestFontIsKeptAndApplied() {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.ll_size_scan));
        ChangeTextSizeActivity size = (ChangeTextSizeActivity) next(main, ChangeTextSizeActivity.class);
        View bar = size.findViewById(R.id.text_bar);
        // The bar has no width until it is laid out, and the touches below need a width to aim at.
        waitFor(() -> bar.getWidth() > 0);
        long t = SystemClock.uptimeMillis();
        // A down and an up on the bar's last pixel select its largest step.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() - 1, 5, 0));
        tap(size.findViewById(R.id.action_ok));

        assertTrue(size.isFinishing());
        // The largest step is expected to set the app's font scale to 1.6.
        assertEquals(1.6f, main.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void newerReleaseIsOfferedWithItsChangeLog() {
        store.add("apkVersions", JsonParser.parseString("{pack: 'zyiot', version: '99.0.0', url: 'http://127.0.0.1/zy.apk',"
                + " content: 'Faster charts'}").getAsJsonObject());
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.ver_info));
        VersionActivity version = (VersionActivity) next(main, VersionActivity.class);
        // The expected offer is the mine_new_version text formatted with the seeded version
        // number.
        String offered = version.getString(R.string.mine_new_version, "99.0.0");
        waitFor(() -> texts(version).contains(offered));

        tap(version.findViewById(R.id.mFrameLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Faster charts", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());

        // Update goes on to the downloading dialog (no APK is fetched from outside here).
        tap(dialog.findViewById(R.id.versionchecklib_version_dialog_commit));
        Dialog downloading = ShadowDialog.getLatestDialog();
        // The downloading dialog opens with its progress formatted at 0.
        assertEquals(version.getString(R.string.versionchecklib_progress, 0),
                ((TextView) downloading.findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void hotlineIsCalledOnceThePhonePermissionIsGiven() {
        // Because CALL_PHONE is granted beforehand, the tap places the call directly instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.goto_phone));

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-55501234", call.getDataString());
    }

    // ---- helpers ----

    private MainActivity mineTab() {
        // Builds a fresh main screen on each call, using an explicit intent, and keeps its
        // controller for pause and resume.
        mainController = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainController.get();
        // Clicking the settings radio button switches the main screen to the Mine tab.
        main.findViewById(R.id.main_settingRb).performClick();
        // The tab counts as ready once its fragment has a view and the phone field holds text,
        // which requires the profile to have loaded.
        waitFor(() -> tabView(main) != null && ((TextView) tabView(main).findViewById(R.id.tv_farmer_phone)).getText().length() > 0);
        return main;
    }

    /** An unpaid order of the user for the device. */
    private JsonObject unpaidOrder(String deviceId) {
        // payStatus 0 marks the order as unpaid; the tests expect 2 after a cancel and 1 after a
        // payment.
        JsonObject order = store.add("orders", JsonParser.parseString("{goodsesName: '1 year', deviceType: 'C5', payMoney: '60.00',"
                + " payStatus: 0}").getAsJsonObject());
        order.addProperty("userId", user.get("id").getAsString());
        order.addProperty("deviceId", deviceId);
        return order;
    }

    @Test
    public void aFailedPullOfTheRenewalOrOrderListEnds() {
        // Both lists are opened and allowed to settle while the cloud is still up; only then is it
        // stopped, so the refresh below has to fail.
        Activity renewal = Robolectric.buildActivity(RenewalListActivity.class).setup().get();
        Activity orders = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        AppTestSupport.settle();
        AppTestSupport.stopCloud();
        for (Activity list : Arrays.asList(renewal, orders)) {
            SmartRefreshLayout refresh = list.findViewById(R.id.refresh);
            refresh.autoRefresh();
            // SmartRefreshLayout's autoRefresh starts a refresh only from its idle state and
            // reports whether it did. The wait therefore passes once the failed pull has ended; a
            // refresh that never ends fails the test.
            waitFor(refresh::autoRefresh);
        }
    }

    /** The order list opened from the Mine tab, once it shows the row button of the id. */
    private AllOrderActivity orderList(int button) {
        MainActivity main = mineTab();
        tap(tabView(main).findViewById(R.id.order));
        AllOrderActivity orders = (AllOrderActivity) next(main, AllOrderActivity.class);
        // The row button only appears once the orders have loaded.
        waitFor(() -> shownOrNull(orders.getWindow().getDecorView(), button) != null);
        return orders;
    }

    private static View tabView(MainActivity main) {
        // The Mine fragment is found by its class name used as the tag; until that fragment is
        // added the result is null and callers keep waiting.
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
        return f == null ? null : f.getView();
    }

    private static String webPage(Activity page) {
        // These pages hold the Tencent X5 WebView, so the URL is read through that type.
        return ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.webView)).getUrl();
    }

    /** Taps the child row of the renewal list that shows the text. */
    private static void clickChild(Activity screen, String text) {
        ExpandableListView list = screen.findViewById(R.id.ex_list_view);
        View row = textView(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // The condition is always true and its result is not asserted.
        AppTestSupport.waitFor(() -> true);
    }

    private static View fragmentView(FragmentActivity activity, Class<?> type) {
        // A one-slot array carries the view out of the lambda, which cannot assign a local
        // variable.
        View[] found = new View[1];
        waitFor(() -> {
            androidx.fragment.app.Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            // A fragment that is missing or not visible counts as not found, so the wait carries
            // on.
            return (found[0] = f == null || !f.isVisible() ? null : f.getView()) != null;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier condition) {
        // Turns a wait that gives up into a failed test.
        assertTrue(AppTestSupport.waitFor(condition));
    }

    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    private static View shown(View root, int id) {
        View v = shownOrNull(root, id);
        // Fails at once and names the id, rather than letting a later call throw a
        // NullPointerException.
        if (v == null) throw new AssertionError("no view shown with id " + id);
        return v;
    }

    /** The text of the shown text view with the id, or null. */
    private static String shownText(View root, int id) {
        View v = shownOrNull(root, id);
        // Assumes the view found under this id is a TextView.
        return v == null ? null : ((TextView) v).getText().toString();
    }

    private static View shownOrNull(View root, int id) {
        // List rows can repeat an id, so the first view with the id that is actually shown is the
        // one taken.
        for (View v : views(root, View.class)) if (v.getId() == id && v.isShown()) return v;
        return null;
    }
}
