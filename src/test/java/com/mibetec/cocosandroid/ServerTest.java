/*
 * Base for the Robolectric screen tests. It binds one StubServer per JVM, backed by a temporary
 * tab-separated records file, and every test empties that file before it runs and may then write
 * its own lines. The helpers build six-field records dated today, click views and run posted work.
 * They also poll the main looper while HTTP replies come in, read the QMUI top bar title, and
 * answer the latest AlertDialog by filling its first EditText.
 */
package com.mibetec.cocosandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qmuiteam.qmui.widget.QMUITopBar;
import stubserver.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against the server stand-in, started once on the port of R.string.base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Formatted once when the class loads. StubServer matches a record's time field against
     * listShijian by prefix, so records built with this date match a query for today.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    /**
     * These are static because JUnit makes a new instance for each test. That way the null check
     * below binds the port only once per JVM.
     */
    static StubServer server;
    static File records;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            records = File.createTempFile("records", ".tsv");
            records.deleteOnExit();
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = new StubServer(Uri.parse(baseUrl).getPort(), records.toPath());
        }
        // Called with no lines, this truncates the file, so records from an earlier test never
        // reach the next one.
        records();
    }

    /** Today's record of the category, named name. */
    static String record(String category, String name) {
        // For example, record("c", "n") gives c, then today's date with 09:30, a phone, n, an
        // address and a note. That is six tab-separated fields, the count StubServer requires,
        // since it skips lines with any other count.
        return category + "\t" + TODAY + " 09:30\t13800000000\t" + name + "\t人民路1号\t浇水";
    }

    static void records(String... lines) throws Exception {
        // This overwrites the whole file. StubServer reads it again on every request, so the new
        // lines take effect at the next request.
        Files.write(records.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    /** Runs the main looper and its clock until the condition holds, while replies come in. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up with an AssertionError after ten seconds of wall time. The first idle runs work
        // already queued. Each later pass sleeps 20 ms for the server thread, then advances the
        // looper clock by 50 ms, so delayed posts such as a self-closing tip also fire.
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Clicks the view, then lets ButterKnife's debounce settle. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running queued main-looper tasks right after the click makes anything the click posted
        // happen before the caller's next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static CharSequence title(Activity activity) {
        return ((QMUITopBar) activity.findViewById(R.id.topbar_page)).getTitle();
    }

    static AlertDialog latestDialog() {
        // Gives null when no dialog has been shown, and throws ClassCastException when the latest
        // one is not an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the text into the latest dialog's text box and presses its OK button. */
    static void answer(String text) {
        AlertDialog dialog = latestDialog();
        // Only the first EditText found is filled. A dialog without one gives null here, and the
        // call then throws NullPointerException.
        find(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText find(View view) {
        // Depth-first search in child order. It returns the first EditText met, or null when the
        // tree holds none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
