/*
 * Drives the pond diary's record screens under Robolectric and checks what each save leaves in the
 * store set up by AppTestSupport and what the screens then show. setUp signs in a fresh user for
 * each test, seeds the shared dictionaries once, and adds a pond and a season with one primary
 * variety. Each test then opens the diary through openDiary, fills forms and dialogs with the
 * click, type, pick and pickRow helpers, and saves with the action_ok button. Screen state is read
 * only from views that are currently shown, so a form laid over the diary wins over the diary's
 * own views. Since the screens update asynchronously, steps that expect a change poll with
 * waitFor, and pause separates taps that the screens' one-second guard would otherwise drop.
 */
package com.tellaza.cn.patrol;

import static com.tellaza.cn.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dialog.CustomerDictionaryDialog;
import com.tellaza.cn.dialog.GrowthObserveSingleDialog;
import com.tellaza.cn.dialog.SingleSelectorDialog;
import com.tellaza.cn.dialog.bean.SingleSelectorBean;
import com.tellaza.cn.patrol.dialog.AddFeedingDialog;
import com.tellaza.cn.patrol.dialog.AddFishDialog;
import com.tellaza.cn.patrol.dialog.AddInvestmentDialog;
import com.tellaza.cn.patrol.dialog.AddProductDialog;
import com.tellaza.cn.patrol.mvp.view.CoefficientActivity;
import com.tellaza.cn.patrol.mvp.view.PatrolDetailActivity;
import com.tellaza.cn.patrol.mvp.view.ProfitActivity;
import com.tellaza.cn.patrol.mvp.view.RecordsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.RecordsApi;
import cloud.StockApi;
import cloud.Store;

