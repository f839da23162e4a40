/*
 * Shows a themed dialog built from the upload layout, with setters that chain by returning this.
 * builder() must run before setCancelable, setCanceledOnTouchOutside or show(), because they all
 * use the Dialog it creates.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import torvonor.iosdialog.R;

//提示Dialog
public class UploadDialog {

    private Context context;
    private Dialog dialog;

    public UploadDialog(Context context) {
        this.context = context;
    }

    /**
     * 获取Dialog以及设置其视图
     */
    public UploadDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.upload_dialog, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public UploadDialog setPromptEvent(UploadEvent event) {
        this.event = event;
        return this;
    }

    // 目前不更新任何视图
    public UploadDialog setProgress(int progress) {
        return this;
    }

    /**
     * Sets back-key cancelling only; outside-touch cancelling is set separately through
     * setCanceledOnTouchOutside.
     */
    public UploadDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public UploadDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    //接口
    public interface UploadEvent {
        void ok();
    }

    private UploadEvent event;
}
