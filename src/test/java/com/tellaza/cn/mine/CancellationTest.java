package com.tellaza.cn.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.mine.mvp.view.CancellationActivity;
import com.tellaza.cn.util.DaoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J04: closing the account removes it at the server and returns to login. */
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
        screen.findViewById(R.id.tv_cancellation).performClick();

        assertTrue(AppTestSupport.next() instanceof LoginActivity);
        assertTrue(AppTestSupport.store().where("users", "phone", "13800000401").isEmpty());
        assertFalse(DaoUtils.hasAuthorization());
    }
}
