package com.obmetia.voice;

import android.app.Dialog;

import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LauncherActivity;
import com.obmetia.voice.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Covers the policy dialog that LauncherActivity shows before home.
 */
public class StartTest extends AppTestCase {
    @Test
    public void acceptingThePolicyOpensHomeAndIsRemembered() {
        launch(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOk).performClick();
        HomeActivity home = follow();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("推荐"));

        // Clears the first launch's dialog, so only a dialog from the second launch could be
        // found.
        ShadowDialog.reset();
        launch(LauncherActivity.class);
        // Once accepted, the policy is remembered: no dialog appears and home opens directly.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(follow() instanceof HomeActivity);
    }

    @Test
    public void decliningClosesTheLauncher() {
        LauncherActivity launcher = launch(LauncherActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(launcher.isFinishing());
        // Even after 2.5 s more, a declined launcher starts no activity.
        sleep(2500);
        idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void policyLinksOpenTheirPages() {
        launch(LauncherActivity.class);
        android.widget.TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The second link is the privacy page.
        links[1].onClick(content);
        WebViewActivity page = follow();
        assertEquals("http://www.audiobook.example/yinsi.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
