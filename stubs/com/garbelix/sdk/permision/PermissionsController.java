// Stand-in for the maker's SDK: asks for the notification permission, with the game's own prompts around the system dialog.
package com.garbelix.sdk.permision;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.garbelix.sdk.permision.listener.OnPermissionCustomUIOperationListener;
import com.garbelix.sdk.permision.listener.OnRequestPermissionResultListener;
import com.garbelix.sdk.permision.listener.OnShowPermissionCustomNotificationUI;

/**
 * Asks for POST_NOTIFICATIONS: if already granted it reports that at once; otherwise it keeps the
 * listener and UI and shows the game's prompt, whose positive button starts the system request.
 * The activity must pass its result to onRequestPermissionResult, which reports a grant, or a
 * denial, or shows the settings prompt when shouldShowRequestPermissionRationale is false.
 */
public class PermissionsController {
    private static final int REQUEST_CODE = 2001;
    private static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;
    private final PermissionText text = new PermissionText();
    private OnRequestPermissionResultListener resultListener;
    private OnShowPermissionCustomNotificationUI customUI;

    public boolean hasPostNotificationsPermission(Activity activity) {
        return activity.checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPostNotificationsPermission(final Activity activity, OnRequestPermissionResultListener listener,
            OnShowPermissionCustomNotificationUI ui) {
        if (hasPostNotificationsPermission(activity)) {
            listener.onPermissionGranted();
            return;
        }
        resultListener = listener;
        customUI = ui;
        ui.showRequestNotificationUI(new OnPermissionCustomUIOperationListener() {
            @Override
            public void onPositiveClick() {
                activity.requestPermissions(new String[]{PERMISSION}, REQUEST_CODE);
            }

            @Override
            public void onNegativeClick() {
                resultListener.onPermissionDenied();
            }
        });
    }

    public void onRequestPermissionResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            resultListener.onPermissionGranted();
        } else if (!activity.shouldShowRequestPermissionRationale(PERMISSION)) {
            customUI.showNoAskedNotificationUI(new OnPermissionCustomUIOperationListener() {
                @Override
                public void onPositiveClick() {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    resultListener.onGotoPermissionSettingPage();
                }

                @Override
                public void onNegativeClick() {
                    resultListener.onPermissionDeniedAndNoAsked();
                }
            });
        } else {
            resultListener.onPermissionDenied();
        }
    }

    public PermissionText getPostNotificationsPermissionText() {
        return text;
    }

    public static class PermissionText {
        private PermissionText() {
        }

        public String getTitle() {
            return "Notifications";
        }

        public String getRequestPermissionText() {
            return "Allow the game to send you notifications.";
        }

        public String getCancelBtn() {
            return "Cancel";
        }

        public String getGrantBtn() {
            return "Allow";
        }

        public String getToSettingPageText() {
            return "Notifications are off. You can turn them on in the app's settings.";
        }

        public String getKnownBtn() {
            return "Got it";
        }

        public String getSettingBtn() {
            return "Settings";
        }
    }
}
