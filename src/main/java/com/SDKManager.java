/*
 * Keeps one eagerly created instance. init copies a boolean resource into it, and
 * IsMultidexLanguage reads that value back. setAdmobUserLevelProperty writes each map entry
 * through PreferencesUtils, and saveAdmobToken only logs the token.
 */
package com;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.syvitia.android.wegamers.auth.PreferencesUtils;
import com.syvitia.castleclash.R;

import java.util.Map;

public class SDKManager {
    private static final String TAG = "SDKManager";
    private static final SDKManager mInstance = new SDKManager();
    private boolean mMultidexLanguage = false;

    public static SDKManager getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        // Until init runs, IsMultidexLanguage reports the field's default of false.
        mMultidexLanguage = context.getResources().getBoolean(R.bool.multidex_language);
    }

    public boolean IsMultidexLanguage() {
        return mMultidexLanguage;
    }

    public void setAdmobUserLevelProperty(Application application, Map<String, String> properties) {
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            // Each key is stored as its own preference, so it replaces any value already saved
            // under that key.
            PreferencesUtils.putString(application, entry.getKey(), entry.getValue());
        }
    }

    public void saveAdmobToken(String token) {
        Log.d(GlobeSetting.TAG + TAG, "saveAdmobToken:" + token);
    }

    public void onThirdSDKDestory() {
        // No third-party SDK is part of this source, so nothing is held to release.
    }
}
