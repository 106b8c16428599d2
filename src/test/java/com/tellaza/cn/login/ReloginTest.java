package com.tellaza.cn.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.util.DaoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An answer with code "401" drops the session and sends the user to login. */
@RunWith(RobolectricTestRunner.class)
public class ReloginTest {

    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsAtLogin() {
        // Signs in first, so a token is stored locally and the launch below sends it.
        JsonObject user = AppTestSupport.signIn("13800000301", "pond-301");
        // The server drops the session, e.g. after the password was reset on another phone.
        AppTestSupport.store().revokeTokens(user.get("id").getAsString());

        // The revoked token gets the "401" answer, which must clear the local session and open
        // login.
        AppTestSupport.launch();

        assertTrue(AppTestSupport.next() instanceof LoginActivity);
        assertFalse(DaoUtils.hasAuthorization());
    }
}
