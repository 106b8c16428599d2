package com.tellaza.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tellaza.cn.base.BaseApp;
import com.tellaza.cn.bean.response.UserInfo;
import com.tellaza.cn.main.mvp.view.SplashActivity;
import com.tellaza.cn.network.bean.response.BResponse;
import com.tellaza.cn.register.bean.response.SignInUpResponse;
import com.tellaza.cn.util.DaoUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import io.moquette.broker.Server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cloud.AccountApi;
import cloud.CloudServer;
import cloud.Store;

/**
 * Shared by the app's tests: the cloud API stand-in and an MQTT broker on this machine, started
 * once (per Robolectric sandbox, which is one per JVM for sdk 35) and given to the app through the
 * system properties api.base (read by BaseApp's HTTP client per request) and mqtt.broker (read when
 * MQTTService starts: call start() from @BeforeClass); a user signed in as the login screen does;
 * the launcher start; waiting on the main looper; the texts a screen shows.
 */
public final class AppTestSupport {

    private static CloudServer cloud;
    private static Server broker;
    private static String brokerUrl;

    private AppTestSupport() {
    }

    /** Starts the stand-in and the broker unless they run, and points the app at them. */
    public static synchronized CloudServer start() {
        if (broker == null) {
            try {
                int port;
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
                Properties config = new Properties();
                config.setProperty("host", "127.0.0.1");
                config.setProperty("port", String.valueOf(port));
                config.setProperty("websocket_port", "disabled");
                config.setProperty("allow_anonymous", "true");
                config.setProperty("persistence_enabled", "false");
                config.setProperty("data_path", Files.createTempDirectory("moquette").toString());
                broker = new Server();
                broker.startServer(config);
                brokerUrl = "tcp://127.0.0.1:" + port;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (cloud == null) {
            try {
                cloud = CloudServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The settings are the JVM's, shared with the test classes of another sandbox (another
        // graphics mode) and their own servers: each start points them back at this one's.
        System.setProperty("mqtt.broker", brokerUrl);
        System.setProperty("api.base", cloud.url());
        return cloud;
    }

    /** A new, empty stand-in for a test of its own (the one running is stopped): pair it with stopCloud(). */
    public static synchronized CloudServer startCloud() {
        stopCloud();
        return start();
    }

    /**
     * Stops the stand-in; the next start() starts a new, empty one (api.base is read per request).
     * The app's requests on their way are answered first: one that failed on the stopped stand-in
     * would report its error into the next test's start.
     */
    public static synchronized void stopCloud() {
        if (cloud != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
                waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            }
            cloud.stop();
            cloud = null;
        }
    }

    public static Store store() {
        return start().store;
    }

    /**
     * Makes the user in the stand-in (unless there), logs in at its /v2/user/login and keeps the
     * answer as LoginActivity does: the session (DaoUtils.write) and the accepted agreement.
     * Returns the stand-in's user.
     */
    public static JsonObject signIn(String phone, String password) {
        List<JsonObject> found = store().where("users", "phone", phone);
        JsonObject user = found.isEmpty() ? AccountApi.addUser(store(), phone, password) : found.get(0);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        Request request = new Request.Builder().url(start().url() + "/v2/user/login")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            SignInUpResponse answer = BResponse.fromJson(response.body().string(), SignInUpResponse.class).getResult();
            UserInfo userInfo = new UserInfo();
            userInfo.setAccessToken(answer.getAccessToken());
            userInfo.setHasOnlineDevice(answer.getHasOnlineDevice());
            userInfo.setUser_phone(phone);
            userInfo.setUser_password(password);
            DaoUtils.write(RuntimeEnvironment.getApplication(), userInfo);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BaseApp.getBaseApp().agreement();
        return user;
    }

    /** signIn with a password of the phone's own. */
    public static JsonObject signIn(String phone) {
        return signIn(phone, "pw-" + phone);
    }

    /** signIn as a new user of its own (a phone number not used before). */
    public static JsonObject signInNewUser() {
        return signIn(String.format("137%08d", System.nanoTime() % 100000000L));
    }

    /** Starts the app from its launcher activity, as the home screen does. */
    public static SplashActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Waits for the next activity the app starts and brings it up as the system would; null when
     * none is started within ~10 s.
     */
    public static Activity next() {
        Intent[] started = new Intent[1];
        if (!waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)) {
            return null;
        }
        try {
            Class<? extends Activity> type = RuntimeEnvironment.getApplication().getClassLoader()
                    .loadClass(started[0].getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper (advancing its clock, so delayed tasks run too) and sleeps briefly until
     * the condition holds or ~10 s have passed; answers whether it holds.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper for about a second, for the answers to a screen's first requests. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The activity of the given class that from starts (waited for), created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        assertTrue("no activity started", waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Keeps the screen's state as the system does when the app goes to the background: in a parcel. */
    public static void sendToBackground(Activity activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.recycle();
    }

    /**
     * A tap as a user makes it: the app drops a second tap on the same view id within a second
     * (ButtonClickUtils), so taps are a second apart.
     */
    public static void tap(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(view.performClick());
        waitFor(() -> true);
    }

    /** The shown TextView under root whose text is the given one. */
    public static TextView textView(View root, String text) {
        for (View v : views(root, TextView.class)) {
            if (v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The views of the given class under root (root included), top to bottom. */
    public static List<View> views(View root, Class<? extends View> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), type));
        }
        return out;
    }

    /** The texts of the TextViews (buttons and fields too) the activity shows, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
