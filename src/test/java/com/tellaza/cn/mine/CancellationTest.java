/*
 * Covers closing an account in two ways. One test builds CancellationActivity directly, ticks the
 * box and confirms. It then checks that login opens, the cloud user with that phone is gone and
 * DaoUtils holds no authorization. The other test walks the visible path: Mine tab, its named
 * entries, the profile screen, then the close-account row. It ends once CancellationActivity is
 * the next screen.
 */
package com.tellaza.cn.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.mine.mvp.view.CancellationActivity;
import com.tellaza.cn.mine.mvp.view.PersonInfoActivity;
import com.tellaza.cn.util.DaoUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab's profile screen opens the close-account screen; closing removes the account and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class CancellationTest {

    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Test
    public void closingTheAccountRemovesItAndOpensLogin() {
        AppTestSupport.signIn("13800000401", "pond-401");
        // Opened from the profile screen (PersonInfoFragment) with a plain intent.
        CancellationActivity screen = Robolectric.buildActivity(CancellationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancellationActivity.class)).setup().get();

        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        // The checkbox is ticked before this click. The checks below read the cloud's users and
        // DaoUtils only after next() has returned the login screen.
        screen.findViewById(R.id.tv_cancellation).performClick();

        assertTrue(AppTestSupport.next() instanceof LoginActivity);
        assertTrue(AppTestSupport.store().where("users", "phone", "13800000401").isEmpty());
        assertFalse(DaoUtils.hasAuthorization());
    }

    @Test
    public void theMineTabNamesItsEntriesAndTheProfileOpensCloseAccount() {
        AppTestSupport.signInNewUser();
        AppTestSupport.launch();
        MainActivity main = (MainActivity) AppTestSupport.next();
        main.findViewById(R.id.main_settingRb).performClick();
        List<String> entries = new ArrayList<>();
        // The twelve Mine entries are resolved from string resources, so the expected texts follow
        // the active locale. waitFor then polls until all of them are on screen, since the tab
        // fills after the click.
        for (int name : new int[]{R.string.string_message, R.string.label_my_orders, R.string.renewal_txt, R.string.tool_txt,
                R.string.mine_wiki_title, R.string.service_outlets, R.string.shop_txt, R.string.version_info, R.string.help_txt,
                R.string.mine_im_title, R.string.label_font_size, R.string.label_log_out}) {
            entries.add(main.getString(name));
        }
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main).containsAll(entries)));

        AppTestSupport.tap(main.findViewById(R.id.tv_person_info));
        PersonInfoActivity info = AppTestSupport.next(main, PersonInfoActivity.class);
        // The close-account row is found through its label's text, taking the label's parent as
        // the row. The id check ties that row to ll_cancellation before the row is tapped.
        View row = (View) AppTestSupport.textView(info.getWindow().getDecorView(), info.getString(R.string.label_close_account)).getParent();
        assertEquals(R.id.ll_cancellation, row.getId());
        AppTestSupport.tap(row);
        AppTestSupport.next(info, CancellationActivity.class);
    }
}
