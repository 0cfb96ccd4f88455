package com.obmetia.voice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

/**
 * README's start command: runs the app from its launcher intent with Robolectric as its host, against the stand-in
 * server, accepts the privacy dialog and follows the app to its home screen, printing each screen's texts and writing
 * a PNG of each under app/target/run/.
 */
public class AppRun extends AppTestCase {
    @Test
    public void run() throws IOException {
        // Starts from the launcher activity, as a tap on the app icon would.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        show("launcher", launch(launcher).getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("policy-dialog", dialog.getWindow().getDecorView());
        // Accepting the dialog is what moves the app on to the home screen.
        dialog.findViewById(R.id.tvOk).performClick();
        Activity home = follow();
        // The home texts appear once the server's data has loaded.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("查看更多"));
        // An extra pause so late images and layout settle before the picture is taken.
        sleep(500);
        idle();
        show("home", home.getWindow().getDecorView());
    }

    private void show(String name, View decor) throws IOException {
        // The path is relative to the working directory.
        File file = new File("target/run/" + name + ".png");
        png(decor, file);
        System.out.println("== " + name + " (" + file.getAbsolutePath() + ")");
        for (String text : texts(decor)) System.out.println("   " + text);
    }
}
