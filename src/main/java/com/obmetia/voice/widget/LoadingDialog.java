/*
 * Shows one app-wide progress dialog at a time through static methods that share a single static
 * field. showDialog first dismisses any previous dialog, then builds a new one from the loading
 * layout, sets its tip text and starts the animation. setDialogTipsText edits that text while the
 * dialog is showing, and hide dismisses it and forgets it.
 */
package com.obmetia.voice.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmetia.voice.R;
import com.obmetia.voice.util.ThreadUtil;
import com.obmetia.voice.widget.swiperefresh.LoadingView;

public class LoadingDialog {

    /**
     * Shared by all callers; null whenever no dialog is held.
     */
    private static Dialog dialog;

    public static void showDialog(Context context) {
        String tips = "请稍候...";
        showDialog(context, tips);
    }

    public static void showDialog(Context context, String tips) {
        showDialog(context, tips, true);
    }

    public static void showDialog(Context context, String tips, boolean cancelable) {
        // Calls off the main thread return silently and are not posted.
        if (!ThreadUtil.isMainThread()) {
            return;
        }
        if (context == null) {
            return;
        }
        hide();

        try {
            dialog = new Dialog(context, R.style.Custom_Progress);
            RelativeLayout ll = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.loading_view, null);
            TextView tipsTv = ll.findViewById(R.id.tipTextView);
            LoadingView imageView = ll.findViewById(R.id.loading_img);
            tipsTv.setText(tips);
            dialog.setContentView(ll);
            dialog.setCancelable(cancelable);
            // Back can dismiss the dialog when cancelable is true, but touches outside never do.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            imageView.startAnim();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setDialogTipsText(String tips) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            TextView tipsTv = dialog.findViewById(R.id.tipTextView);
            tipsTv.setText(tips);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hide() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Cleared even when dismiss throws, so the next showDialog starts fresh.
                dialog = null;
            }

        }
    }

}
