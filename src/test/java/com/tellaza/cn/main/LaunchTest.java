/*
 * Starts the app from its launcher and checks where it lands: login without a session, the tabs
 * after signIn, and an update dialog first when the cloud serves an apkVersions entry.
 * offeredAtLaunch seeds that release, launches, and waits for the dialog with its commit button
 * shown. The two release tests wrap it in startCloud and a finally block, so stopCloud runs even
 * when an assertion fails.
 */
package com.tellaza.cn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaza.cn.R;
import com.tellaza.cn.AppTestSupport;
import com.tellaza.cn.login.mvp.view.LoginActivity;
import com.tellaza.cn.main.mvp.view.MainActivity;
import com.tellaza.cn.util.DaoUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launcher start routes to login without a session, to the tabs with one; it offers a newer release first. */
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
        // The dictionary entry is seeded before signIn and launch. A resolved name therefore shows
        // that the start loaded the dictionaries into what DaoUtils.queryNameByCode reads.
        assertEquals("Clear water", DaoUtils.queryNameByCode("launch-w1"));
    }

    @Test
    public void aNewerReleaseIsOfferedAndCancelGoesOnToLogin() {
        AppTestSupport.startCloud();
        try {
            Dialog offer = offeredAtLaunch("99.0.0", "Faster charts");

            AppTestSupport.tap(offer.findViewById(R.id.versionchecklib_version_dialog_cancel));
            assertTrue(AppTestSupport.next() instanceof LoginActivity);
        } finally {
            AppTestSupport.stopCloud();
        }
    }

    @Test
    public void aReleaseTwoPointZeroIsNewerThanTheInstalledOnePointZeroPointZero() {
        AppTestSupport.startCloud();
        try {
            // This test has no assertion of its own: it passes only if offeredAtLaunch sees the
            // dialog. So the release "2.0" must compare as newer than the installed version, even
            // though it has fewer parts.
            offeredAtLaunch("2.0", "Pond reports");
        } finally {
            AppTestSupport.stopCloud();
        }
    }

    /** Serves a release of the version, starts from the launcher and returns the update offer it shows. */
    private static Dialog offeredAtLaunch(String version, String content) {
        AppTestSupport.store().add("apkVersions", JsonParser.parseString("{pack: 'zyiot', version: '" + version + "',"
                + " url: 'http://127.0.0.1/zy.apk', content: '" + content + "'}").getAsJsonObject());
        AppTestSupport.launch();
        Dialog[] offer = new Dialog[1];
        // The one-element array lets the lambda hand out the dialog it found. The poll goes on
        // until a latest dialog exists and is showing, since the version check answers after
        // launch.
        assertTrue(AppTestSupport.waitFor(() -> (offer[0] = ShadowDialog.getLatestDialog()) != null && offer[0].isShowing()));
        assertTrue(offer[0].findViewById(R.id.versionchecklib_version_dialog_commit).isShown());
        return offer[0];
    }
}
