// Stand-in for the maker's SDK: its entry point, which keeps what the game hands it and logs it.
package com.garbelix.sdk;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.bean.GPCExternalAppConfig;
import com.garbelix.sdk.permision.PermissionsController;

import java.util.Map;

public class GPCSDKFundamental {
    private static final String TAG = "GPCSDK";
    private final I18N i18n = new I18N();
    private PermissionsController permissionsController;
    private Map<String, String> apiHeaders;
    private Map<String, String> webViewHeaders;
    private GPCExternalAppConfig externalConfig;

    public interface InitFinishedListener {
        void onSuccess();

        void onFailed();
    }

    public static class I18N {
        private String language;

        public void add(Context context, String gameId, String language) {
            this.language = language;
            Log.d(TAG, "i18n " + gameId + ": " + language);
        }
    }

    public void onCreate() {
        Log.d(TAG, "onCreate");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public I18N getI18N() {
        return i18n;
    }

    public void initialize(Application application, GPCConfiguration configuration, InitFinishedListener listener) {
        if (configuration == null || TextUtils.isEmpty(configuration.getGameId())) {
            listener.onFailed();
            return;
        }
        GPCConfigurationManager.sharedInstance().setConfiguration(configuration);
        Log.d(TAG, "initialized for game " + configuration.getGameId());
        listener.onSuccess();
    }

    public void setCommonApiRequestHeaders(Map<String, String> headers) {
        apiHeaders = headers;
        Log.d(TAG, "api request headers " + headers);
    }

    public void setCommonWebViewRequestHeaders(Map<String, String> headers) {
        webViewHeaders = headers;
        Log.d(TAG, "web view request headers " + headers);
    }

    public void postExternalConfig(GPCExternalAppConfig config) {
        externalConfig = config;
        Log.d(TAG, "external config " + config);
    }

    public PermissionsController getPermissionsController() {
        if (permissionsController == null) {
            permissionsController = new PermissionsController();
        }
        return permissionsController;
    }
}
