/*
 * Shows a round progress bar with a message and a rotation animation, and reports a user cancel to
 * an Event. builder() must run first, because it creates the views, the Dialog and the animation
 * that startAnim() and stopAnim() use. The rotation runs only from startAnim() until stopAnim() or
 * a cancel; dismiss() only closes the window.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class RoundLoadingDialog {
    private Context context;
    private Dialog dialog;
    private Event event;
    private RoundProgressBar progressBar;
    private TextView text;
    private Animation mRefreshAnim;

    public RoundLoadingDialog(Context context) {
        this.context = context;
    }

    public RoundLoadingDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.round_loading_dialog, null);

        progressBar = (RoundProgressBar) view.findViewById(R.id.progress);
        text = (TextView) view.findViewById(R.id.text);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        initEvent();

        mRefreshAnim = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_refresh);

        return this;
    }

    private void initEvent() {

        // A back press or outside touch calls event.cancel() and then stops the rotation, so
        // setEvent must have been called before the user can cancel.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface v) {
                event.cancel();
                stopAnim();
            }
        });
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public RoundLoadingDialog setEvent(Event e) {
        this.event = e;
        return this;
    }

    public RoundLoadingDialog setMessage(String msg) {
        text.setText(msg);
        return this;
    }

    public void stopAnim() {
        mRefreshAnim.reset();
        progressBar.clearAnimation();
    }

    public void startAnim() {
        // Sets the progress to 40 before rotating. The reset and clearAnimation calls make a
        // repeated call restart the animation from its first frame.
        progressBar.setProgress(40);
        mRefreshAnim.reset();
        progressBar.clearAnimation();
        progressBar.startAnimation(mRefreshAnim);
    }

    public RoundLoadingDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public RoundLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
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
