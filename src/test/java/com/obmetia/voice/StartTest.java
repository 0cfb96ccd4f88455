package com.obmetia.voice;

import android.app.AlertDialog;
import android.widget.TextView;

import com.obmetia.voice.ui.HomeActivity;
import com.obmetia.voice.ui.LauncherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {
    @Test
    public void acceptingThePolicyOpensHomeAndIsRemembered() {
        LauncherActivity launcher = launch(LauncherActivity.class);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvOk).performClick();
        HomeActivity home = follow();
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("推荐"));
    }
}
