/*
 * Base dialog fragment that shows without a title in the LiveDialog style and closes when the user
 * taps outside it.
 */
package com.brinofen.imclass.app.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import com.brinofen.imclass.app_base.data.ui.base.CompatDialog;
import com.brinofen.imclassmini.R;

import org.androidannotations.annotations.EFragment;

/**
 * 弹出窗基类
 */
@EFragment
public abstract class BaseDialog extends CompatDialog {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, ahead of onCreateDialog, so the dialog is built with it.
        setStyle(STYLE_NO_TITLE, R.style.LiveDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);// 点击Dialog外部区域时消失
        return dialog;
    }
}
