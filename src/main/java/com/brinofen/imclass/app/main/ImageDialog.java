/*
 * A modal dialog that fetches an image code over HTTP, lets the user type that code, and hands the
 * typed code to the hosting Activity through ImageDialogCallback. The host must implement that
 * interface, which onAttach checks. onCreateView builds the views and starts the first fetch.
 * loadCode runs the OkHttp call off the main thread and posts the bytes to the handler, which
 * decodes them into a Bitmap on the thread that created the dialog. Tapping the image fetches
 * again, confirm passes a non-empty code to the host, and cancel clears the fields and dismisses.
 */
package com.brinofen.imclass.app.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import com.brinofen.imclass.LiveApplication;
import com.brinofen.imclass.data.http.ApiProxyHandler;
import com.brinofen.imclass.data.http.CommonParams;
import com.brinofen.imclass.data.session.SessionStore;
import com.brinofen.imclassmini.R;

import java.io.IOException;
import java.util.Timer;

public class ImageDialog extends DialogFragment implements View.OnClickListener {

    private ImageView codeImage;
    private Button cancelButton;
    private Button confirmButton;
    private View rootView;
    private TextView errorText;
    private EditText codeInput;
    private ImageDialogCallback callback;
    /**
     * Unused here; cancelled in onDestroy so its thread ends with the dialog.
     */
    private Timer timer = new Timer();
    private ApiProxyHandler httpClient = LiveApplication.getAppComponent().getDataRepository().getHttpClient();
    /**
     * The session id is read when the dialog is constructed, so every refresh of this instance
     * reuses the same URL.
     */
    private String imageUrl = CommonParams.local("http://api.example:80/meeting/web/getImgVerificationCode?verifSessionId=" + SessionStore.getVerifSessionId());
    /**
     * Only what == 1 is handled; the what == 0 message sent after a failed response falls through,
     * so the previous image stays. If the bytes are not an image, decodeByteArray returns null and
     * the image view is cleared.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    byte[] data = (byte[]) msg.obj;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    codeImage.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the callback fails here with a ClassCastException
            // naming the activity.
            callback = (ImageDialogCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog, so it closes only through
        // cancel or through the host.
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.dialog_fragment_img, container, false);

        codeInput = rootView.findViewById(R.id.validation_tv);
        codeImage = rootView.findViewById(R.id.image_bt);
        errorText = rootView.findViewById(R.id.error_tv);
        errorText.setVisibility(View.GONE);
        cancelButton = rootView.findViewById(R.id.cancel_bt);
        confirmButton = rootView.findViewById(R.id.confirm_bt);
        codeInput.requestFocus();
        codeImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        refreshCode();
        return rootView;
    }

    public void refreshCode() {
        // With no HTTP client there is nothing to fetch, so the host is told to cancel instead.
        // The callback is already set, because onAttach runs before onCreateView.
        if (httpClient != null) {
            loadCode(httpClient);
        } else {
            callback.onCancel();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_bt:
                refreshCode();
                break;
            case R.id.cancel_bt:
                // Clearing the fields before dismissing keeps no stale code or error on the
                // retained views.
                codeInput.setText("");
                errorText.setText("");
                dismiss();
                onDestroy();
                break;
            case R.id.confirm_bt:
                if (callback != null) {
                    String code = codeInput.getText().toString();
                    // An empty code only shows the error text. The dialog stays open after a valid
                    // code too, so the host decides when to dismiss it.
                    if (code != null) {
                        if (code.length() > 0) {
                            callback.onConfirm(confirmButton, code);
                        } else {
                            errorText.setVisibility(View.VISIBLE);
                            errorText.setText("验证码为空");
                        }
                    } else {
                        errorText.setVisibility(View.VISIBLE);
                        errorText.setText("验证码为空");

                    }
                }
                break;
            default:
                break;
        }

    }


    private void loadCode(ApiProxyHandler client) {
        Request request = new Request.Builder()
                .get()
                .url(imageUrl)
                .build();
        client.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only prints the stack trace and posts nothing, so the image
                // stays as it was.
                com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp background thread, so the image view is updated
                // only through the handler.
                Message message = handler.obtainMessage();
                if (response.isSuccessful()) {
                    message.what = 1;
                    // bytes() reads the whole body into memory and closes it, while the error
                    // branch closes the response explicitly.
                    message.obj = response.body().bytes();
                    handler.sendMessage(message);
                } else {
                    response.close();
                    handler.sendEmptyMessage(0);
                }
            }
        });

    }

    /**
     * onConfirm receives the confirm button and a non-empty code. onCancel is called here only
     * when no HTTP client is available.
     */
    public interface ImageDialogCallback {
        void onConfirm(View v, String code);

        void onCancel();

    }

}
