/*
 * Shows a bottom share sheet of network icons, a report button and exit buttons, and reports the
 * choice to a ShareEvent. The constructor reads the default display. builder() inflates the view
 * at screen width, finds both icon sets (the plain ids and those ending in 1), pins the window to
 * the bottom-left corner and wires the listeners. Every tap dismisses the dialog and then calls
 * the event, and the dismiss listener also calls event.dismiss() on every close. isSelf(true)
 * switches which of the two containers is visible.
 */
package torvonor.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import torvonor.iosdialog.R;

public class ShareDialog {
	/**
	 * Share target codes passed to goShare(). The buttons here send only FACEBOOK, WHATSAPP,
	 * SNAPCHAT, MESSENGER and COPY_LINK. COPY_LINK is -1, which sits outside the 0 to 7 range of
	 * the other codes.
	 */
	public static final int SHARE_FACEBOOK = 0;
	public static final int SHARE_TWITTER = 1;
	public static final int SHARE_WHATSAPP = 2;
	public static final int SHARE_INSTAGRAM = 3;
	public static final int SHARE_MESSENGER = 4;
	public static final int SHARE_SNAPCHAT = 5;
	public static final int SHARE_INVITE_CODE = 6;
	public static final int SHARE_STORE_DETAIL = 7;
	public static final int SHARE_COPY_LINK = -1;

	public static final int SHARE_TYPE_LIVE = 0;
	public static final int SHARE_TYPE_SHORT_VIDEO = 1;
	public static final int SHARE_TYPE_PLAY_BACK = 2;
	public static final int SHARE_TYPE_USER = 3;
	public static final int SHARE_TYPE_ACTIVITY = 4;
	public static final int SHARE_TYPE_TOPIC = 5;

	/**
	 * Report type codes are held as strings, unlike the int share and content type codes above.
	 */
	public static final String REPORT_TYPE_USER = "0";
	public static final String REPORT_TYPE_LIVE = "1";
	public static final String REPORT_TYPE_PLAY_BACK = "2";
	public static final String REPORT_TYPE_SHORT_VIDEO = "3";
	public static final String REPORT_TYPE_TOPIC = "4";

	private Context context;
	private Dialog dialog;
	/**
	 * These are alternative containers: isSelf(true) hides report_layout and shows layout.
	 */
	private RelativeLayout layout, report_layout;
	/**
	 * The icons ending in 1 are a second copy of the facebook, whatsapp, messenger, copy-link and
	 * exit buttons, with the same handlers; there is no second snapchat or report icon.
	 */
	private ImageView iv_facebook, iv_whatsapp, iv_snapchat, iv_messenger,
			iv_copylink, iv_exit, iv_report, iv_facebook1, iv_whatsapp1,
			iv_messenger1, iv_copylink1, iv_exit1;

	private Display display;

	/**
	 * Public field. It must be set before any tap and before the dialog can close, since every
	 * close calls event.dismiss() through the dismiss listener.
	 */
	public ShareEvent event;

	public ShareDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public ShareDialog builder() {
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.view_share,
				null);

		// 设置Dialog最小宽度为屏幕宽度
		view.setMinimumWidth(display.getWidth());

		// 获取自定义Dialog布局中的控件
		iv_facebook = (ImageView) view
				.findViewById(R.id.share_dialog_facebook);
		iv_whatsapp = (ImageView) view
				.findViewById(R.id.share_dialog_whatsapp);
		iv_snapchat = (ImageView) view
				.findViewById(R.id.share_dialog_snapchat);
		iv_messenger = (ImageView) view
				.findViewById(R.id.share_dialog_messenger);
		iv_copylink = (ImageView) view
				.findViewById(R.id.share_dialog_copy_link);
		iv_report = (ImageView) view.findViewById(R.id.share_dialog_report);
		iv_exit = (ImageView) view.findViewById(R.id.share_dialog_exit);
		layout = (RelativeLayout) view.findViewById(R.id.layout);
		report_layout = (RelativeLayout) view
				.findViewById(R.id.report_layout);
		iv_facebook1 = (ImageView) view
				.findViewById(R.id.share_dialog_facebook1);
		iv_whatsapp1 = (ImageView) view
				.findViewById(R.id.share_dialog_whatsapp1);
		iv_messenger1 = (ImageView) view
				.findViewById(R.id.share_dialog_messenger1);
		iv_copylink1 = (ImageView) view
				.findViewById(R.id.share_dialog_copy_link1);
		iv_exit1 = (ImageView) view.findViewById(R.id.share_dialog_exit1);
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);
		// Bottom-left gravity with zero x and y offsets keeps the sheet flush to the bottom edge,
		// as in the report sheet.
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0; // 新位置X坐标
		lp.y = 0; // 新位置Y坐标
		dialogWindow.setAttributes(lp);

		initEnent();

		return this;
	}

	private void initEnent() {

		iv_facebook.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_FACEBOOK);
			}
		});
		iv_whatsapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_WHATSAPP);
			}
		});
		iv_snapchat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_SNAPCHAT);
			}
		});
		iv_messenger.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_MESSENGER);
			}
		});
		iv_copylink.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_COPY_LINK);
			}
		});
		iv_report.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Sends no chosen reason: both the id and the reason are empty strings.
				event.report("", "");
			}
		});
		iv_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Together with the dismiss listener, this explicit call means an exit tap reaches
				// event.dismiss() twice.
				dialog.dismiss();
				event.dismiss();
			}
		});
		// Fires on every close: after goShare or report from a tap, after exit, and on a back
		// press or outside touch. Handlers of dismiss() must therefore cope with repeated or
		// trailing calls.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				event.dismiss();

			}
		});

		// Uses the same handlers as the first set, so both copies of a button send the same code.
		iv_facebook1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_FACEBOOK);
			}
		});

		iv_whatsapp1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_WHATSAPP);
			}
		});

		iv_messenger1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_MESSENGER);
			}
		});

		iv_copylink1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.goShare(SHARE_COPY_LINK);
			}
		});

		iv_exit1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				event.dismiss();
			}
		});

	}

	public ShareDialog setShareEvent(ShareEvent e) {
		this.event = e;
		return this;
	}

	public ShareDialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	/**
	 * Only true changes anything. false leaves both containers at whatever visibility the layout
	 * gives them, and a later false does not undo an earlier true.
	 */
	public ShareDialog isSelf(boolean self) {
		if (self) {
			report_layout.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
		}
		return this;
	}

	public ShareDialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public interface ShareEvent {
		public void goShare(int sharetype);

		public void report(String report_id, String reason);

		public void dismiss();

	}
}