/**
 * The patrol diary's record screens from the diary of a pond made in the cloud stand-in: feeding,
 * medication, growth, deaths with a photo, inputs, harvest; the history lists and the profit
 * analysis opened from the diary's menu; a feeding saved without bait; a feeding taken from stock.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolRecordsTest {

    /**
     * Formatted once when the class loads, in the default time zone; tests compare it as a prefix
     * of recordTime and samplingDate, and the seeded records build their times from it.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * Static, so it keeps counting across the tests of this class; setUp increments it before use,
     * so the first test gets 1 and each test gets its own account string and pond name.
     */
    private static int ponds;

    /**
     * Set in setUp and used only within the current test.
     */
    private Store store;
    private JsonObject user;
    private JsonObject pond;

    @BeforeClass
    public static void startCloud() {
        // Runs once for the class, before any setUp asks AppTestSupport for the store or signs in.
        AppTestSupport.start();
    }

    @Before
    public void setUp() {
        // setUp fetches the store again for each test; the dictionaries guard further down assumes
        // its data outlives a single test.
        store = AppTestSupport.store();
        // A user of its own per test: the Patrol tab then lists just this test's pond.
        user = AppTestSupport.signIn(String.format("139000021%02d", ++ponds), "patrolB-21");
        // The dictionaries are seeded before the pond, so the launcher finds them when openDiary
        // starts the app.
        dictionaries();
        // json parses leniently, so unquoted keys and single-quoted values are accepted; the
        // counter in the name keeps it distinct from ponds made by earlier tests.
        pond = json("{name: '记录塘" + ponds + "', pinyinName: 'jilutang', star: false, size: 5}");
        // The pond is tied to this test's user, so the Patrol tab that openDiary waits on lists
        // it.
        pond.add("userId", user.get("id"));
        // store.add gives the object an id; the season below and every record rely on
        // pond.get("id"), so it must be read only after this call.
        store.add("ponds", pond);
        // The season's single primary variety is what the death form's grid offers, and its
        // totalCost of 500 is part of the 800 total input asserted in the profit test.
        JsonObject season = json("{year: 2024, season: 1, startDate: '2024-01-01', endDate: null, reset: false,"
                + " details: [{fishName: '草鱼', fishCode: 'CAOYU', quantity: '1000', quantityName: '尾', totalCost: '500', primary: true}]}");
        season.add("pondId", pond.get("id"));
        store.add("seasons", season);
    }

    @Test
    public void feedingIsSavedAndShownInTheDiary() {
        PatrolDetailActivity diary = openDiary();
        addItem(diary, R.id.add_bait);
        Dialog dialog = dialog(diary, AddFeedingDialog.class);
        type(dialog.findViewById(R.id.name_edit), "膨化料");
        type(dialog.findViewById(R.id.num_edit), "12.5");
        click(dialog.findViewById(R.id.ok));
        // Waits for the item to show in the form before saving, so the save does not run on an
        // empty list.
        waitFor(() -> texts(diary).contains("膨化料"));
        click(view(diary, R.id.action_ok));

        // Both conditions matter: the record must be stored, and the add button shown again means
        // the form has closed back to the diary.
        waitFor(() -> records(RecordsApi.FEEDINGS).size() == 1 && shown(diary, R.id.add_bait));
        JsonObject feeding = records(RecordsApi.FEEDINGS).get(0);
        JsonObject line = feeding.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("膨化料", line.get("name").getAsString());
        assertEquals("12.5", line.get("quantity").getAsString());
        // Only the date part is checked; the time of day depends on when the form was filled.
        assertTrue(feeding.get("recordTime").getAsString().startsWith(TODAY));
        waitFor(() -> anyContains(diary, "膨化料"));
    }

    @Test
    public void feedingWithoutBaitIsNotSaved() {
        PatrolDetailActivity diary = openDiary();
        // The add button is tapped directly, without addItem, so the form opens with no items and
        // the save must be refused.
        click(diary.findViewById(R.id.add_bait));
        waitFor(() -> shown(diary, R.id.block_add_item));
        click(view(diary, R.id.action_ok));
        waitFor(() -> "第1个日期请添加投饵".equals(ShadowToast.getTextOfLatestToast()));
        // The refused save must write nothing to the feedings collection.
        assertTrue(records(RecordsApi.FEEDINGS).isEmpty());

        // Now an item is added with a name but no quantity; the dialog must warn with a toast and
        // stay open.
        click(view(diary, R.id.block_add_item));
        Dialog dialog = dialog(diary, AddFeedingDialog.class);
        type(dialog.findViewById(R.id.name_edit), "膨化料");
        click(dialog.findViewById(R.id.ok));
        waitFor(() -> "请输入数量".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void feedingFromStockTakesItsStock() {
        // deleteTime null marks the materiel as current; userId ties it to this test's user so the
        // feeding dialog can offer it.
        JsonObject feed = json("{categoryId: 1, materielName: '膨化料', brandName: '海大', deleteTime: null}");
        feed.add("userId", user.get("id"));
        // store.add assigns the id that the next lines copy into materielId and into the spec's
        // ids.
        store.add(StockApi.MATERIELS, feed);
        feed.addProperty("materielId", feed.get("id").getAsInt());
        // One bag holds specsNum 25 of kg, 100 are in stock and the price is 4; the asserts below
        // trace from these numbers.
        JsonObject spec = json("{specsNum: 25, uomCode: 'kg', suffixUomCode: '袋', realSpecsUnit: '25kg/袋', oldQty: '100', price: '4'}");
        spec.addProperty("materielSpecsId", feed.get("id").getAsInt());
        spec.addProperty("materielId", feed.get("id").getAsInt());
        JsonArray specs = new JsonArray();
        specs.add(spec);
        // The specs are attached to feed after it went into the store; spec stays a local
        // reference to the same object nested here, so later asserts read it directly.
        feed.add("specs", specs);

        PatrolDetailActivity diary = openDiary();
        addItem(diary, R.id.add_bait);
        Dialog dialog = dialog(diary, AddFeedingDialog.class);
        click(dialog.findViewById(R.id.spec));
        // The row text is materielName followed by realSpecsUnit in brackets, as the selector
        // lists it.
        pickRow(dialog(diary, SingleSelectorDialog.class), "膨化料(25kg/袋)");
        click(dialog.findViewById(R.id.uom_textview));
        pickRow(dialog(diary, SingleSelectorDialog.class), "袋");
        // Two bags: 2 × 25 = 50 kg leaves 100 − 50 = 50 in stock, and 50 kg × 4 gives the totalAmt
        // of 200 checked below.
        type(dialog.findViewById(R.id.num_edit), "2");
        click(dialog.findViewById(R.id.ok));
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.FEEDINGS).size() == 1 && shown(diary, R.id.add_bait));
        assertEquals("50", spec.get("oldQty").getAsString());
        JsonObject feeding = records(RecordsApi.FEEDINGS).get(0);
        // The saved feeding carries deliverId, which points at the stock-out record written along
        // with it.
        JsonObject out = store.find(StockApi.DELIVERS, feeding.get("deliverId").getAsString());
        assertEquals(1, out.get("inspFlag").getAsInt());
        assertEquals("200", out.get("totalAmt").getAsString());
        JsonObject line = out.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("2", line.get("inputQuantity").getAsString());
        // The stock-out line keeps the quantity and unit as entered, 2 bags, not the converted 50
        // kg.
        assertEquals("袋", line.get("inputUnit").getAsString());

        // The diary shows the feed from stock, once, also after the record is edited and saved again.
        waitFor(() -> anyContains(diary, "膨化料(25kg/袋)"));
        // Reopening and saving the same record must neither take stock a second time nor duplicate
        // the shown line.
        click(view(diary, R.id.edit_record));
        waitFor(() -> shown(diary, R.id.block_add_item));
        // This tap goes through AppTestSupport.tap rather than the local click helper.
        AppTestSupport.tap(view(diary, R.id.action_ok));
        // updateTime is checked on the same feeding object read before, so the wait relies on the
        // store changing it in place.
        waitFor(() -> feeding.has("updateTime") && shown(diary, R.id.add_bait) && anyContains(diary, "膨化料(25kg/袋)"));
        // Still 50 after the re-save: the edited record did not take another 50 kg.
        assertEquals("50", spec.get("oldQty").getAsString());
        // Exactly one shown text may hold the feed label, so the edit did not leave a second copy
        // in the diary.
        assertEquals(1, texts(diary).stream().filter(t -> t.contains("膨化料(25kg/袋)")).count());
    }

    @Test
    public void medicationIsSavedAndShownInTheDiary() {
        PatrolDetailActivity diary = openDiary();
        addItem(diary, R.id.add_medica);
        Dialog dialog = dialog(diary, AddFeedingDialog.class);
        type(dialog.findViewById(R.id.name_edit), "二氧化氯");
        type(dialog.findViewById(R.id.num_edit), "2");
        click(dialog.findViewById(R.id.ok));
        // The note typed into the form is stored as the record's description.
        type(view(diary, R.id.block_note), "全塘泼洒");
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.MEDICINES).size() == 1 && shown(diary, R.id.add_medica));
        JsonObject medicine = records(RecordsApi.MEDICINES).get(0);
        assertEquals("全塘泼洒", medicine.get("description").getAsString());
        assertEquals("二氧化氯", medicine.getAsJsonArray("details").get(0).getAsJsonObject().get("name").getAsString());
        waitFor(() -> anyContains(diary, "二氧化氯"));
    }

    @Test
    public void growthObservationIsSavedAndShownInTheDiary() {
        PatrolDetailActivity diary = openDiary();
        click(diary.findViewById(R.id.add_growth_status));
        // The growth form has no add-item row; its fields appear directly once the form opens.
        waitFor(() -> shown(diary, R.id.et_sample_weight));
        type(view(diary, R.id.et_sample_weight), "500");
        type(view(diary, R.id.et_sample_quantity), "10");
        type(view(diary, R.id.et_estimated_quantity), "10000");
        // The liver row opens a single-choice dialog listing the growth_liver_status entries
        // seeded in dictionaries.
        click(view(diary, R.id.row_liver));
        Dialog observe = dialog(diary, GrowthObserveSingleDialog.class);
        pick(observe, "LIVER_OK");
        click(observe.findViewById(R.id.ok));
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.GROWTHS).size() == 1);
        JsonObject growth = records(RecordsApi.GROWTHS).get(0);
        assertEquals("LIVER_OK", growth.get("liver").getAsString());
        // The delta of 0 demands an exact match for the sample weight.
        assertEquals(500, growth.get("sampleWeight").getAsDouble(), 0);
        assertEquals(10, growth.get("sampleCount").getAsInt());
        assertTrue(growth.get("samplingDate").getAsString().startsWith(TODAY));
        // The shown figure 50 is the sample weight 500 divided by the sample count 10.
        waitFor(() -> shown(diary, R.id.add_growth_status) && anyContains(diary, "规格：50"));
    }

    @Test
    public void deathWithPhotoIsUploadedAndSaved() throws IOException {
        PatrolDetailActivity diary = openDiary();
        addItem(diary, R.id.add_death);
        Dialog fish = dialog(diary, AddFishDialog.class);
        // The season's variety is offered and taken from the grid.
        GridView varieties = fish.findViewById(R.id.commonly_gridView);
        // Exactly one variety is offered, the one from the season made in setUp.
        assertEquals(1, varieties.getAdapter().getCount());
        // The item view is freshly built from the adapter, because the grid has not laid out any
        // children in the test.
        varieties.performItemClick(varieties.getAdapter().getView(0, null, varieties), 0, 0);
        type(fish.findViewById(R.id.num_edit), "12");
        click(fish.findViewById(R.id.ok));

        // Both permissions are granted before the photo slot is tapped, so the tap starts the
        // picker activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewGroup photos = view(diary, R.id.block_photos);
        // The last child of the photo strip is tapped as the slot that starts picking.
        click(photos.getChildAt(photos.getChildCount() - 1));
        Intent picker = shadowOf(diary).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dead-fish.jpg");
        // A few bytes are enough: the test checks only that the file path is sent and saved.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        ArrayList<String> selected = new ArrayList<>();
        selected.add(photo.getPath());
        // The picker's result is handed back as a list of file paths under the select_result
        // extra.
        shadowOf(diary).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
        // Waits until the photo strip holds two children before saving, so the picked photo is
        // part of the save.
        waitFor(() -> photos.getChildCount() == 2);
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.DEATHS).size() == 1 && shown(diary, R.id.add_death));
        JsonObject death = records(RecordsApi.DEATHS).get(0);
        JsonObject line = death.getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("草鱼", line.get("name").getAsString());
        assertEquals("CAOYU", line.get("code").getAsString());
        assertEquals("12", line.get("quantity").getAsString());
        JsonArray images = death.getAsJsonArray("deathImages");
        assertEquals(1, images.size());
        // Only the file name is checked, because the rest of the URL comes from the upload.
        assertTrue(images.get(0).getAsJsonObject().get("imageUrl").getAsString().endsWith("/dead-fish.jpg"));
        waitFor(() -> anyContains(diary, "草鱼"));
    }

    @Test
    public void deathOfARetypedVarietyKeepsNoCodeOfTheTappedOne() {
        PatrolDetailActivity diary = openDiary();
        addItem(diary, R.id.add_death);
        Dialog fish = dialog(diary, AddFishDialog.class);
        GridView varieties = fish.findViewById(R.id.commonly_gridView);
        // The tap fills name and code from the season's variety; the name is then typed over.
        varieties.performItemClick(varieties.getAdapter().getView(0, null, varieties), 0, 0);
        type(fish.findViewById(R.id.name_edit), "鲢鱼");
        type(fish.findViewById(R.id.num_edit), "3");
        click(fish.findViewById(R.id.ok));
        waitFor(() -> texts(diary).contains("鲢鱼"));
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.DEATHS).size() == 1);
        JsonObject line = records(RecordsApi.DEATHS).get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("鲢鱼", line.get("name").getAsString());
        // A retyped name must not keep the code of the tapped variety; the line is put in the
        // failure message.
        assertTrue(line.toString(), !line.has("code") || line.get("code").isJsonNull());
    }

    @Test
    public void inputIsSavedAndShownInTheDiary() {
        PatrolDetailActivity diary = openDiary();
        // The input and harvest sections share the add button id, so it is looked up inside the
        // section's own layout.
        click(diary.findViewById(R.id.ll_input).findViewById(R.id.add));
        waitFor(() -> shown(diary, R.id.add_investment));
        click(view(diary, R.id.add_investment));
        Dialog input = dialog(diary, AddInvestmentDialog.class);
        click(input.findViewById(R.id.type));
        Dialog types = dialog(diary, CustomerDictionaryDialog.class);
        // POWER is the code whose seeded name is the one the diary is then waited on to show.
        pick(types, "POWER");
        type(input.findViewById(R.id.num_edit), "300");
        click(input.findViewById(R.id.ok));
        waitFor(() -> texts(diary).contains("电费"));
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.INVESTMENTS).size() == 1 && shown(diary, R.id.add_bait));
        JsonObject detail = records(RecordsApi.INVESTMENTS).get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("电费", detail.get("secondCategoryName").getAsString());
        // The amount is stored as typed, with no unit conversion.
        assertEquals("300", detail.get("amounts").getAsString());
        waitFor(() -> anyContains(diary, "电费"));
    }

    @Test
    public void harvestIsSavedWithItsAmount() {
        PatrolDetailActivity diary = openDiary();
        click(diary.findViewById(R.id.ll_output).findViewById(R.id.add));
        waitFor(() -> shown(diary, R.id.add_investment));
        click(view(diary, R.id.add_investment));
        Dialog product = dialog(diary, AddProductDialog.class);
        // The harvest dialog has no dictionary pick; name, weight and unit price are typed in.
        type(product.findViewById(R.id.name_edit), "草鱼");
        type(product.findViewById(R.id.weight), "100");
        type(product.findViewById(R.id.unit_price), "12.5");
        click(product.findViewById(R.id.ok));
        waitFor(() -> texts(diary).contains("草鱼"));
        click(view(diary, R.id.action_ok));

        waitFor(() -> records(RecordsApi.PRODUCTIONS).size() == 1 && shown(diary, R.id.add_bait));
        JsonObject detail = records(RecordsApi.PRODUCTIONS).get(0).getAsJsonArray("details").get(0).getAsJsonObject();
        assertEquals("草鱼", detail.get("fishName").getAsString());
        // The amount is derived from weight and unit price: 100 × 12.5 = 1250.
        assertEquals("1250", detail.get("amounts").getAsString());
        waitFor(() -> anyContains(diary, "草鱼"));
    }

    @Test
    public void historyListsShowTheRecords() {
        // History records are put straight into the store for the pond, bypassing the diary's
        // forms.
        record(RecordsApi.FEEDINGS, "{recordTime: '" + TODAY + " 08:00', feedingStateCode: 'NORMAL', totalTime: 15,"
                + " details: [{name: '沉性料', quantity: '8', uomCode: 'kg', uomName: 'kg'}]}");
        record(RecordsApi.PRODUCTIONS, "{recordTime: '" + TODAY + " 09:00', details: [{fishName: '鲢鱼', weight: '50',"
                + " weightName: '斤', unitPrice: '6', amounts: '300'}]}");
        PatrolDetailActivity diary = openDiary();
        // The history entry is reached through the menu that action_ok opens on the diary when no
        // form is open.
        menu(diary, R.string.history2);
        RecordsActivity history = next(diary, RecordsActivity.class);

        waitFor(() -> anyContains(history, "沉性料"));
        ViewPager pager = history.findViewById(R.id.viewPager);
        // The harvest record is expected on the pager page at index 6, not on the first page that
        // shows the feeding.
        pager.setCurrentItem(6);
        waitFor(() -> anyContains(history, "鲢鱼"));
    }

    @Test
    public void profitOfTheSeasonAndItsFeedCoefficient() {
        // The seeded input of 300 plus the season's totalCost of 500 gives the total input of 800
        // asserted below.
        record(RecordsApi.INVESTMENTS, "{recordTime: '" + TODAY + " 08:00', details: [{firstCategoryCode: 'OTHER_INVESTMENT',"
                + " firstCategoryName: '其它投入', secondCategoryCode: 'POWER', secondCategoryName: '电费', amounts: '300'}]}");
        record(RecordsApi.PRODUCTIONS, "{recordTime: '" + TODAY + " 09:00', details: [{fishName: '草鱼', weight: '100',"
                + " weightName: '斤', unitPrice: '12', amounts: '1200'}]}");
        PatrolDetailActivity diary = openDiary();
        menu(diary, R.string.profit_analysis);
        ProfitActivity profit = next(diary, ProfitActivity.class);

        // Profit is output minus input: 1200 − 800 = 400, and 400 / 800 gives the rate of 50%.
        waitFor(() -> texts(profit).contains("利润：400元"));
        assertTrue(texts(profit).toString(), texts(profit).contains("总投入：800元"));
        assertTrue(texts(profit).contains("总产出：1200元"));
        assertTrue(anyContains(profit, "利润率：50%"));

        click(profit.findViewById(R.id.ratio));
        // Robolectric records the started intent but does not start the activity, so the next line
        // builds it from that intent.
        Intent request = shadowOf(profit).getNextStartedActivityForResult().intent;
        CoefficientActivity coefficient = Robolectric.buildActivity(CoefficientActivity.class, request).setup().get();
        type(coefficient.findViewById(R.id.num), "1.6");
        click(coefficient.findViewById(R.id.action_ok));
        // The coefficient screen finishes after its save; only then is its result handed back to
        // the profit screen.
        waitFor(coefficient::isFinishing);
        // The result carries no data, so the profit screen shows the coefficient 1.6 saved before
        // rather than any returned value.
        shadowOf(profit).receiveResult(request, Activity.RESULT_OK, null);
        waitFor(() -> anyContains(profit, "饵料系数：1.6"));

        // The pause keeps the second tap on the profit screen clear of its one-second guard.
        pause();
        click(profit.findViewById(R.id.investment));
        // The input list shows both the power cost and the harvested variety.
        Activity inputs = next(profit, com.tellaza.cn.patrol.mvp.view.InvestmentActivity.class);
        waitFor(() -> texts(inputs).contains("电费") && texts(inputs).contains("草鱼"));
        pause();
        click(profit.findViewById(R.id.action_ok));
        Activity past = next(profit, com.tellaza.cn.patrol.mvp.view.PastProfitActivity.class);
        // The past profit screen shows the same 50% rate with two decimals.
        waitFor(() -> texts(past).contains("利润：400元") && texts(past).contains("利润率：50.00%"));
    }

    /** Lets the screens' one-second double-tap guard pass. */
    private static void pause() {
        // 1100 ms is a margin over the one-second guard; the wait polls the clock until the end
        // time has passed.
        long end = System.currentTimeMillis() + 1100;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    // ---- helpers ----

    /**
     * Starts the app from its launcher (which loads the dictionaries and the ponds), waits for the
     * Patrol tab to list the pond and opens its diary as the tab does.
     */
    private PatrolDetailActivity openDiary() {
        // The app is started from its launcher, so its own loading of dictionaries and ponds runs
        // as in normal use.
        AppTestSupport.launch();
        Activity main = AppTestSupport.next();
        assertNotNull(main);
        String name = pond.get("name").getAsString();
        // The failure message carries the shown texts and the latest toast, to show why the pond
        // did not appear.
        assertTrue("pond not listed: " + texts(main) + ShadowToast.getTextOfLatestToast(), AppTestSupport.waitFor(() -> texts(main).contains(name)));
        // The diary is opened with the same pondId extra, as an int, rather than by tapping the
        // list row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolDetailActivity.class)
                .putExtra("pondId", pond.get("id").getAsInt());
        PatrolDetailActivity diary = Robolectric.buildActivity(PatrolDetailActivity.class, intent).setup().get();
        // The diary is ready once its add button is shown and some text holds the pond name.
        assertTrue("diary not shown: " + texts(diary), AppTestSupport.waitFor(() -> shown(diary, R.id.add_bait) && anyContains(diary, name)));
        // The pause keeps the test's first tap from falling within the guard of the launch taps.
        pause();
        return diary;
    }

    /** Taps an entry of the diary's menu. */
    /** Opens the diary's form of the given add button and taps its row that adds an item. */
    private static void addItem(PatrolDetailActivity diary, int addButton) {
        // The add button opens the form over the diary; the add-item row then opens the item
        // dialog.
        click(diary.findViewById(addButton));
        waitFor(() -> shown(diary, R.id.block_add_item));
        click(view(diary, R.id.block_add_item));
    }

    /**
     * Taps an entry of the diary's menu: action_ok opens it as a dialog, the entry is found by the
     * text of the given string resource and the nearest clickable view around it gets the click.
     */
    private void menu(PatrolDetailActivity diary, int name) {
        click(diary.findViewById(R.id.action_ok));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View entry = textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), diary.getString(name));
        while (!entry.isClickable()) entry = (View) entry.getParent();
        click(entry);
    }

    /**
     * Seeds a record of the given collection for this test's pond and user, so records() and the
     * screens find it.
     */
    private void record(String collection, String fields) {
        JsonObject record = json(fields);
        record.add("pondId", pond.get("id"));
        record.add("userId", user.get("id"));
        store.add(collection, record);
    }

    /**
     * Reads back every record of the collection for this test's pond; the id is compared as a
     * string.
     */
    private List<JsonObject> records(String collection) {
        return store.where(collection, "pondId", pond.get("id").getAsString());
    }

    /** The dictionaries the record screens pick from, put in the stand-in once. */
    private void dictionaries() {
        // The check on one seeded code keeps later tests from adding the same entries a second
        // time.
        if (!store.where("dictionaries", "code", "PATROLB_FEED_GOOD").isEmpty()) return;
        // Each row is a dictionary type, a code and a shown name.
        String[][] entries = {
                {"feeding_states", "PATROLB_FEED_BAD", "差"}, {"feeding_states", "PATROLB_FEED_FAIR", "一般"},
                {"feeding_states", "PATROLB_FEED_GOOD", "好"}, {"marterial_uom", "kg", "千克"},
                {"quantity_uom", "TAIL", "尾"}, {"weight_uom", "JIN", "斤"}, {"spec_uom", "JIN_TAIL", "斤/尾"},
                {"other_investment", "LABOR", "人工费"}, {"other_investment", "POWER", "电费"},
                {"growth_liver_status", "LIVER_OK", "正常"}, {"growth_liver_status", "LIVER_PALE", "发白"}};
        for (String[] e : entries) {
            // The values are spliced into single-quoted JSON, which works because none of them
            // holds a quote.
            store.add("dictionaries", json("{type: '" + e[0] + "', code: '" + e[1] + "', name: '" + e[2] + "'}"));
        }
    }

    /**
     * Waits until the dialog fragment of the given class is added under its class name as the tag
     * and its dialog is showing, then returns that dialog.
     */
    private static Dialog dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // A one-slot array lets the lambda store the found fragment for the return after the wait.
        DialogFragment[] found = new DialogFragment[1];
        waitFor(() -> (found[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName())) != null
                && found[0].getDialog() != null && found[0].getDialog().isShowing());
        return found[0].getDialog();
    }

    /** Taps the entry of the dictionary code in a list dialog. */
    private static void pick(Dialog dialog, String code) {
        // The list's items are Dictionaries, matched by code rather than by shown name.
        ListView list = dialog.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (code.equals(((Dictionaries) list.getAdapter().getItem(i)).getCode())) {
                // The position also serves as the item id passed to the click.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // An already true condition runs the same settling step through
                // AppTestSupport.waitFor that click uses after each tap.
                AppTestSupport.waitFor(() -> true);
                return;
            }
        }
        // Fails the test when the code is not offered, rather than going on without a pick.
        throw new AssertionError("no entry " + code);
    }

    /** Taps the row of a selector dialog that shows the text. */
    private static void pickRow(Dialog dialog, String text) {
        ListView list = dialog.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched on the exact text the selector shows, not on a substring.
            if (text.equals(((SingleSelectorBean) list.getAdapter().getItem(i)).getSingleSelector())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppTestSupport.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void click(View view) {
        // A missing view fails here with an assertion rather than an exception in performClick.
        assertNotNull(view);
        view.performClick();
        AppTestSupport.waitFor(() -> true);
    }

    /**
     * Only an EditText is accepted; another view fails with a class cast.
     */
    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** The shown view of the id on the screen (a record screen is over the diary). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Activity activity, int id) {
        // Matches are collected depth first, so the last one is the latest in tree order, the one
        // of a form laid over the diary.
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), id, found);
        // The failure names the resource of the missing id.
        assertTrue("no shown view " + activity.getResources().getResourceName(id), !found.isEmpty());
        return (T) found.get(found.size() - 1);
    }

    private static void find(View root, int id, List<View> found) {
        // A view that is not shown is skipped with its whole subtree.
        if (!root.isShown()) return;
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), id, found);
        }
    }

    /**
     * True when any shown view carries the id; the same search as view, without failing.
     */
    private static boolean shown(Activity activity, int id) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), id, found);
        return !found.isEmpty();
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text, or null;
     * contentEquals also matches styled text.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Exact matches on this list use contains, while anyContains also accepts a text that holds
     * the wanted text as a part.
     */
    private static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    private static boolean anyContains(Activity activity, String text) {
        for (String t : texts(activity)) if (t.contains(text)) return true;
        return false;
    }

    /**
     * Turns a timed-out wait into a failed test.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        assertTrue("timed out", AppTestSupport.waitFor(condition));
    }

    /**
     * Gson's JsonParser.parseString parses leniently, which is what lets the tests write unquoted
     * keys and single quotes.
     */
    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
