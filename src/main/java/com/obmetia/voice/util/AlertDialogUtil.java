/*
 * Shows a dialog built from layout_dialog, with an optional title, a coloured message, a right
 * confirm button and an optional left cancel button. The shorter overloads fill in defaults and
 * pass on to the full one. The seven-argument form uses a black message and can be cancelled; the
 * two shortest forms show only the confirm button and cannot be cancelled. Each button closes the
 * dialog first and then calls its listener, if one was given, with 0 for right and 1 for left.
 */
package com.obmetia.voice.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obmetia.voice.R;

public class AlertDialogUtil {
    public static void show(final Context context, final String title, final String message, final int mesColor, boolean showCancel, boolean cancelable, String rightButtonText, String leftButtonText, DialogInterface.OnClickListener rightListener, DialogInterface.OnClickListener leftListener) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final LinearLayout ll_dialog = (LinearLayout) layoutInflater.inflate(R.layout.layout_dialog,
                null);
        final TextView tvTitle = ll_dialog.findViewById(R.id.tvTitle);
        final TextView tvMsg = ll_dialog.findViewById(R.id.tvMsg);
        final TextView tvCommit = ll_dialog.findViewById(R.id.tvOk);
        final TextView tvCancel = ll_dialog.findViewById(R.id.tvCancel);
        ll_dialog.findFocus();
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before the custom view is set, because showing builds the dialog's
        // own content, which would otherwise replace a view set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(ll_dialog);
        // A transparent decor background leaves only the inflated layout's own background visible.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        alertDialog.setCancelable(cancelable);

        // A null or empty title hides the title view entirely, not just empties it.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvMsg.setText(message);
        // mesColor must be a colour resource id, not a colour value; ContextCompat.getColor
        // resolves it and throws for an id that does not exist.
        tvMsg.setTextColor(ContextCompat.getColor(context, mesColor));

        // When the cancel button is hidden, leftButtonText and leftListener are ignored.
        if (!showCancel) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setText(leftButtonText);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    if (leftListener != null) {
                        // 1 and 0 are this class's own codes for left and right, not the
                        // DialogInterface BUTTON constants.
                        leftListener.onClick(alertDialog, 1);
                    }

                }
            });
        }
        tvCommit.setText(rightButtonText);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (rightListener != null) {
                    rightListener.onClick(alertDialog, 0);
                }

            }
        });
    }


    public static void show(final Context context, final String message, final int mesColor, boolean showCancel, boolean cancelable, String rightButtonText, String leftButtonText, DialogInterface.OnClickListener rightListener, DialogInterface.OnClickListener leftListener) {
        // A null title takes the branch that hides the title view.
        show(context, null, message,mesColor,showCancel,cancelable,rightButtonText,leftButtonText,rightListener,leftListener);
    }

    public static void show(Context context, String message, boolean showCancel, String rightButtonText, String leftButtonText, DialogInterface.OnClickListener rightListener, DialogInterface.OnClickListener leftListener) {
        // Defaults are a black message and a dialog that can be cancelled.
        show(context,message,R.color.client_black,showCancel,true,rightButtonText,leftButtonText,rightListener,leftListener);
    }

    public static void show(Context context, String message) {
        // The dialog cannot be cancelled and has no cancel button, so only the confirm button with
        // the fixed label closes it, and no listener is called.
        show(context,message,R.color.client_black,false,false,"确定","",null,null);
    }


    public static void show(Context context, String message, DialogInterface.OnClickListener rightListener) {
        // Same as the message-only form, but rightListener is called after the dialog closes.
        show(context,message,R.color.client_black,false,false,"确定","",rightListener,null);
    }
}
