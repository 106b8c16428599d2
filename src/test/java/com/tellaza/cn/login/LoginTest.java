/*
 * Drives the login screen that the launcher start opens, against the test cloud's account store.
 * Each test gets its LoginActivity through launch() and next(), fills the phone and password
 * fields, ticks the agreement box and clicks submit. It then checks the next screen, the latest
 * toast, the stored user, and whether DaoUtils holds an authorization. Every test uses a phone
 * number of its own, from 13800000201 to 13800000204.
 */
package com.tellaza.cn.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.R;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.util.DaoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.AccountApi;

/** Log in, register, from the login screen the start opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    private static LoginActivity loginScreen() {
        AppTestSupport.launch();
        return (LoginActivity) AppTestSupport.next();
    }

    private static void fill(LoginActivity login, int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /**
     * Ticks the agreement box before every click, so each test's outcome turns on the phone and
     * password it passes.
     */
    private static void submit(LoginActivity login, String phone, String password) {
        fill(login, R.id.et_phone, phone);
        fill(login, R.id.et_password, password);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void theRightPasswordSignsInAndOpensTheTabs() {
        AccountApi.addUser(AppTestSupport.store(), "13800000201", "pond-201");
        submit(loginScreen(), "13800000201", "pond-201");

        assertTrue(AppTestSupport.next() instanceof MainActivity);
        assertTrue(DaoUtils.hasAuthorization());
        assertEquals("13800000201", DaoUtils.getPhone());
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndStaysSignedOut() {
        AccountApi.addUser(AppTestSupport.store(), "13800000202", "pond-202");
        submit(loginScreen(), "13800000202", "not-it");

        // The refusal comes back from a network answer rather than at once, so the check polls
        // with waitFor instead of reading the latest toast a single time.
        assertTrue(AppTestSupport.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(DaoUtils.hasAuthorization());
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() {
        submit(loginScreen(), "13800000203", "");

        AppTestSupport.settle();
        assertEquals("Please enter the password", ShadowToast.getTextOfLatestToast());
        // settle() lets queued work run before the checks. A null next started activity shows the
        // refusal left the user on the login screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void registeringWithTheSmsCodeMakesTheAccountAndSignsIn() {
        LoginActivity login = loginScreen();
        // Switches the same screen into register mode, which uses the code field filled below. The
        // SMS code is read back from the cloud store once the get-code click's request has reached
        // it, hence the poll before it.
        login.findViewById(R.id.tv_register).performClick();
        fill(login, R.id.et_phone, "13800000204");
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(AppTestSupport.waitFor(() -> AccountApi.lastSmsCode(AppTestSupport.store(), "13800000204") != null));
        fill(login, R.id.et_code, AccountApi.lastSmsCode(AppTestSupport.store(), "13800000204"));
        submit(login, "13800000204", "pond-204");

        assertTrue(AppTestSupport.next() instanceof MainActivity);
        assertNotNull(AppTestSupport.store().where("users", "phone", "13800000204").get(0));
        assertTrue(DaoUtils.hasAuthorization());
    }
}
