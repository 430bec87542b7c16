/*
 * Answers the game's queries through the activity stored by init, and reports each result back to
 * the game as one log line. GetGameId reads the game_id string resource, GetGameVersion reads the
 * package's versionName, and GetIggId reads the user id of the current IGGSDKHelper session.
 * getGoogleServiceState checks whether the Google Play services package is installed. Each
 * callback formats its name and arguments as "name(a, b)" and passes the line to toGame. toGame
 * logs under GlobeSetting.TAG + "InvokeHelper", the tag that GameTest.game() reads back. init must
 * run before any query that uses the activity; CastleClashActivity.onCreate calls it first.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.garbelix.sdk.account.GPCSession;
import com.syvitia.castleclash.R;

/**
 * The bridge to the game. The game's native side is not part of this source, so each callback to
 * it logs one line with its name and its arguments.
 */
public class InvokeHelper {
    private static final String TAG = "InvokeHelper";
    /**
     * Set only by init. GetGameId, GetGameVersion, dealToBrowser and getGoogleServiceState
     * dereference it, so calling them before init throws a NullPointerException.
     */
    private static Activity mActivity;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static String GetGameId() {
        return mActivity.getString(R.string.game_id);
    }

    public static String GetGameVersion() {
        try {
            // Flags 0 asks only for the basic package info, which is enough to read versionName.
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(GlobeSetting.TAG + TAG, e.toString());
            // An empty version means the package lookup failed; the error is logged.
            return "";
        }
    }

    public static String GetIggId() {
        GPCSession session = IGGSDKHelper.getSession();
        // Returns "0" when there is no session, such as before sign-in or after onIGGSDKDestroy
        // clears it. After signing in as 10001 it returns "10001".
        return session != null ? session.getUserId() : "0";
    }

    public static void dealToBrowser(boolean isJa, String url) {
        // The URL is started as an ACTION_VIEW intent. SignInTest reads this intent back to check
        // the rewritten link.
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean getGoogleServiceState() {
        try {
            // Throws NameNotFoundException when the package is absent, which the catch block turns
            // into false.
            mActivity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void toGame(String line) {
        // Tests compare these lines verbatim, so any change to the format or the tag changes what
        // GameTest.game() returns.
        Log.d(GlobeSetting.TAG + TAG, line);
    }

    public static void onEUProtocolResultCallBack(boolean result, boolean signed) {
        // String concatenation prints booleans as true/false and null as "null". For example,
        // onReportResultCallBack(0, "", true) logs "onReportResultCallBack(0, , true)".
        toGame("onEUProtocolResultCallBack(" + result + ", " + signed + ")");
    }

    public static void onGuardianVerificationResultCallBack(boolean result, boolean isPass) {
        toGame("onGuardianVerificationResultCallBack(" + result + ", " + isPass + ")");
    }

    public static void onTranslateResult(long id, String text) {
        toGame("onTranslateResult(" + id + ", " + text + ")");
    }

    public static void onReportResultCallBack(int code, String message, boolean success) {
        toGame("onReportResultCallBack(" + code + ", " + message + ", " + success + ")");
    }

    public static void onShowRequestPermissionDialogCallBack(String title, String text, String cancel, String confirm) {
        toGame("onShowRequestPermissionDialogCallBack(" + title + ", " + text + ", " + cancel + ", " + confirm + ")");
    }

    public static void onVerifyPurchaseBack(boolean result, String sku) {
        toGame("onVerifyPurchaseBack(" + result + ", " + sku + ")");
    }

    public static void showClientMsgCallback(int msgId, String code) {
        toGame("showClientMsgCallback(" + msgId + ", " + code + ")");
    }

    public static void onAlreadytSubscribeCallBack() {
        toGame("onAlreadytSubscribeCallBack()");
    }

    public static void onTSHRedStateCallBack(boolean hasUnread) {
        toGame("onTSHRedStateCallBack(" + hasUnread + ")");
    }

    public static void onPrimeMemberShipStateCallBack(boolean isPrimeMember, boolean redDot) {
        toGame("onPrimeMemberShipStateCallBack(" + isPrimeMember + ", " + redDot + ")");
    }
}
