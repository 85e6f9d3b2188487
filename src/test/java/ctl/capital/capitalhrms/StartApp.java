/*
 * Prints the launcher screen's view tree to standard output as an indented outline, one line per
 * visible view. main starts an HrmsServer, points the hrms.server property at its address and runs
 * this class's single test through JUnitCore so that the Robolectric runner supplies Android. It
 * then stops the server, prints any failure traces and exits with 0 on success, otherwise 1.
 */
package ctl.capital.capitalhrms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ctl.capital.capitalhrms.activity.StaffLoginActivity;
import hrmsstub.HrmsServer;

/**
 * Starts the app: the HR stand-in server, then the launcher screen under Robolectric, and prints that
 * screen's view tree with ids and texts. Run with `mvn -q test-compile exec:java`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) throws java.io.IOException {
        HrmsServer server = HrmsServer.start(0);
        // Set before the test runs, so the screen's requests go to this server's address, read
        // back from baseUrl().
        System.setProperty("hrms.server", server.baseUrl());
        // runClasses honours @RunWith, so start() runs inside Robolectric.
        org.junit.runner.Result result = JUnitCore.runClasses(StartApp.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        StaffLoginActivity activity = Robolectric.buildActivity(StaffLoginActivity.class).setup().get();
        System.out.println("Screen " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        // Walks from the window's decor view, so framework containers appear above the app's own
        // layout.
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A GONE view is skipped together with its whole subtree, while INVISIBLE views are still
        // printed.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // NO_ID and non-positive ids are skipped before any resource name lookup.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // ids made in code have no resource name
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            // The hint is printed only when one is set.
            if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level of children is indented two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
