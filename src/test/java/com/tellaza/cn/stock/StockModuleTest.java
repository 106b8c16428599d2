/*
 * Drives the Stock tab of the app end to end under Robolectric against a local CloudServer. Each
 * test seeds the server's store with JSON records, opens MainActivity on the Stock tab, taps
 * through the screens, and then checks both the stored records and the texts on screen. setUp
 * signs in a user and seeds two categories and one kg/bag spec dictionary entry, and tearDown
 * stops the server, so each test starts from that state. Screens that an activity starts are built
 * by hand from the recorded intent, and their results are handed back with receiveResult, so the
 * helpers must run in the order a user would tap. Checks go through waitFor so the screens can
 * catch up with the server.
 */
package com.tellaza.cn.stock;

import static com.tellaza.cn.AppTestSupport.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.stock.dialog.MaterialStockDialog;
import com.tellaza.cn.stock.mvp.view.AddMaterialActivity;
import com.tellaza.cn.stock.mvp.view.CheckActivity;
import com.tellaza.cn.stock.mvp.view.ChooseMaterialActivity;
import com.tellaza.cn.stock.mvp.view.ChoosePondActivity;
import com.tellaza.cn.stock.mvp.view.EarlyWarningActivity;
import com.tellaza.cn.stock.mvp.view.MainStockFragment;
import com.tellaza.cn.stock.mvp.view.ManagerMaterialActivity;
import com.tellaza.cn.stock.mvp.view.RecordFragment;
import com.tellaza.cn.stock.mvp.view.StockFragment;
import com.tellaza.cn.stock.mvp.view.StockOutInActivity;
import com.tellaza.cn.stock.mvp.view.WaringListActivity;

