package com.tellaza.cn;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README:
 *     mvn -B -ntp test -Dtest=StartAppTest
 * starts the cloud API stand-in and an MQTT broker on this machine, runs the app from its launcher
 * activity (SplashActivity) under Robolectric, pointed at the stand-in, and prints the screen the
 * start settles on: the activity and the texts it shows. With an empty stand-in that is the login
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Runs before the app of the first test is created, so mqtt.broker is set when MQTTService
     * starts.
     */
    @BeforeClass
    public static void startServers() {
        AppTestSupport.start();
    }

    @Test
    public void startsTheApp() {
        AppTestSupport.launch();
        // The splash screen opens the next screen itself; this waits up to ~10 s for it.
        Activity screen = AppTestSupport.next();
        assertNotNull("the splash screen opened no screen", screen);
        // Lets the screen's first requests be answered before its texts are read.
        AppTestSupport.settle();
        System.out.println("\n== App started against the cloud stand-in at " + System.getProperty("api.base")
                + " (MQTT broker " + System.getProperty("mqtt.broker") + ")");
        System.out.println("== Screen: " + screen.getClass().getName());
        for (String text : AppTestSupport.visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }
}
