/*
 * A WebView whose width is forced to 4:3 of the height it is given, with a nested chrome client
 * that logs loading progress and console messages. When progress reaches 100, the client calls the
 * PageLoadListener stored on the view. The client casts the view it receives to ProgressWebView,
 * so it only works when attached to this class. The listener is stored through
 * setOnWebViewLoadListener in a public field, which the client reads.
 */
package com.brinofen.imclass.app.live.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressWebView extends WebView {
    public PageLoadListener loadListener;
    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Log.i("LiveProgressWebView", "onMeasure:height: " + height + ":width:::" + width);
        // width is 4:3 of the height
        int reWidth = (int) (height / 3f * 4 + 0.5);
        Log.i("LiveProgressWebView", "onMeasure:width: " + reWidth);
        // The width is replaced by an EXACTLY spec, so the width the parent offered is ignored,
        // while the height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(reWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }


    public static class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            Log.i("LiveProgressWebView", "onProgressChanged: " + newProgress);
            // Called only once progress hits 100, and setOnWebViewLoadListener must have been
            // called on this view before then.
            if (newProgress == 100) {
                ((ProgressWebView) view).loadListener.onPageLoaded();
            }
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

            Log.i("LiveProgressWebView", "onConsoleMessage: " + consoleMessage.message());
            // Messages are logged and then handled by the default client, so its return value
            // decides whether the message counts as handled.
            return super.onConsoleMessage(consoleMessage);
        }

    }

    public interface PageLoadListener {
        void onPageLoaded();
    }

    public void setOnWebViewLoadListener(PageLoadListener listener) {
        loadListener = listener;
    }
}
