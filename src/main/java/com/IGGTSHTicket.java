/*
 * Sets up the operations SDK and its ticket-service component, and exposes static entry points the
 * game calls to show panels, handle push messages and tear everything down. init registers a
 * language for the game id, then starts the SDK; once it is prepared, initTSH installs the account
 * proxy, fetches the ticket service, forwards its unread count to the game as a red-dot flag and
 * registers a repayment object, after which IGGSDKHelper is told that initialization is complete.
 * onTSHCompactProxyListener supplies the user id, game id, secret key and web SSO token from the
 * account session and configuration. mActivity and mTSHybrid are shared static state: the panel
 * methods return early without an activity, and onTSHDestory clears both.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.garbelix.operations.OPSOnPreparedListener;
import com.garbelix.operations.OperationsSDK;
import com.garbelix.operations.OperationsSDKNotificationConfig;
import com.garbelix.operations.compact.OperationsCompatProxy;
import com.garbelix.operations.migrate.error.GPCException;
import com.garbelix.operations.utils.LogUtils;
import com.garbelix.primemembership.PrimeMembershipUnreadMessageCallback;
import com.garbelix.sdk.GPCConfigurationManager;
import com.garbelix.sdk.account.GPCSession;
import com.garbelix.sdk.payment.GPCRepayment;
import com.garbelix.tsh.TSHUnreadMessageCountCallback;
import com.garbelix.tsh.TSHybrid;
import com.syvitia.castleclash.R;

import java.util.Map;

public class IGGTSHTicket {
    private static Activity mActivity;
    private static TSHybrid mTSHybrid;
    private static String mTag = "IGGTSHTicket";
    public static void init(Activity activity){
        mActivity = activity;

        // The language pairing is registered before the SDK's init call, and the intent model is
        // also set before that call.
        InitOpsSDKLangType();


        OperationsSDK.sharedInstance().setIntentModel(true);
        OperationsSDK.sharedInstance().init(new OPSOnPreparedListener() {
            @Override
            public void onPrepared(final GPCException initError) {
                initTSH();
                IGGSDKHelper.onOpsSDKInitComplete();
            }
        });
    }

    /**
     * Registers the Operations SDK language for the current game id.
     */
    private static void InitOpsSDKLangType() {
        String language;
        // The game id must be a decimal integer string; otherwise parseInt throws out of init
        // before the SDK is started.
        int iGameId = Integer.parseInt(InvokeHelper.GetGameId());
        // Several ids can share one language; for example 1030049905 gives "fr", and any id not
        // listed gives "en".
        switch (iGameId) {
            case 1030029902:
            case 1030029907:
                language = "zh-rTW";
                break;
            case 1030039902:
                language = "de";
                break;
            case 1030049902:
            case 1030049905:
            case 1030049912:
                language = "fr";
                break;
            case 1030059902:
                language = "ru";
                break;
            case 1030069902:
            case 1030069905:
                language = "ja";
                break;
            case 1030079902:
                language = "es";
                break;
            case 1030089902:
                language = "th";
                break;
            case 1030099902:
                language = "in-rID";
                break;
            case 1030109902:
            case 1030109904:
                language = "ko";
                break;
            case 1030119902:
                language = "it";
                break;
            case 1030129902:
                language = "tr-rTR";
                break;
            case 1030139902:
                language = "pt";
                break;
            case 1030159902:
                language = "ar";
                break;
            case 1030179902:
                language = "vi";
                break;
            default:
                language = "en";
                break;
        }
        OperationsSDK.sharedInstance().getI18N().add(
                InvokeHelper.GetGameId(),
                language
        );
    }

    private static void initTSH(){
        try {
            // The proxy must be in place before the ticket service is fetched, so that the service
            // can look up account data through it.
            OperationsSDK.sharedInstance().setProxy(new onTSHCompactProxyListener());
            mTSHybrid = OperationsSDK.sharedInstance().ticketService();
            mTSHybrid.setUnreadMessageCountCallback(new TSHUnreadMessageCountCallback() {
                @Override
                public void onResult(final int count) {

                    // The count is delivered on the UI thread only while an activity is set; a
                    // count above zero reports true, and zero or a negative count reports false.
                    if (mActivity != null) {
                        mActivity.runOnUiThread(new Runnable() {
                            public void run() {
                                LogUtils.e("IGGTSHTicket","当前有未读消息："+ count);
                                if (count > 0) {
                                    InvokeHelper.onTSHRedStateCallBack(true);
                                } else {
                                    InvokeHelper.onTSHRedStateCallBack(false);
                                }
                            }
                        });
                    }
                }
            });
            mTSHybrid.registerRepayment(new GPCRepayment());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(GlobeSetting.TAG,e.toString());
        }
    }

    /**
     * Each getter returns an empty string when its source is null, so the SDK never receives a
     * null id or key.
     */
    public static class onTSHCompactProxyListener implements OperationsCompatProxy {
        @Override
        public String getUserId() {
            if (IGGSDKHelper.getSession() != null) {
                return IGGSDKHelper.getSession().getUserId();
            } else {
                return "";
            }
        }

        @Override
        public String getGameId() {
            if (IGGSDKHelper.getIGGConfigurationManager() != null) {
                return IGGSDKHelper.getIGGConfigurationManager().getGameId();
            } else {
                return "";
            }
        }

        @Override
        public String getSecretKey() {
            if (GPCConfigurationManager.sharedInstance().configuration() != null) {
                return GPCConfigurationManager.sharedInstance().configuration().getSecretKey();
            } else {
                return "";
            }
        }

        @Override
        public void getSSOTokenForWeb(final OperationsCompatProxy.GetWebSSOTokenListener getWebSSOTokenListener) {
            if (IGGSDKHelper.getSession() != null) {
                // On error the listener gets the error's string form and a null token; on success
                // it gets the string form of a none-exception together with the token.
                IGGSDKHelper.getSession().requestSSOTokenForWeb("GPCSDK_TSH", new GPCSession.GPCRequestSSOTokenForWebListener() {
                    @Override
                    public void onComplete(com.garbelix.sdk.error.GPCException err, String sWebToken) {
                        if (err.isOccurred()) {
                            LogUtils.e(GlobeSetting.TAG + mTag, "request web sso token error.errorcode.");
                            err.printStackTrace();
                            getWebSSOTokenListener.onComplete(String.valueOf(err), null);
                        } else {
                            getWebSSOTokenListener.onComplete(String.valueOf(com.garbelix.sdk.error.GPCException.noneException()), sWebToken);
                        }
                    }
                });
            } else{
                LogUtils.e(GlobeSetting.TAG + mTag, "Account Session is null");
                // Without a session the listener still completes once, with an exception of code
                // 1001 and an empty token.
                getWebSSOTokenListener.onComplete(String.valueOf(com.garbelix.sdk.error.GPCException.exception("1001","")), "");
            }
        }
    }

    public static void showTSHTicket(){
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any previously registered repayment is destroyed, and a new one is
                    // registered each time before the panel opens.
                    if (mTSHybrid.getRepayment() != null) {
                        mTSHybrid.getRepayment().destroy();
                    }
                    mTSHybrid.registerRepayment(new GPCRepayment());
                    mTSHybrid.showPanel(mActivity);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public static void FCMMessageReceived(Application application, Map<String, String> message) {
        try {
            // Sets the proxy itself because push handling can run without init, and the proxy is
            // otherwise installed only in initTSH.
            OperationsSDK.sharedInstance().setProxy(new onTSHCompactProxyListener());
            OperationsSDKNotificationConfig mOPSConfig = new OperationsSDKNotificationConfig();
            // The push_icon drawable is used from API level 29 (Q) upward, and the launcher icon
            // below that.
            mOPSConfig.setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? R.drawable.push_icon : R.drawable.ic_launcher);
            mOPSConfig.setLargeIcon(R.drawable.ic_launcher);
            OperationsSDK.sharedInstance().didReceiveRemoteNotifications(application,message,mOPSConfig);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(GlobeSetting.TAG,e.toString());
        }
    }

    public static void onAccountDeletion() {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mTSHybrid != null) {
                    mTSHybrid.showClosingAccount(mActivity);
                }
            }
        });
    }

    public static void onPrimeMemberShipMessageCountCallBack() {
        OperationsSDK.sharedInstance().primeMembership().setUnreadMessageCountCallback(new PrimeMembershipUnreadMessageCallback() {
            @Override
            public void onResult(boolean isPrimeMember, boolean primeMembershipRedDot) {
                // The red dot is reported only for prime members; a non-member always gets false
                // even if the SDK reports a dot.
                InvokeHelper.onPrimeMemberShipStateCallBack(isPrimeMember, isPrimeMember && primeMembershipRedDot);
            }
        });
    }

    public static void onConvertToGetSSOToken() {
        // The token result and any error are ignored; the request only delays registering the
        // prime membership callback until the request completes.
        IGGSDKHelper.getSession().requestSSOTokenForWeb("GAME",(err,sWebToken) -> {
            onPrimeMemberShipMessageCountCallBack();
        });
    }

    public static void onShowPrimeMemberShip() {
        if (mActivity == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OperationsSDK.sharedInstance().primeMembership().showPanel(mActivity);
            }
        });
    }

    public static void onTSHDestory() {
        try{
            // Teardown runs only when the ticket service was set up. Clearing mActivity turns the
            // panel methods into no-ops, and the SDK's current ticket service is also destroyed.
            if(mTSHybrid != null){
                mTSHybrid.destroy();
                mTSHybrid = null;
                mActivity = null;
                OperationsSDK.sharedInstance().ticketService().destroy();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
