// Stand-in for the maker's SDK: the signed-in account's session, which hands out web sign-in tokens.
package com.garbelix.sdk.account;

import android.text.TextUtils;

import com.garbelix.sdk.error.GPCException;

import java.util.UUID;

public class GPCSession {
    private final String userId;
    private final String accessKey;

    public interface GPCRequestSSOTokenForWebListener {
        void onComplete(GPCException exception, String token);
    }

    GPCSession(String userId, String accessKey) {
        this.userId = userId;
        this.accessKey = accessKey;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccesskey() {
        return accessKey;
    }

    public void requestSSOTokenForWeb(String scene, GPCRequestSSOTokenForWebListener listener) {
        if (TextUtils.isEmpty(accessKey)) {
            listener.onComplete(GPCException.exception("1", "the session has no access key"), null);
            return;
        }
        listener.onComplete(GPCException.noneException(), UUID.randomUUID().toString().replace("-", ""));
    }
}
