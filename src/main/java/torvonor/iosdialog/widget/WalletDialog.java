/*
 * Shows a themed dialog with a picture, an action button and a close icon, and reports the action
 * through a WalletEvent. builder() inflates the layout, finds the three views, creates the Dialog
 * and wires the clicks, so it must run before any setter or show(). Only the action button calls
 * the listener; the close icon just dismisses the dialog without notifying it.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import torvonor.iosdialog.R;

//提示Dialog
public class WalletDialog {

    private Context context;
    private Dialog dialog;

    private TextView btn;
    private ImageView close;
    private SimpleDraweeView pic;

    public WalletDialog(Context context) {
        this.context = context;
    }

    public WalletDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.wallet_dialog, null);
        btn = view.findViewById(R.id.btn);
        close = view.findViewById(R.id.close);
        pic = view.findViewById(R.id.pic);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        initEvent();
        return this;
    }

    private void initEvent() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling ok(). setEvent must have been called before a tap,
                // since event is used directly.
                dialog.dismiss();

                event.ok();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Picks the picture background by amount: 2 and 3 map to their own drawables and 5 maps to
     * bg_fristlogin. Any other value, for example 4, leaves the current background unchanged.
     */
    public WalletDialog setDollar(int dollar) {

        if (dollar==2) {
            pic.setBackgroundResource(R.drawable.bg_fristlogin_2dollar);
        }else if (dollar==3) {
            pic.setBackgroundResource(R.drawable.bg_fristlogin_3dollar);
        }else if (dollar==5) {
            pic.setBackgroundResource(R.drawable.bg_fristlogin);
        }

        return this;
    }

    public WalletDialog setEvent(WalletEvent event) {
        this.event = event;
        return this;
    }

    public WalletDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public WalletDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    //接口
    public interface WalletEvent {
        void ok();
    }

    private WalletEvent event;
}
