/*
 * Signs in, launches into MainActivity and checks the tab shell. The tab group must hold five
 * children, PatrolFragment must be current at start, and all five tab labels must be on screen.
 * Clicking the stock button must make mCurrentFragment a visible MainStockFragment.
 */
package com.tellaza.cn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.patrol.mvp.view.PatrolFragment;
import com.tellaza.cn.stock.mvp.view.MainStockFragment;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home shell shows five tabs, Patrol first without an online device, and switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Test
    public void homeOpensOnPatrolAndSwitchesToTheStockTab() {
        AppTestSupport.signIn("13800000501", "pond-501");
        AppTestSupport.launch();
        MainActivity main = (MainActivity) AppTestSupport.next();

        assertEquals(5, ((RadioGroup) main.findViewById(R.id.main_radioGroup)).getChildCount());
        assertTrue(main.mCurrentFragment instanceof PatrolFragment);
        assertTrue(AppTestSupport.visibleTexts(main).containsAll(Arrays.asList("Patrol", "Ponds", "Devices", "Stock", "Mine")));

        main.findViewById(R.id.main_stockRb).performClick();
        // settle() lets the work queued by the click finish before mCurrentFragment and its
        // visibility are read.
        AppTestSupport.settle();

        assertTrue(main.mCurrentFragment instanceof MainStockFragment);
        assertTrue(main.mCurrentFragment.isVisible());
    }
}
