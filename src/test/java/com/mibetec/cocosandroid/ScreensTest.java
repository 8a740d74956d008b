/*
 * Drives the feedback, about and web screens under Robolectric against the shared StubServer. It
 * checks top bar titles, toasts, label text, whether the activity finishes and what the server
 * received.
 */
package com.mibetec.cocosandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mibetec.cocosandroid.view.GuanyuActivity;
import com.mibetec.cocosandroid.view.OpinionActivity;
import com.mibetec.cocosandroid.view.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback, about and web page screens.
 */
public class ScreensTest extends ServerTest {

    @Test
    public void feedbackRefusesEmptyTextAndSendsTheRest() throws Exception {
        OpinionActivity activity = Robolectric.setupActivity(OpinionActivity.class);
        assertEquals("意见反馈", title(activity));
        // The empty case is checked first: it must only toast and leave the activity open.
        click(activity, R.id.opinion_submit);
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.opinion_text)).setText("希望增加夜间模式");
        click(activity, R.id.opinion_submit);
        // The reply arrives over HTTP on the server's thread, so the test keeps running the main
        // looper until the activity finishes. Only then are the toast and the server's state
        // checked.
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server is static and shared by every test in the run, and opinions is never cleared.
        // So the test uses contains rather than comparing the whole list.
        assertTrue(server.opinions.contains("希望增加夜间模式"));
    }

    @Test
    public void aboutShowsNameAndVersionAndBackCloses() {
        GuanyuActivity activity = Robolectric.setupActivity(GuanyuActivity.class);
        assertEquals("关于我们", title(activity));
        assertEquals("CocosAndroid", ((TextView) activity.findViewById(R.id.guanyu_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) activity.findViewById(R.id.guanyu_version)).getText().toString());
        // Back is reached through the view with id qmui_tab_segment_item_id. The click must finish
        // the activity at once, with no looper run.
        activity.findViewById(R.id.qmui_tab_segment_item_id).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageShowsTheTitleAndLoadsTheUrl() {
        // WebActivity reads its title and page from the title and url extras, so it is built from
        // an explicit intent instead of setupActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("title", "帮助").putExtra("url", "http://localhost:8085/help.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("帮助", title(activity));
        // The WebView shadow only records the URL passed to it, so this checks the request, not
        // that the page exists.
        assertEquals("http://localhost:8085/help.html", shadowOf((WebView) activity.findViewById(R.id.webPage)).getLastLoadedUrl());
    }
}
