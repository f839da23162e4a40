/*
 * Appends one query parameter to a URL with Android's Uri builder, which encodes the key and
 * value. If parsing or building throws, the stack trace is printed and the input url is returned
 * unchanged.
 */
package com.brinofen.imclass.data.util;

import android.net.Uri;

public class UrlUtil {

    public static String appendQueryParam(String url, String key, String value) {

        try {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            Uri uri = builder.appendQueryParameter(key, value).build();
            return uri.toString();
        }catch (Exception e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        }
        return url;
    }
}
