/*
 * Dialog fragment base that calls initComponent, initViews and initListeners in that order on
 * every onStart. It can make its window unfocusable, and it passes dismissal to an optional
 * listener after the platform handling.
 */
package com.brinofen.imclass.app_base.data.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;

import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

import org.androidannotations.annotations.EFragment;

@EFragment
public abstract class CompatDialog extends RxAppCompatDialogFragment {

    protected final String tag = getClass().getSimpleName();
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * When set, the dialog window gets FLAG_NOT_FOCUSABLE, so it never takes key input focus.
     */
    private boolean notFocusable;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (notFocusable){
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // These hooks run on every onStart, including each return from the background, so they
        // must tolerate being called again.
        super.onStart();
        initComponent();
        initViews();
        initListeners();
    }

    protected void initListeners(){

    }

    protected void initComponent(){

    }

    protected void initViews() {

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener!=null){
            dismissListener.onDismiss(dialog);
        }
    }
}
