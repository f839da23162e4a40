/*
 * Shows a themed message dialog with an accept and a refuse button, and reports the tapped button
 * through a SingleLineEvent. builder() inflates the layout, finds the three text views, creates
 * the Dialog and wires the clicks. Every setter and show() uses those fields, so builder() must
 * come first. Each setter returns this so calls chain, as in
 * builder().setMsg(...).setEvent(...).show().
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import torvonor.iosdialog.R;

//仿iOS的提示对话框（单行按钮方式）。
public class SingleLineDialog {
    private Context context;
    private Dialog dialog;
    private TextView tv_refuse, tv_accept, txt_msg;

    public SingleLineDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates a new view and Dialog on each call, so calling it again drops whatever earlier
     * setters changed.
     */
    public SingleLineDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.single_line_dialog, null);
        // 提示消息
        txt_msg = view.findViewById(R.id.txt_msg);
        // 拒绝按钮
        tv_refuse = view.findViewById(R.id.tv_refuse);
        // 接受按钮
        tv_accept = view.findViewById(R.id.tv_accept);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Runs only after the views are found, because the listeners are attached to tv_accept and
        // tv_refuse.
        initEvent();
        return this;
    }

    private void initEvent() {
        tv_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss before notifying, so the listener runs with the dialog
                // closed. event is read at tap time, so setEvent may follow builder() but must
                // come before any tap.
                dialog.dismiss();
                event.ok();
            }
        });
        tv_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                event.cancel();
            }
        });
    }

    public SingleLineDialog setEvent(SingleLineEvent event) {
        this.event = event;
        return this;
    }

    public SingleLineDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public SingleLineDialog setPosButton(String text) {
        tv_accept.setText(text);
        return this;
    }

    public SingleLineDialog setNagButton(String text) {
        tv_refuse.setText(text);
        return this;
    }

    public SingleLineDialog setCancelable(boolean cancel) {
        // One flag drives both back-key and outside-touch cancelling.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SingleLineDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface SingleLineEvent {
        void ok();

        void cancel();
    }

    private SingleLineEvent event;
}
