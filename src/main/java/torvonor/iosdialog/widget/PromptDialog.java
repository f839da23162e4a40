/*
 * Shows a one-button notice with an optional title and a message, and calls a PromptEvent when the
 * button is tapped. builder() must run before any setter or show(), because it inflates the views
 * and creates the Dialog they use.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class PromptDialog {
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView tv_ok;
    /**
     * Defaults to a no-op, so the button still just closes the dialog when no event has been set.
     */
    private PromptEvent event = new PromptEvent() {
        @Override
        public void ok() {

        }
    };

    public PromptDialog(Context context) {
        this.context = context;
    }

    public PromptDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.prompt_dialog, null);

        // 获取自定义Dialog布局中的控件
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        tv_ok = (TextView) view.findViewById(R.id.prompt_btn);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        initEvent();

        return this;
    }

    private void initEvent() {
        tv_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismisses before calling ok(). A back press or outside touch closes the dialog
                // without calling ok(), since no cancel listener is registered.
                dialog.dismiss();
                event.ok();
            }
        });

    }

    public PromptDialog setPromptEvent(PromptEvent e) {
        this.event = e;
        return this;
    }

    public PromptDialog setTitle(String msg) {
        // Forces the title view visible before setting its text, overriding the visibility the
        // layout gives it.
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(msg);
        return this;
    }

    public PromptDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public PromptDialog setButton(String msg) {
        tv_ok.setText(msg);
        return this;
    }

    public PromptDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PromptDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface PromptEvent {
        public void ok();
    }
}
