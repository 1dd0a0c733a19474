/*
 * Downloads a URL's body on a new thread and posts it to the listener on the context's main
 * looper; set the listener before executeGet, since the posted callback calls it directly.
 */
package com.config;

import android.content.Context;
import android.os.Handler;

import java.io.InputStream;
import java.net.URL;

public class APIService {
    private final Handler handler;
    private OnResponseDataListener listener;

    public APIService(Context mContext) {
        this.handler = new Handler(mContext.getMainLooper());
    }

    public void setOnResponseDataListener(OnResponseDataListener mListener) {
        this.listener = mListener;
    }

    public void executeGet(String url) {
        new Thread(() -> {
            String result = null;
            try (InputStream in = new URL(url).openStream()) {
                // Any exception leaves result null, and the listener then receives null.
                result = new String(in.readAllBytes());
            } catch (Exception ignored) {
            }
            // An effectively final copy, which the posted lambda needs in order to capture the
            // value.
            String body = result;
            handler.post(() -> listener.onResponseData(body));
        }).start();
    }

    public interface OnResponseDataListener {
        void onResponseData(String result);
    }
}
