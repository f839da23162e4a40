/*
 * Shows a round progress bar in a dialog, lets the caller push progress values with setProgress(),
 * and reports a user cancel to an Event. builder() must run before any other method, since it
 * inflates the view and creates the Dialog they use.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import torvonor.iosdialog.R;

public class RoundProgressDialog {

    private Context context;
    private Dialog dialog;
    private Event event;
    private RoundProgressBar progressBar;

    public RoundProgressDialog(Context context) {
        this.context = context;
    }

    public RoundProgressDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.round_progress_dialog, null);

        progressBar = (RoundProgressBar) view.findViewById(R.id.progress);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        initEvent();
        return this;
    }

    private void initEvent() {
        // Only a cancel, by back press or by outside touch when allowed, reaches the event;
        // dismiss() closes the dialog without calling it. setEvent must be called before the user
        // can cancel.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface v) {
                event.cancel();
            }
        });
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public RoundProgressDialog setEvent(Event e) {
        this.event = e;
        return this;
    }

    public RoundProgressDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public RoundProgressDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface Event {
        public void cancel();
    }
}
