/*
 * Binds a subscriber's life cycle to UI feedback: an optional progress dialog, an optional
 * disabled view, debug logging of response messages, and toasts for some network errors. Callers
 * chain disableWhileLoading, showLoading and setToastOnError before the subscription starts.
 * onStart then shows the dialog, either after a delay or on the main thread. Cancelling the
 * dialog, or onUnsubscribe, tears it down. The context is held weakly and is dropped with the
 * dialog.
 */
package com.brinofen.imclass.app_base.data.util.subscriber;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.brinofen.imclass.app_base.data.util.ProgressDialogs;
import com.brinofen.imclass.app_base.data.util.ToastUtils;
import com.brinofen.imclass.data.model.Result;
import com.brinofen.imclass.data.exception.AppException;
import com.brinofen.imclass.data.exception.NetworkException;
import com.brinofen.imclass.data.exception.ServerException;
import com.brinofen.imclass.data.rx.subscriber.BaseSubscriber;
import com.brinofen.imclass.data.http.bean.Response;
import com.brinevik.app.util.ActivityUtils;
import com.brinevik.app.util.MainThread;

import java.lang.ref.WeakReference;

/**
 * 一个对ui友好的，可显示loading等
 */
public abstract class UiSubscriber<T> extends BaseSubscriber<T> {

    /**
     * Weak so a pending request does not keep an Activity alive; null until showLoading and
     * cleared again by dismissDialog.
     */
    private WeakReference<Context> contextRef;
    private AlertDialog dialog; //进度对话框
    /**
     * Set only by showLoading; it gates the dialog in onStart and the cleanup in onUnsubscribe.
     */
    private boolean active; //标记是否活动
    private String loadingMessage; //loading对话框的提示语
    private boolean cancelable;  //loading对话框是否可被取消

    /**
     * When positive, onStart posts the dialog instead of showing it at once.
     */
    private long delayMillis;    //延迟显示对话框，0则表示不延迟
    private View targetView;
    private boolean toastOnError =false; //出错时是否自动toast
    private boolean debugLog =false; //调试模式

    public UiSubscriber() {
        // Overrides the false field initializer, so error toasts are on unless a caller turns them
        // off.
        setToastOnError(true);
        init();
    }

    /**
     * 设置在加载数据过程中，页面被禁用（避免多次点击）
     * targetView 会被设为不可用
     */
    public UiSubscriber<T> disableWhileLoading(View targetView){
        // A null view is ignored; the subscriber is still returned for chaining.
        if (targetView != null) {
            this.targetView = targetView;
            this.targetView.setEnabled(false);
        }
        return this;
    }

    /**
     * 显示一个加载进度条
     */
    public UiSubscriber<T> showLoading(Context context, boolean cancelable) {
        return showLoading(context,"", cancelable);
    }

    /**
     * 显示一个加载进度条
     */
    public UiSubscriber<T> showLoading(Context context, String loadingMessage, boolean cancelable) {
        this.active = true;
        this.loadingMessage = loadingMessage;
        this.cancelable = cancelable;
        // Only records the request; the dialog itself is created in onStart.
        this.contextRef = new WeakReference<>(context);
        return this;
    }

    private void showDialog() {
        // If the context was never set or has been collected, no dialog or cancel listener is
        // created.
        Context context = contextRef != null ?contextRef.get() : null;
        if (context != null) {
            dialog = ProgressDialogs.createProgressDialog(contextRef.get(), loadingMessage, cancelable);
            // Order matters: the subclass hook runs first, then the subscription is cancelled,
            // then the dialog and context are released. Exceptions are only printed so the
            // listener cannot crash the UI.
            dialog.setOnCancelListener(dialog1 -> {
                try {
                    onCancelled();
                    cancel();
                    dismissDialog();
                } catch (Exception e){
                    ThrowableExtension.printStackTrace(e);
                }

            });
        }
    }

    protected void onCancelled(){
        //可以被子类覆写，当点击对话框取消的时候会调用
    }

    private void dismissDialog() {
        //停止进度条
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
        contextRef=null;
    }
    /**
     * 是否在出错时自动弹一个Toast显示错误信息
     */
    public UiSubscriber<T> setToastOnError(boolean toastOnError){
        this.toastOnError = toastOnError;
        return this;
    }

    @Override
    public void onStart() {
        if (active) {
            if (delayMillis>0){
                // Tagged with this so cancelCallbacks(this) can drop it. The recheck matters: with
                // a 500 ms delay and a response at 200 ms, active is already false and no dialog
                // appears.
                MainThread.postDelayed(()->{
                    if (!isCancelled() && active){
                        showDialog();
                    }
                },this,delayMillis);
            } else {
                // The dialog must be built on the main thread.
                if (ActivityUtils.isMainThread()) {
                    showDialog();
                } else {
                    MainThread.runOnMainThread(() -> showDialog());
                }
            }
        }
    }

    @Override
    public void onUnsubscribe() {
        if (active) {
            // Cleared first so a second unsubscribe skips the cleanup.
            active = false;

            MainThread.cancelCallbacks(this);
            dismissDialog();
        }
    }

    @Override
    protected void onNext(T data,int id) {
        if(debugLog) {
            String msg = null;
            // Only Response and Result payloads have a message to log; other types log nothing.
            if (data instanceof Response) {
                msg = ((Response) data).getMsg();
            } else if (data instanceof Result) {
                msg = ((Result) data).getMessage();
            }
            if (msg != null) {
                Log.i("UiSubscriber", "doOnNext, " + msg);
            }
        }
    }

    @Override
    protected void onError(AppException e) {
        if (e!=null && !TextUtils.isEmpty(e.getMessage())){
            Log.e("UiSubscriber", "onError:" + e.getMessage());
        }

        if (toastOnError && shouldToastError(e)){
            try {
                //如果是网络异常，则只有是一些明确的错误提示时才弹出
                if (e instanceof NetworkException) {
                    // Only these two exact messages are toasted; other network errors and all
                    // non-network errors are only logged.
                    if ("No network connection. Please check your network settings.".equals(e.getMessage())
                            || "Poor network connection,Please tap to try again.".equals(e.getMessage())
                            ) {
                        ToastUtils.showTopToast(e.getMessage());
                    }
                }
            } catch (Exception ex){
                ThrowableExtension.printStackTrace(ex);
            }
        }
    }

    /**
     * 是否应该在出错时弹出提示（可由子类覆写）
     */
    protected boolean shouldToastError(AppException appException){
        // Subclasses return false to suppress the toast for a given error.
        return true;
    }
}
