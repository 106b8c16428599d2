/*
 * Shows the app's pickers and confirm dialogs over a bare FragmentActivity, then checks what they
 * hand to their listeners and whether they survive a recreated screen. show() is the shared route
 * for fragment dialogs: it commits the fragment on the host's manager and runs the main looper, so
 * the dialog exists before a test clicks in it. The listener tests record each callback in a list
 * and compare the whole list, so both order and count are checked. The recreate tests build their
 * own ActivityController, because recreate() replaces the activity and the fragment must be looked
 * up again by tag.
 */
package com.tellaza.cn.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tellaza.cn.R;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.bean.SaltTypeEvent;
import com.tellaza.cn.patrol.pondpatrol.waterpatrol.dialog.SaltSelecteDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.Province;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** What the pickers hand back to the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class DialogHandBackTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host,
     * already created and resumed by setup().
     */
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * show() only schedules the fragment transaction; without the idle the dialog is not created
     * yet and getDialog() would return null.
     */
    private Dialog show(DialogFragment dialog) {
        dialog.show(host.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog.getDialog();
    }

    @Test
    public void dateRangeIsHandedBackInOrderAndAStartAfterTheEndIsRefused() {
        // Each callback appends to this list, so a range arrives as six strings in order and a
        // refusal as the single entry "error".
        final List<String> handed = new ArrayList<>();
        SelectStartEndTimeYMDDialog.OnSelectDateClickListener listener = new SelectStartEndTimeYMDDialog.OnSelectDateClickListener() {
            @Override
            public void selectedTime(String startYear, String startMonth, String startDay, String endYear, String endMonth, String endDay) {
                handed.addAll(Arrays.asList(startYear, startMonth, startDay, endYear, endMonth, endDay));
            }

            @Override
            public void error(String msg) {
                handed.add("error");
            }
        };
        // GregorianCalendar months count from zero, so 2 is March: the start is 5 March and the
        // end 1 March, a start after its end.
        SelectStartEndTimeYMDDialog reversed = new SelectStartEndTimeYMDDialog(
                new GregorianCalendar(2024, 2, 5).getTime(), new GregorianCalendar(2024, 2, 1).getTime(), false);
        reversed.setSelecteListener(listener);
        Dialog dialog = show(reversed);
        dialog.findViewById(R.id.ok_dialog).performClick();
        // Only the error is expected, with no date strings, and the dialog stays open for a
        // corrected choice.
        assertEquals(Arrays.asList("error"), handed);
        assertTrue(dialog.isShowing());
        reversed.dismiss();

        handed.clear();
        // Month 11 is December, so 1 March to 25 December 2024 is expected back as
        // "2024","03","01","2024","12","25": months count from one and are padded to two digits.
        SelectStartEndTimeYMDDialog range = new SelectStartEndTimeYMDDialog(
                new GregorianCalendar(2024, 2, 1).getTime(), new GregorianCalendar(2024, 11, 25).getTime(), false);
        range.setSelecteListener(listener);
        show(range).findViewById(R.id.ok_dialog).performClick();
        // The dismissal is posted, so the looper runs before the null getDialog() is taken to mean
        // the picker closed.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("2024", "03", "01", "2024", "12", "25"), handed);
        assertNull(range.getDialog());
    }

    @Test
    public void dictionaryPickerHandsBackTheTappedEntry() {
        final List<Dictionaries> picked = new ArrayList<>();
        // Two entries: position 1 is the "jin" one that the tap below picks.
        CustomerDictionaryDialog picker = new CustomerDictionaryDialog(Arrays.asList(
                new Dictionaries(null, "kg", "Kilogram", "weight"),
                new Dictionaries(null, "jin", "Jin", "weight")), "Unit");
        picker.setSelecteListener(new CustomerDictionaryDialog.SelecteListener() {
            @Override
            public void selecte(Dictionaries dictionary) {
                picked.add(dictionary);
            }

            @Override
            public void cancel() {
            }
        });
        ListView list = show(picker).findViewById(R.id.listview);
        // Builds row 1 straight from the adapter and passes position 1 and id 1, so the click does
        // not depend on the list having laid out its children.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.size());
        assertEquals("jin", picked.get(0).getCode());
        assertNull(picker.getDialog());
    }

    @Test
    public void aShownDateTimePickerIsShownAgainAfterTheScreenTurns() {
        // A controller of its own rather than host, because recreate() destroys this activity and
        // brings up a new one with a new fragment manager.
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        new YearMonthDayTimeDialog("2024-03-05 08:30").show(screen.get().getSupportFragmentManager(), "time");
        ShadowLooper.idleMainLooper();

        screen.recreate();
        ShadowLooper.idleMainLooper();
        DialogFragment restored = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("time");
        assertNotNull(restored);
        // The fragment manager restores the fragment under its tag, and its dialog is expected to
        // be showing again.
        assertTrue(restored.getDialog().isShowing());
    }

    @Test
    public void aNewConfirmDialogShowsWithItsEmptyTitleAndMessageHidden() {
        // Plain dialogs shown directly, not through a fragment manager; a null and an empty string
        // are both expected to hide the title and message views.
        Common2Dialog withCancel = Common2Dialog.newInstance(null, "", host);
        withCancel.showDialog();
        assertTrue(withCancel.isShowing());
        assertEquals(View.GONE, withCancel.findViewById(R.id.title).getVisibility());
        assertEquals(View.GONE, withCancel.findViewById(R.id.message).getVisibility());

        CommonDialog plain = CommonDialog.newInstance("", null, host);
        plain.showDialog();
        assertTrue(plain.isShowing());
        assertEquals(View.GONE, plain.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void aShownListPickerClosesAfterTheScreenTurns() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<Dictionaries> kinds = Arrays.asList(new Dictionaries(null, "kg", "Kilogram", "weight"));
        // One province holding one city is the least data the fish-type picker is given here.
        City grassCarp = new City();
        grassCarp.setAreaName("Grass carp");
        Province carps = new Province();
        carps.setAreaName("Carps");
        carps.setCities(Arrays.asList(grassCarp));
        Map<String, DialogFragment> pickers = new LinkedHashMap<>();
        pickers.put("customer", new CustomerDictionaryDialog(kinds, "Unit"));
        pickers.put("multi", new MultiDictionaryDialog(kinds, "Units", null));
        pickers.put("growth", new GrowthObserveSingleDialog(kinds, "Unit", null));
        pickers.put("single", new SingleSelectorDialog<>(kinds, "Unit"));
        pickers.put("fish", new FishTypeSelecteDialog(Arrays.asList(carps), null, null));
        pickers.put("salt", new SaltSelecteDialog(Arrays.asList(new SaltTypeEvent("Sea salt", 1)), "Salt"));
        // Each picker gets its own tag, so every one can be looked up separately after the
        // recreate.
        for (Map.Entry<String, DialogFragment> picker : pickers.entrySet()) {
            picker.getValue().show(screen.get().getSupportFragmentManager(), picker.getKey());
        }
        ShadowLooper.idleMainLooper();

        screen.recreate();
        ShadowLooper.idleMainLooper();
        // The tag is the assertion message, so a failure names the picker that came back.
        for (String tag : pickers.keySet()) {
            assertNull(tag, screen.get().getSupportFragmentManager().findFragmentByTag(tag));
        }
    }
}
