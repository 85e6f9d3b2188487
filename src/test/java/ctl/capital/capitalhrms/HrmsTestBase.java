package ctl.capital.capitalhrms;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ctl.capital.capitalhrms.activity.HomeActivity;
import ctl.capital.capitalhrms.activity.StaffHomeActivity;
import ctl.capital.capitalhrms.activity.StaffLoginActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import hrmsstub.HrmsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's screens under Robolectric against the HR stand-in, which each test class starts
 * on a free port and points the app at through the hrms.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HrmsTestBase {

    protected static HrmsServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port; baseUrl carries the chosen one.
        server = HrmsServer.start(0);
        System.setProperty("hrms.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Each test has its own data folders, but FileProvider keeps the roots it first saw. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // Reflection on a private static field; if the support library renames it,
        // getDeclaredField throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds: replies arrive from the network thread. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // A 15 s wall-clock limit, since replies come from a real network thread that the paused
        // looper clock does not drive.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idle before checking, so a reply that was already posted is handled first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast often carries the app's own error text.
                fail("timed out waiting for " + what + "; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Pulls the list down; the widget calls its listener when its spinner's animation ends, a frame Robolectric does not draw. */
    protected static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        // Each pair is an action and a y position with x fixed at 100; the drag from 10 to 600
        // must go far enough for the layout to start refreshing.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 40}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}};
        for (int[] m : moves) swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, m[0], 100, m[1], 0));
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ImageView) {
                // getMethod finds only public methods; setAccessible covers a class that is not
                // public.
                Method end = swipe.getChildAt(i).getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(swipe.getChildAt(i));
            }
        }
    }

    /** A step that may throw, as the test methods do. */
    protected interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the app pointed at a closed port, as with no network, and waits for the app to say so. */
    protected static void offline(Step step) throws Exception {
        // Nothing listens on port 1 on the loopback address, so connections are refused at once.
        System.setProperty("hrms.server", "http://127.0.0.1:1/");
        try {
            step.run();
            waitForToast("No Internet Connection");
        } finally {
            System.setProperty("hrms.server", server.baseUrl());
        }
    }

    protected static void waitForToast(String text) {
        // Only the latest toast is compared; a toast replaced by a later one is never seen.
        waitFor("toast \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(View root, int id, String text) {
        TextView view = root.findViewById(id);
        view.setText(text);
    }

    protected static void click(View root, int id) {
        View view = root.findViewById(id);
        // Fails with the missing ID instead of a NullPointerException.
        assertNotNull("no view " + id, view);
        view.performClick();
        // Idle so the work the click posted runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static View screen(Activity activity) {
        // Dialogs and popups have their own windows and are not under this view.
        return activity.getWindow().getDecorView();
    }

    /** Waits until the activity starts another one of the given class, and sets that one up. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            // Only the head of the queue is checked; an intent there with no component throws
            // here, and any other screen ahead of it blocks until the timeout.
            return intent != null && type.getName().equals(intent.getComponent().getClassName());
        });
        // Taken off the queue, so each start is set up once.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Registers a candidate with the stand-in as a staff member's offer letter does; returns the SMS password. */
    protected static String newCandidate(String name, String mobile) throws IOException {
        // The name and mobile go into the JSON unescaped and must not contain quotes.
        post("hrms/staff/staffOfferLetterSave", okhttp3.Credentials.basic("1001", "hr@1001"),
                json("{'staffname':'" + name + "','mobileno':'" + mobile + "'}"));
        return lastSmsPassword(mobile);
    }

    /** A call to the stand-in as the app makes it; returns the reply's Authorization header (the token of a sign-in). */
    protected static String post(String path, String auth, RequestBody body) throws IOException {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).post(body);
        if (auth != null) request.header("Authorization", auth);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(path, 200, response.code());
            // null when the reply has no Authorization header.
            return response.header("Authorization");
        }
    }

    /** A JSON body, written with single quotes for double ones. */
    protected static RequestBody json(String s) {
        // Every single quote becomes a double quote, so values cannot contain an apostrophe.
        return RequestBody.create(MediaType.parse("application/json"), s.replace('\'', '"'));
    }

    /** The token of a candidate's sign-in, as the app's login call gets it. */
    protected static String candidateToken(String mobile, String password) throws IOException {
        return post("login", null, json("{'username':'" + mobile + "','password':'" + password + "'}"));
    }

    /** The password in the stand-in's latest SMS to that number. */
    protected static String lastSmsPassword(String to) {
        String password = null;
        // The last match wins, so after several SMSes the newest password is returned. The number
        // goes into the regex as is, and the password must end the message.
        for (String sms : server.smsLog()) {
            Matcher matcher = Pattern.compile("SMS to " + to + ":.* password (\\S+)$").matcher(sms);
            if (matcher.find()) {
                password = matcher.group(1);
            }
        }
        assertNotNull("no SMS to " + to + " in " + server.smsLog(), password);
        return password;
    }

    /** Signs a staff member in on the launcher screen and returns the staff home screen. */
    protected static StaffHomeActivity signInStaff(String id, String password) {
        StaffLoginActivity login = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        type(screen(login), R.id.staff_username, id);
        type(screen(login), R.id.staff_password, password);
        click(screen(login), R.id.staff_login);
        return next(login, StaffHomeActivity.class);
    }

    /** Opens the candidate sign-in from the launcher, signs in and returns the candidates' home screen. */
    protected static HomeActivity signInCandidate(String mobile, String password) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Candidate sign-in is reached from the staff launcher through new_staff_entry.
        StaffLoginActivity launcher = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        click(screen(launcher), R.id.new_staff_entry);
        LoginActivity login = next(launcher, LoginActivity.class);
        type(screen(login), R.id.username, mobile);
        type(screen(login), R.id.password, password);
        click(screen(login), R.id.submit);
        return next(login, HomeActivity.class);
    }
}
