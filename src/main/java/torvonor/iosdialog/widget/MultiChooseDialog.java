/*
 * Shows a three-row choice dialog and reports the tapped row through a ChooseVideoTypeEvent. The
 * constructor only keeps the context. builder() must run next, because it inflates the layout,
 * creates the Dialog and wires the listeners that every setter and show() rely on. A static
 * isShown flag, shared by all instances, keeps a second dialog from opening while one is up:
 * show() sets it, and the cancel, dismiss and detach hooks clear it.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class MultiChooseDialog {

    private Context context;
    private Dialog dialog;
    private TextView tv_live_video;
    private TextView tv_short_video;
    private TextView tv_cancel;

    /**
     * The row click handlers call this directly, so it must be set before the dialog is shown.
     */
    private ChooseVideoTypeEvent event;

    public MultiChooseDialog(Context context) {
        this.context = context;
    }

    public MultiChooseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.choose_video_type_dialog,
                null);

        // 获取自定义Dialog布局中的控件
        tv_live_video = (TextView) view.findViewById(R.id.choose_type_live_video);
        tv_short_video = (TextView) view.findViewById(R.id.choose_type_short_video);
        tv_cancel = (TextView) view.findViewById(R.id.choose_type_cancel);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle) {
            // The window also goes when its activity is destroyed, which runs neither listener.
            @Override
            public void onDetachedFromWindow() {
                isShown = false;
            }
        };
        dialog.setContentView(view);

        initEvent();

        return this;
    }

    private void initEvent() {
        // Each row dismisses the dialog, which clears isShown through the dismiss listener, and
        // then calls its callback: the live row calls first(), the short row calls second() and
        // the cancel row calls third().
        tv_live_video.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                event.first();
            }
        });

        tv_short_video.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                event.second();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                event.third();
            }
        });

        // A back press or outside touch ends up here and calls no event, so third() comes only
        // from the cancel row. Dialog.cancel() also dismisses, so the dismiss listener runs as
        // well.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                isShown = false;
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShown = false;
            }
        });

    }

    public MultiChooseDialog setChooseVideoTypeEvent(ChooseVideoTypeEvent e) {
        this.event = e;
        return this;
    }

    public MultiChooseDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MultiChooseDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MultiChooseDialog setFirstMsg(String msg) {
        tv_live_video.setText(msg);
        return this;
    }

    public MultiChooseDialog setSecondMsg(String msg) {
        tv_short_video.setText(msg);
        return this;
    }

    public MultiChooseDialog setThirdMsg(String msg) {
        // The third row is made visible only here, overriding whatever visibility the layout gives
        // it.
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setText(msg);
        return this;
    }

    /**
     * This is one flag for the whole process: while any instance is showing, show() on every other
     * instance does nothing.
     */
    public static boolean isShown = false;

    public void show() {
        if (!isShown) {
            dialog.show();
            isShown = true;
        }

    }

    public interface ChooseVideoTypeEvent {
        public void first();
        public void second();
        public void third();
    }
}
