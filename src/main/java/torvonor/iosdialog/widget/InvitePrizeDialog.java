/*
 * Shows a share sheet at the bottom of the screen that displays an invite code, four share icons
 * and an exit icon. builder() inflates the layout, creates the Dialog and attaches every listener,
 * so it must run before setCode, setCancelable, setCanceledOnTouchOutside, show or dismiss. Each
 * share icon first dismisses the dialog and then passes its share constant to
 * InvitePrizeEvent.goShare. Exit only dismisses. Because every click path dismisses the dialog,
 * the receiver also gets onDismiss after any choice, so setInvitePrizeEvent must be called before
 * the dialog is shown.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torvonor.iosdialog.R;

public class InvitePrizeDialog {
	private Context context;
	private Dialog dialog;
	private RelativeLayout layout;
	private RelativeLayout report_layout;
	private ImageView iv_facebook1;
	private ImageView iv_whatsapp1;
	private ImageView iv_messenger1;
	private ImageView iv_copylink1;
	private ImageView iv_exit1;
	private TextView code;
	private Display display;
	public InvitePrizeEvent event;

	/**
	 * SHARE_TYPE has the same value as SHARE_FACEBOOK, 0. goShare only ever receives
	 * SHARE_FACEBOOK, SHARE_WHATSAPP, SHARE_MESSENGER or SHARE_COPY_LINK, which are 0, 2, 4 and
	 * -1.
	 */
	public static final int SHARE_TYPE = 0;
	public static final int SHARE_FACEBOOK = 0;
	public static final int SHARE_WHATSAPP = 2;
	public static final int SHARE_MESSENGER = 4;
	public static final int SHARE_COPY_LINK = -1;

	public InvitePrizeDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
	}

	public InvitePrizeDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_invite_prize, null);
		// Full display width, so the sheet spans the bottom edge.
		view.setMinimumWidth(display.getWidth());
		layout = (RelativeLayout) view.findViewById(R.id.layout);
		report_layout = (RelativeLayout) view.findViewById(R.id.report_layout);
		iv_facebook1 = (ImageView) view.findViewById(R.id.share_dialog_facebook1);
		iv_whatsapp1 = (ImageView) view.findViewById(R.id.share_dialog_whatsapp1);
		iv_messenger1 = (ImageView) view.findViewById(R.id.share_dialog_messenger1);
		iv_copylink1 = (ImageView) view.findViewById(R.id.share_dialog_copy_link1);
		iv_exit1 = (ImageView) view.findViewById(R.id.share_dialog_exit1);
		code = (TextView) view.findViewById(R.id.code);
		dialog = new Dialog(context, R.style.SeekBarDialogStyle);
		dialog.setContentView(view);
		Window dialogWindow = dialog.getWindow();
		// Pins the window to the bottom-left corner with zero offsets.
		dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		lp.y = 0;
		dialogWindow.setAttributes(lp);
		initEnent();
		return this;
	}

	private void initEnent() {
		// Runs on every dismissal, whether it comes from a share icon, exit, back or an outside
		// touch. The receiver cannot tell these cases apart from this call alone.
		dialog.setOnDismissListener(new OnDismissListener() {
			
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				event.onDismiss();
			}
		});
		iv_facebook1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The sheet is dismissed before the choice is reported, so a share handler starts
				// with this dialog already closing.
				dialog.dismiss();
				event.goShare(SHARE_FACEBOOK);
			}
		});
		iv_whatsapp1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_WHATSAPP);
			}
		});
		iv_messenger1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_MESSENGER);
			}
		});
		iv_copylink1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Copy link reports -1, which is distinct from all three app targets.
				event.goShare(SHARE_COPY_LINK);
			}
		});
		iv_exit1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Exit reports no share type. The receiver only learns about it through onDismiss.
				dialog.dismiss();
			}
		});
	}


	public interface InvitePrizeEvent {
		void goShare(int type);
		void onDismiss();
	}
	
	public InvitePrizeDialog setInvitePrizeEvent(InvitePrizeEvent event) {
		this.event = event;
		return this;
	}
	
	public InvitePrizeDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}
	public InvitePrizeDialog setCode(String code) {
		// The code is shown exactly as given. The view exists only after builder().
		this.code.setText(code);
		return this;
	}
	
	public InvitePrizeDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}
	
	public void dismiss() {
		dialog.dismiss();
	}
}
