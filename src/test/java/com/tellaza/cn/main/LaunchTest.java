package com.tellaza.cn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.util.DaoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01: the launcher start routes to login without a session, to the tabs with one. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Test
    public void withoutATokenTheStartOpensLogin() {
        AppTestSupport.launch();
        assertTrue(AppTestSupport.next() instanceof LoginActivity);
    }

    @Test
    public void withATokenTheStartLoadsTheDictionariesAndOpensTheTabs() {
        JsonObject water = new JsonObject();
        water.addProperty("type", DaoUtils.DIC_WATERS);
        water.addProperty("code", "launch-w1");
        water.addProperty("name", "Clear water");
        AppTestSupport.store().add("dictionaries", water);
        AppTestSupport.signIn("13800000101", "pond-101");

        AppTestSupport.launch();

        assertTrue(AppTestSupport.next() instanceof MainActivity);
        assertEquals("Clear water", DaoUtils.queryNameByCode("launch-w1"));
    }
}
