/*
 * Both methods end in the same call; a resource id is first turned into text with that helper's
 * context.
 */
package com.brinofen.imclass.app_base.data.util;

import android.widget.Toast;

/**
 * Short toasts for the screens, shown through com.brinevik.app.util.ToastUtils.
 */
public class ToastUtils {

    public static void showTopToast(String msg) {
        com.brinevik.app.util.ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastResId(int resId) {
        showTopToast(com.brinevik.app.util.ToastUtils.getContext().getString(resId));
    }
}
