package com.brinofen.imclass.app_base.data.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;

/**
 * The loading dialog shown while a request runs, handed back shown.
 */
public class ProgressDialogs {

    public static AlertDialog createProgressDialog(Context context, String message, boolean cancelable) {
        return new AlertDialog.Builder(context)
                .setView(new ProgressBar(context))
                .setMessage(message)
                .setCancelable(cancelable)
                .show();
    }
}
