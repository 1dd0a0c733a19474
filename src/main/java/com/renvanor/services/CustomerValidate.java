/*
 * Asks a remote endpoint for an account's status and reports a yes/no verdict to a listener; the
 * first GET runs 500 ms later on the main looper, empty replies re-issue it, and the first
 * non-empty reply is parsed and delivered.
 */
package com.renvanor.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.config.APIService;
import com.config.utilities.JsonParser;
import com.google.gson.JsonObject;

import java.util.Objects;

public class CustomerValidate {
    private final Context context;
    private final Handler handler;

    public CustomerValidate(Context mContext) {
        this.context = mContext;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void start(OnValidateListener mNotNullListener) {
        Objects.requireNonNull(mNotNullListener, "OnValidateListener is null");
        APIService apiService = new APIService(context);
        apiService.setOnResponseDataListener(result -> {
            // Null or empty replies never reach the listener; the same request is simply repeated.
            if (result == null || result.isEmpty()) {
                apiService.executeGet("https://panel.example/gl/raw/auth.php");
                return;
            }

            JsonObject jsonObject = JsonParser.jsonObject(result);
            JsonObject attributes = jsonObject != null && jsonObject.get("data") != null
                    && jsonObject.get("data").isJsonObject() ? jsonObject.get("data").getAsJsonObject() : null;

            // Invalid only when the server answers 200 and the account is not ACTIVE
            boolean valid = true;
            // Unparseable JSON or a missing or non-object data field leaves valid true.
            if (jsonObject != null && attributes != null) {
                if (jsonObject.get("status") != null && jsonObject.get("status").getAsInt() == 200) {
                    // For example, top-level status 200 with data.status "SUSPENDED" or absent
                    // gives false.
                    if (attributes.get("status") == null || !attributes.get("status").getAsString().equals("ACTIVE")) {
                        valid = false;
                    }
                }
            }

            mNotNullListener.onValidate(valid);
        });
        // The response handler is registered above before this post, so the first reply is always
        // handled.
        handler.postDelayed(() -> apiService.executeGet("https://panel.example/gl/raw/auth.php"), 500);
    }

    public interface OnValidateListener {
        void onValidate(boolean valid);
    }
}