import cloud.CloudServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The stock module from the Stock tab: materials with their brands, categories and specs, stock in
 * and stock out (to a pond), the levels by category, the records, stock-taking and the low-stock
 * warnings, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StockModuleTest {

    /**
     * The running server whose store the tests seed and then read back after the app has saved.
     */
    private CloudServer cloud;
    /**
     * The signed-in user record; its "id" is copied as userId onto each seeded material, pond and
     * record so the app lists them as this user's.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        cloud = AppTestSupport.startCloud();
        user = AppTestSupport.signIn("13800000002");
        // Ids 1 and 2 are the categoryId values that material() takes, and they back tabs 1 and 2
        // of the stock pager.
        category(1, "Feed");
        category(2, "Medicine");
        // The single spec dictionary entry that the add-material screen shows as "kg/bag" and
        // joins to a count, for example 25 gives "25kg/bag".
        JsonObject unit = json("{specsDictId: 1, uomCode: 'kg', suffixUomCode: 'bag'}");
        cloud.store.add("specDicts", unit);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopCloud();
    }

    /**
     * The Chinese strings compared here are the app's own selector entry and toast texts, matched
     * exactly.
     */
    @Test
    public void addsMaterialWithCategoryNewBrandAndSpec() {
        // brandId starts at 0 and is then set to the store id, so the brand looks like one saved
        // by the app; the final count of 2 shows that typing a new name adds exactly one brand
        // instead of reusing this one.
        JsonObject brand = cloud.store.add("brands", json("{brandId: 0, brandName: 'Tongwei'}"));
        brand.addProperty("brandId", brand.get("id").getAsInt());
        brand.add("userId", user.get("id"));
        MainActivity main = stockTab();
        ManagerMaterialActivity manager = menu(main, R.id.manager_material, ManagerMaterialActivity.class);
        manager.findViewById(R.id.action_ok).performClick();
        AddMaterialActivity add = next(manager, AddMaterialActivity.class);
        // The spec field fills in from the dictionary seeded in setUp, so waiting on it shows the
        // screen has its server data before any tap.
        waitFor(() -> "kg/bag".equals(text(add, R.id.tv_spec)));

        add.findViewById(R.id.tv_classify).performClick();
        choose(add, "Feed");
        // Each pause lets the next tap through the app's one-second guard against repeated taps.
        pause();
        add.findViewById(R.id.tv_brand).performClick();
        // This entry opens a text dialog instead of picking a brand; the name typed there becomes
        // the brand shown on the screen and saved with the material.
        choose(add, "添加");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("Haida");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor(() -> "Haida".equals(text(add, R.id.tv_brand)));
        ((EditText) add.findViewById(R.id.name)).setText("Grower feed");
        // A count beyond the whole numbers a spec holds is refused, as an empty one.
        ((EditText) add.findViewById(R.id.et_num)).setText("99999999999");
        pause();
        add.findViewById(R.id.action_ok).performClick();
        assertEquals("请完善物料规格", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_num)).setText("25");
        pause();
        // With 25 the form passes and the screen finishes, which is what the next wait depends on.
        add.findViewById(R.id.action_ok).performClick();

        waitFor(add::isFinishing);
        JsonObject saved = cloud.store.all("materiels").get(0);
        assertEquals("Grower feed", saved.get("materielName").getAsString());
        assertEquals("Haida", saved.get("brandName").getAsString());
        assertEquals("Feed", saved.get("categoryName").getAsString());
        // The count 25 joined with the dictionary's kg and bag gives the stored unit "25kg/bag".
        assertEquals("25kg/bag", spec(saved).get("realSpecsUnit").getAsString());
        assertEquals(2, cloud.store.all("brands").size());
        // The manager list shows the name with its brand in parentheses, and the spec on its own
        // line.
        waitFor(() -> texts(manager).contains("Grower feed(Haida)") && texts(manager).contains("25kg/bag"));
    }

    @Test
    public void stocksInThenPartOutToPond() {
        // Starts at quantity 0 and price 0, so the level and price checked after stocking in come
        // only from this screen.
        JsonObject feed = material("Grower feed", 1, "0", "0");
        // The pond needs the user's id to be offered by the pond chooser.
        JsonObject pond = cloud.store.add("ponds", json("{name: 'East pond', pinyinName: 'East pond', star: false}"));
        pond.add("userId", user.get("id"));
        MainActivity main = stockTab();

        StockOutInActivity in = menu(main, R.id.in_stock, StockOutInActivity.class);
        pickMaterial(in, "Grower feed", "10", "5");
        pause();
        in.findViewById(R.id.action_ok).performClick();
        waitFor(in::isFinishing);
        // Stocking in 10 at a price of 5 on an empty spec leaves the level at 10 and the price at
        // 5.
        assertEquals("10", spec(feed).get("oldQty").getAsString());
        assertEquals("5", spec(feed).get("price").getAsString());

        pause();
        StockOutInActivity out = menu(main, R.id.out_stock, StockOutInActivity.class);
        out.findViewById(R.id.ll_pond).performClick();
        Intent request = shadowOf(out).getNextStartedActivity();
        // The chooser is built from the recorded intent, and its result is passed back to the out
        // screen by hand.
        ChoosePondActivity ponds = Robolectric.buildActivity(ChoosePondActivity.class, request).setup().get();
        waitFor(() -> texts(ponds).contains("East pond"));
        textView(ponds, "East pond").performClick();
        shadowOf(out).receiveResult(request, Activity.RESULT_OK, shadowOf(ponds).getResultIntent());
        assertEquals("East pond", text(out, R.id.pond_name));
        pause();
        // A null price leaves the price field alone, since stock out takes only a quantity.
        pickMaterial(out, "Grower feed", "4", null);
        pause();
        out.findViewById(R.id.action_ok).performClick();

        waitFor(out::isFinishing);
        // 10 in less 4 out leaves 6; the delivery total of 20 is the 4 taken out at the stored
        // price of 5.
        assertEquals("6", spec(feed).get("oldQty").getAsString());
        JsonObject deliver = cloud.store.all("delivers").get(0);
        assertEquals("East pond", deliver.get("pondName").getAsString());
        assertEquals("20", deliver.get("totalAmt").getAsString());
    }

    @Test
    public void showsStockLevelsByCategory() {
        // The all tab's cost is 6 at 5 plus 3 at 2, that is 30 + 6 = 36; the feed tab holds only
        // the first material, so 30.
        material("Grower feed", 1, "6", "5");
        material("Salt", 2, "3", "2");
        MainActivity main = stockTab();
        View all = stockPage(main, 0);
        waitFor(() -> texts(all).contains("Grower feed") && texts(all).contains("Salt"));
        assertTrue(texts(all).contains("Stock: 6 kg"));
        // contains is used because the cost text carries more than the bare number.
        assertTrue(((TextView) all.findViewById(R.id.tv_cost)).getText().toString().contains("36"));

        View feed = stockPage(main, 1);
        waitFor(() -> texts(feed).contains("Grower feed"));
        assertFalse(texts(feed).contains("Salt"));
        assertTrue(((TextView) feed.findViewById(R.id.tv_cost)).getText().toString().contains("30"));
    }

    @Test
    public void recordsListMovesAndDeletingOneTakesItBack() {
        JsonObject feed = material("Grower feed", 1, "6", "5");
        // Seeded records do not change the level of 6; deleting the 4 taken out puts them back, so
        // the level becomes 6 + 4 = 10.
        record("stores", "storeDate", feed, "10", null);
        record("delivers", "deliverDate", feed, "4", "East pond");
        MainActivity main = stockTab();
        main.findViewById(R.id.record_rb).performClick();
        waitFor(() -> texts(main).contains("East pond") && texts(main).contains("Grower feed (25kg/bag)"));

        View deliverRow = textView(main, "East pond");
        while (!(deliverRow.getParent() instanceof RecyclerView)) deliverRow = (View) deliverRow.getParent();
        deliverRow.findViewById(R.id.delete).performClick();
        waitFor(() -> cloud.store.all("delivers").isEmpty() && !texts(main).contains("East pond"));
        assertEquals("10", spec(feed).get("oldQty").getAsString());
    }

    @Test
    public void stockTakeCorrectsLevel() {
        JsonObject feed = material("Grower feed", 1, "6", "5");
        MainActivity main = stockTab();
        waitFor(() -> texts(main).contains("Stock: 6 kg"));
        // The check screen opens with the current level of 6 shown as its before value.
        CheckActivity check = openCheck(main);
        ((EditText) check.findViewById(R.id.num)).setText("5");
        check.findViewById(R.id.action_ok).performClick();

        waitFor(check::isFinishing);
        assertEquals("5", spec(feed).get("oldQty").getAsString());
        JsonObject taken = cloud.store.all("stockChecks").get(0);
        // The stored check keeps the level before, 6, beside the counted level, 5, and the spec's
        // level becomes 5.
        assertEquals("6", taken.get("stockQuantity").getAsString());
        assertEquals("5", taken.get("checkQuantity").getAsString());
        waitFor(() -> texts(main).contains("Stock: 5 kg"));
        main.findViewById(R.id.record_rb).performClick();
        ViewPager records = page(main, RecordFragment.class).getView().findViewById(R.id.viewPager);
        // Page index 2 of the records pager lists stock checks, which show the level before the
        // count.
        records.setCurrentItem(2);
        waitFor(() -> texts(main).contains("Before: 6 kg"));
    }

    @Test
    public void stockTakeKeepsACountScrolledOutOfSightOnce() {
        JsonObject feed = material("Grower feed", 1, "6", "5");
        // Adds 59 copies of the first spec, 60 rows in all, each with its own materielSpecsId from
        // id * 10 + i so no two rows share an id.
        for (int i = 1; i < 60; i++) {
            JsonObject other = spec(feed).deepCopy();
            other.addProperty("materielSpecsId", spec(feed).get("materielSpecsId").getAsInt() + i);
            feed.getAsJsonArray("specs").add(other);
        }
        MainActivity main = stockTab();
        waitFor(() -> texts(main).contains("Stock: 6 kg"));
        CheckActivity check = openCheck(main);
        RecyclerView rows = check.findViewById(R.id.recyclerview);
        ((EditText) rows.getChildAt(0).findViewById(R.id.num)).setText("5");
        // Scrolling to the last row lets the list reuse row 0's view, so the 5 typed there must be
        // kept outside the view to be shown again when the row comes back.
        rows.scrollToPosition(59);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) == null);
        rows.scrollToPosition(0);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        EditText first = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num);
        assertEquals("5", first.getText().toString());
        // Overwriting 5 with 4 checks that the later entry wins when saving.
        first.setText("4");
        check.findViewById(R.id.action_ok).performClick();

        waitFor(check::isFinishing);
        assertEquals("4", spec(feed).get("oldQty").getAsString());
        // Only the first row was counted, so the 59 untouched rows add no check and exactly one is
        // stored.
        assertEquals(1, cloud.store.all("stockChecks").size());
    }

    @Test
    public void stockTakeWithQuantityLeftEmptyIsNotSaved() {
        JsonObject feed = material("Grower feed", 1, "6", "5");
        MainActivity main = stockTab();
        waitFor(() -> texts(main).contains("Stock: 6 kg"));
        CheckActivity check = openCheck(main);
        ((EditText) check.findViewById(R.id.num)).setText("");
        check.findViewById(R.id.action_ok).performClick();

        waitFor(() -> "请完善信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        // Neither the level nor the check list changes when the save is refused.
        assertEquals("6", spec(feed).get("oldQty").getAsString());
        assertTrue(cloud.store.all("stockChecks").isEmpty());
    }

    @Test
    public void thresholdAboveStockRaisesWarning() {
        JsonObject feed = material("Grower feed", 1, "6", "5");
        MainActivity main = stockTab();
        // The warning count starts at 0, since the material has no threshold yet.
        waitFor(() -> texts(main).contains("0 items"));
        ManagerMaterialActivity manager = menu(main, R.id.manager_material, ManagerMaterialActivity.class);
        waitFor(() -> texts(manager).contains("Grower feed"));
        manager.findViewById(R.id.warning).performClick();
        Intent request = shadowOf(manager).getNextStartedActivity();
        EarlyWarningActivity warning = Robolectric.buildActivity(EarlyWarningActivity.class, request).setup().get();
        // The threshold is entered in the spec's unit, shown next to the field.
        assertEquals("kg", text(warning, R.id.uom_textview));
        ((EditText) warning.findViewById(R.id.threshold_edit)).setText("10");
        warning.findViewById(R.id.action_ok).performClick();

        waitFor(warning::isFinishing);
        // The saved threshold of 10 is kept on the material's warning object.
        assertEquals(10, feed.getAsJsonObject("warning").get("lowerThreshold").getAsDouble(), 0);
        shadowOf(manager).receiveResult(request, Activity.RESULT_OK, shadowOf(warning).getResultIntent());
        // The threshold of 10 is above the stock of 6, so the count of low materials on the Stock
        // tab becomes 1.
        waitFor(() -> texts(main).contains("1 items"));
        stockPage(main, 0).findViewById(R.id.waring).performClick();
        // The warning control on the all page opens the list of low materials, which must include
        // this one.
        WaringListActivity low = next(main, WaringListActivity.class);
        waitFor(() -> texts(low).contains("Grower feed"));
    }

    @Test
    public void materialAddedElsewhereAfterTheLastWasDeletedShowsOnRefresh() {
        material("Grower feed", 1, "6", "5");
        MainActivity main = stockTab();
        waitFor(() -> texts(main).contains("0 items"));
        ManagerMaterialActivity manager = menu(main, R.id.manager_material, ManagerMaterialActivity.class);
        waitFor(() -> texts(manager).contains("Grower feed"));
        // The first delete control belongs to the only material, so this removes it.
        manager.findViewById(R.id.delete).performClick();
        // With no materials left the Stock tab hides its data block.
        waitFor(() -> main.findViewById(R.id.ll_data).getVisibility() == View.GONE);

        // Added straight to the store, as if from another device, so only a refresh of the manager
        // list can show it.
        material("Fry feed", 1, "3", "5");
        SmartRefreshLayout refresh = manager.findViewById(R.id.smartRefreshLayout);
        refresh.autoRefresh();
        waitFor(() -> texts(manager).contains("Fry feed"));
        // The refresh also brings the data block of the Stock tab back into view.
        waitFor(() -> main.findViewById(R.id.ll_data).getVisibility() == View.VISIBLE);

        // A pull that fails ends, so the list can be pulled again.
        AppTestSupport.stopCloud();
        refresh.autoRefresh();
        // autoRefresh returns true only when the layout can start a new pull, so waiting on it
        // shows the failed pull has ended.
        waitFor(refresh::autoRefresh);
    }

    // ---- helpers ----

    private void category(int id, String name) {
        // A bare category with just its id and name, the fields the selector and the category tabs
        // read.
        JsonObject c = new JsonObject();
        c.addProperty("categoryId", id);
        c.addProperty("categoryName", name);
        cloud.store.add("materielCategories", c);
    }

    /** A material of the user with one spec, 25 kg a bag, holding the quantity at the price. */
    private JsonObject material(String name, int category, String quantity, String price) {
        // The name is spliced into lenient JSON, so it must not hold a quote; brand, delete time
        // and warning start as JSON null.
        JsonObject m = json("{materielName: '" + name + "', categoryId: " + category + ", brandId: null, brandName: null,"
                + " deleteTime: null, warning: null}");
        m.add("userId", user.get("id"));
        cloud.store.add("materiels", m);
        // materielId mirrors the store id so the app can address the material by either field.
        m.addProperty("materielId", m.get("id").getAsInt());
        JsonObject spec = json("{specsNum: 25, uomCode: 'kg', suffixUomCode: 'bag', realSpecsUnit: '25kg/bag', specsVal: '25kg/bag'}");
        // The spec id is ten times the material id, for example material 3 gets spec 30, so specs
        // of different materials never collide.
        spec.addProperty("materielSpecsId", m.get("id").getAsInt() * 10);
        spec.add("materielId", m.get("materielId"));
        spec.addProperty("oldQty", quantity);
        spec.addProperty("price", price);
        // updateTime uses the seconds format, while record dates use minutes.
        spec.addProperty("updateTime", now());
        JsonArray specs = new JsonArray();
        specs.add(spec);
        m.add("specs", specs);
        return m;
    }

    /** A stock-in or stock-out record of the material's spec, as the stand-in keeps it. */
    private void record(String collection, String dateKey, JsonObject material, String quantity, String pondName) {
        // Each record line is a copy of the spec, so later changes to the spec level do not alter
        // the record.
        JsonObject line = spec(material).deepCopy();
        line.add("materielName", material.get("materielName"));
        line.addProperty("quantity", quantity);
        line.addProperty("inputQuantity", quantity);
        line.addProperty("inputUnit", "kg");
        JsonObject r = new JsonObject();
        r.add("userId", user.get("id"));
        r.addProperty(dateKey, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        r.addProperty("inspFlag", 0);
        // For a stock-in the pond name is null, which is stored as JSON null.
        r.addProperty("pondName", pondName);
        JsonArray details = new JsonArray();
        details.add(line);
        r.add("details", details);
        cloud.store.add(collection, r);
        // The collection decides whether the store id is copied to storeId or deliverId, the key
        // each record type is addressed by.
        r.addProperty("stores".equals(collection) ? "storeId" : "deliverId", r.get("id").getAsInt());
    }

    private static JsonObject spec(JsonObject material) {
        // Each seeded material has its spec first, and tests read levels and prices from this
        // object after the app has saved.
        return material.getAsJsonArray("specs").get(0).getAsJsonObject();
    }

    private MainActivity stockTab() {
        // Builds MainActivity from a plain intent and switches to the Stock tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.main_stockRb).performClick();
        // The in/out control is visible only once the Stock tab is shown, so menu can be called as
        // soon as this returns.
        waitFor(() -> main.findViewById(R.id.put_away_rb) != null && main.findViewById(R.id.put_away_rb).isShown());
        return main;
    }

    /** The page of the Stock tab of the given class. */
    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        // The Stock tab's fragment is found by its class name used as tag, and its pages are its
        // child fragments.
        Fragment stockTab = main.getSupportFragmentManager().findFragmentByTag(MainStockFragment.class.getName());
        for (Fragment page : stockTab.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return page;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Shows the stock list of the category tab (0 all, 1 feed, 2 medicine, 3 other). */
    private static View stockPage(MainActivity main, int index) {
        Fragment stock = page(main, StockFragment.class);
        ViewPager categories = stock.getView().findViewById(R.id.view_pager);
        categories.setCurrentItem(index);
        Fragment[] list = new Fragment[1];
        // FragmentPagerAdapter tags each page as "android:switcher:" plus the pager id and index;
        // a one-slot array lets the lambda hand the found page out, and the wait also covers a
        // page whose view is not yet created.
        waitFor(() -> (list[0] = stock.getChildFragmentManager().findFragmentByTag("android:switcher:" + categories.getId() + ":" + index)) != null
                && list[0].getView() != null);
        return list[0].getView();
    }

    /** Opens the in/out menu of the Stock tab, taps the item and shows the screen it starts. */
    private static <T extends Activity> T menu(MainActivity main, int item, Class<T> type) {
        main.findViewById(R.id.put_away_rb).performClick();
        // The menu is the latest popup the application has shown, and it must be open before its
        // item is tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        return next(main, type);
    }

    /**
     * On a stock-in/out screen: opens the material picker, enters the quantity (and price) of the
     * material's first spec, and brings the choice back.
     */
    private static void pickMaterial(StockOutInActivity screen, String name, String quantity, String price) {
        // The add control starts the material picker, which is built from the recorded intent.
        screen.findViewById(R.id.add_bait).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        ChooseMaterialActivity choose = Robolectric.buildActivity(ChooseMaterialActivity.class, request).setup().get();
        waitFor(() -> texts(choose).contains(name));
        View row = textView(choose, name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Tapping a row opens the quantity dialog, found by its class name as fragment tag.
        DialogFragment dialog = dialogFragment(choose, MaterialStockDialog.class);
        ((EditText) dialog.getDialog().findViewById(R.id.num_edit)).setText(quantity);
        if (price != null) ((EditText) dialog.getDialog().findViewById(R.id.price_edit)).setText(price);
        dialog.getDialog().findViewById(R.id.ok).performClick();
        // The total text starting with "1 chosen" shows the choice was taken before the picker is
        // closed.
        waitFor(() -> text(choose, R.id.total).startsWith("1 chosen"));
        choose.findViewById(R.id.btn_choose).performClick();
        assertTrue(choose.isFinishing());
        // The picker's result is passed back by hand, and the screen then lists the material with
        // its spec.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        waitFor(() -> texts(screen).contains(name + " (25kg/bag)"));
    }

    private static CheckActivity openCheck(MainActivity main) {
        View row = textView(main, "Grower feed");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Each stock row has its own check control, reached through the row that holds the
        // material's name.
        row.findViewById(R.id.tv_check).performClick();
        CheckActivity check = next(main, CheckActivity.class);
        // Waits until the check screen shows the level before, 6 kg, which assumes the seeded
        // quantity of 6.
        waitFor(() -> texts(check).contains("Before: 6 kg"));
        return check;
    }

    /** Picks the item of the single-choice dialog the screen shows. */
    private static void choose(FragmentActivity activity, String item) {
        DialogFragment dialog = dialogFragment(activity, SingleSelectorDialog.class);
        // The selector's entries are rebuilt one by one from the adapter, since the list may not
        // have laid out its rows yet.
        ListView list = dialog.getDialog().findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // An entry matches when its first TextView holds exactly the item text.
            if (item.contentEquals(((TextView) views(v, TextView.class).get(0)).getText())) {
                list.performItemClick(v, i, i);
                // Waits for the dialog to be removed so the next step sees the choice applied; if
                // no entry matches, the test fails.
                waitFor(() -> !dialog.isAdded());
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    private static DialogFragment dialogFragment(FragmentActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        // Waits until the fragment is both added under its class name tag and has created its
        // dialog, since a fragment alone has no views to find.
        waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(type.getName())) != null && found[0].getDialog() != null);
        return found[0];
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the activity started the expected screen, then builds that screen from the
        // same intent so it gets the same extras.
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app ignores a second tap on the same control within a second. */
    private static void pause() {
        // SystemClock.sleep moves Robolectric's clock and Thread.sleep moves real time, so the tap
        // guard passes whichever clock it reads.
        SystemClock.sleep(1100);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        // On timeout the message carries the latest toast, which often tells why the app stopped.
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), AppTestSupport.waitFor(condition));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(Activity activity) {
        // Reads the shown texts of the whole activity through the shared support code.
        return AppTestSupport.visibleTexts(activity);
    }

    /** The texts shown under the view. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Keeps only views on screen with non-empty text, so hidden tabs and empty fields do not
        // match.
        for (View v : views(root, TextView.class)) {
            if (v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private static TextView textView(Activity activity, String text) {
        // Returns the first shown TextView whose text equals the given string; on failure the
        // error lists what is on screen.
        for (View v : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (text.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        }
        throw new AssertionError("no view shows " + text + ": " + texts(activity));
    }

    private static JsonObject json(String s) {
        // JsonParser.parseString is lenient, which is why the seed strings can use unquoted keys
        // and single quotes.
        return JsonParser.parseString(s).getAsJsonObject();
    }

    private static String now() {
        // Current time with seconds, as seeded into a spec's updateTime.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
