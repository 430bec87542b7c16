/*
 * Provides the in-game extras (translation, player reporting, guardian verification, EU agreement
 * status and notification permission) and passes each result back to the game through
 * `InvokeHelper`. `init` creates the shared SDK objects and takes the permission controller from
 * `IGGSDKHelper`; that controller is null if the SDK was not built. The `setCheck…State` flags are
 * read only by `init`, so they must be set before it runs. Guardian-verification state is cached
 * in `mGuardianVerificationChildhood` and refreshed after each panel close.
 */
package com;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.GPCSDKConstant;
import com.garbelix.sdk.agreementsigning.GPCAgreementSigning;
import com.garbelix.sdk.agreementsigning.auth.GPCGuardianVerificationPanelListener;
import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningGuardianVerification;
import com.garbelix.sdk.agreementsigning.bean.GPCAgreementSigningStatus;
import com.garbelix.sdk.agreementsigning.bean.GPCGuardianVerificationChildhood;
import com.garbelix.sdk.agreementsigning.listener.GPCGuardianVerificationRequestListener;
import com.garbelix.sdk.agreementsigning.listener.GPCStatusRequestListener;
import com.garbelix.sdk.error.GPCException;
import com.garbelix.sdk.ingamereporting.GPCInGameReporting;
import com.garbelix.sdk.ingamereporting.GPCInGameReportingCompatProxy;
import com.garbelix.sdk.ingamereporting.bean.GPCRuleViolation;
import com.garbelix.sdk.ingamereporting.listener.GPCInGameReportingListener;
import com.garbelix.sdk.permision.PermissionsController;
import com.garbelix.sdk.permision.listener.OnPermissionCustomUIOperationListener;
import com.garbelix.sdk.permision.listener.OnRequestPermissionResultListener;
import com.garbelix.sdk.permision.listener.OnShowPermissionCustomNotificationUI;
import com.garbelix.sdk.translate.GPCTranslation;
import com.garbelix.sdk.translate.GPCTranslationSet;
import com.garbelix.sdk.translate.GPCTranslationSource;
import com.garbelix.sdk.translate.GPCTranslator;
import com.garbelix.sdk.translate.GPCTranslatorListener;

import java.util.List;

public class IGGSDKOhterFuntion
{
    private static Activity mActivity;
    private static GPCTranslator mTranslator;
    private static GPCInGameReporting mGPCInGameReporting;
    private static GPCGuardianVerificationChildhood mGuardianVerificationChildhood;
    private static GPCAgreementSigning mAgreementSigning;
    /**
     * Checked only in `init`; setting it afterwards has no effect until `init` runs again.
     */
    private static boolean m_pIsCheckAsapState = false;
    private static boolean m_pIsCheckEUProtocolState = false;
    private static PermissionsController controller;
    private static String mTag = "IGGSDKOhterFuntion";
    /**
     * Holds the listener from the most recent custom-permission-UI request, so the game's later
     * button answer can be forwarded to it.
     */
    private static OnPermissionCustomUIOperationListener onPermissionListener;
    
    public static void init(Activity a)
    {
        mActivity = a;
        mTranslator = new GPCTranslator();
        mGPCInGameReporting = new GPCInGameReporting();
        mAgreementSigning = new GPCAgreementSigning("asap");
        controller = IGGSDKHelper.getPermissionsController();
        if(m_pIsCheckAsapState)
        {
            requestStatusAsap();
        }
        if(m_pIsCheckEUProtocolState)
        {
            requestEUProtocol();
        }
    } 

    public static void setCheckEUProtocolState(boolean isOpen)
    {
        m_pIsCheckEUProtocolState = isOpen;
    }
    
    private static void requestEUProtocol()
    {
        mAgreementSigning.requestStatus(new onNewStatusRequestListener());
    }

    public static class onNewStatusRequestListener implements GPCStatusRequestListener
    {
        @Override
        public void onResponse(GPCException error, GPCAgreementSigningStatus status)
        {
            // The first argument is always true; the second only reports whether a status object
            // arrived, and the error is not inspected.
            InvokeHelper.onEUProtocolResultCallBack(true, status != null);
        }
    }

    public static void setCheckAsapState(boolean isOpen)
    {
        m_pIsCheckAsapState = isOpen;
    }
    
    private static void requestStatusAsap()
    {
        mAgreementSigning.requestGuardianVerificationState(new onNewGuardianVerificationRequestListener());
    }

    public static void onShowGuardianVerification() {
        // If verification state is cached, the panel is shown on the UI thread. Otherwise the
        // state is requested first, and the game is told the result through the callback.
        if (mGuardianVerificationChildhood != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mGuardianVerificationChildhood.showGuardianVerificationPanel(mActivity, new onNewGuardianVerificationPanelListener());
                }
            });
        } 
        else 
        {
            requestStatusAsap();
        }
    }

    private static class onNewGuardianVerificationPanelListener implements GPCGuardianVerificationPanelListener 
    {
        @Override
        public void onShow() 
        {
            Log.d(GlobeSetting.TAG + mTag, "onShowGuardianVerification");
        }

        @Override
        public void onClosed() {
            // Closing the panel re-requests the state, so the cache and the game see the result of
            // what the user just did.
            requestStatusAsap();
        }
    }

    private static class onNewGuardianVerificationRequestListener implements GPCGuardianVerificationRequestListener
    {
        @Override
        public void onResponse(GPCException error, GPCAgreementSigningGuardianVerification verification)
        {
            boolean isPass = false;
            // On error the cache is cleared and the result is not-passed. Otherwise the childhood
            // object is cached and counts as passed only when its status equals 1.
            if(error.isOccurred())
            {
                mGuardianVerificationChildhood = null;
            }
            else
            {
                mGuardianVerificationChildhood = verification.getChildhood();
                isPass = mGuardianVerificationChildhood.getStatus() == 1;
            }
            InvokeHelper.onGuardianVerificationResultCallBack(true, isPass);
        }
    }

    public static void translateMessage(final String id, String tMessage, String inlang) 
    {
        // The translator is shared, so each call overwrites the source and target languages set by
        // the previous one.
        mTranslator.setSourceLanguage("auto");
        mTranslator.setTargetLanguage(inlang);
        GPCTranslationSource ts = new GPCTranslationSource(tMessage);
        mTranslator.translateText(ts, new GPCTranslatorListener() {
            @Override
            public void onTranslated(GPCTranslationSet tr) 
            {
                // Only NORMAL results reach the game, using the first translation. The id must
                // parse as a long, or the callback throws; failures are only logged, and the game
                // gets no callback.
                if(tr.getType() == GPCSDKConstant.GPCTranslationType.NORMAL)
                {
                    GPCTranslation translation = tr.getByIndex(0);
                    Log.d(mTag, translation.getText());
                    InvokeHelper.onTranslateResult(Long.parseLong(id), translation.getText());
                }
            }

            @Override
            public void onFailed(GPCException error, List<GPCTranslationSource> translationSources)
            {
                Log.d(mTag, "ErrorCode:"+error.getBaseErrorCode() + "===ErrorMessage:" + error.getMessage());
            }
        });
    }

    public static void onReportingInGame(String content, String reportUserID, String nickName, String EvidenceType, String path) 
    {
        // The compat proxy is set again on every report, so it reads the current game id and
        // session each time.
        mGPCInGameReporting.setCompatProxy(new onNewInGameReportingCompatProxy());
        final GPCRuleViolation violation = new GPCRuleViolation();
        violation.setContent(content);
        violation.setUserId(reportUserID);
        violation.setNickname(nickName);
        violation.setType(EvidenceType);
        violation.setRemark(path);
        // The violation is built on the calling thread, and the report is sent from the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGPCInGameReporting.report(violation, new GPCInGameReportingListener() {
                    @Override
                    public void onFinish(GPCException error) {
                        if(error.isNone()) 
                        {
                            // Report succeeded
                            InvokeHelper.onReportResultCallBack(0, "", true);
                        }
                        else 
                        {
                            // Report failed
                            if (TextUtils.equals(error.getBaseErrorCode(), "9")) 
                            {
                                // Result codes sent to the game: 0 for success, 1 when the base
                                // error code is "9", and 2 for any other error.
                                InvokeHelper.onReportResultCallBack(1, "", false);
                            }
                            else
                            {
                                // Other failures
                                InvokeHelper.onReportResultCallBack(2, "", false);
                            }
                        }
                    }
                });
            }
        });
    }

    public static void onRequestPostNotificationsPermission()
    {
        // The outcome of the permission request is only logged; the game learns of it by calling
        // `hasPostNotificationsPermission`.
        controller.requestPostNotificationsPermission(mActivity, new OnRequestPermissionResultListener(){
    
            @Override
            public void onPermissionGranted() 
            {
                Log.d(mTag, "========onPermissionGranted");

            }
    
            @Override
            public void onPermissionDenied() 
            {
                Log.d(mTag, "========onPermissionDenied");  
            }
    
            @Override
            public void onPermissionDeniedAndNoAsked() 
            {
                Log.d(mTag, "========onPermissionDeniedAndNoAsked"); 
            }
    
            @Override
            public void onGotoPermissionSettingPage() 
            {
                Log.d(mTag, "========onGotoPermissionSettingPage"); 
            }
            
        }, new OnShowPermissionCustomNotificationUI(){
    
            @Override
            public void showRequestNotificationUI(OnPermissionCustomUIOperationListener operationListener) 
            {
                // Stores the listener and sends the permission texts to the game, which shows its
                // own dialog. The game replies through
                // `setRequestPostNotificationsPermissionState`.
                onPermissionListener = operationListener;
                InvokeHelper.onShowRequestPermissionDialogCallBack(
                    controller.getPostNotificationsPermissionText().getTitle(), 
                    controller.getPostNotificationsPermissionText().getRequestPermissionText(), 
                    controller.getPostNotificationsPermissionText().getCancelBtn(), 
                    controller.getPostNotificationsPermissionText().getGrantBtn());
            }
    
            @Override
            public void showNoAskedNotificationUI(OnPermissionCustomUIOperationListener operationListener) 
            {
                onPermissionListener = operationListener;
                InvokeHelper.onShowRequestPermissionDialogCallBack(
                    controller.getPostNotificationsPermissionText().getTitle(), 
                    controller.getPostNotificationsPermissionText().getToSettingPageText(), 
                    controller.getPostNotificationsPermissionText().getKnownBtn(), 
                    controller.getPostNotificationsPermissionText().getSettingBtn());
            }
        
        });
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // Passes the activity's permission result to the controller so the request started above
        // can finish.
        controller.onRequestPermissionResult(mActivity, requestCode, permissions, grantResults);
    }

    public static void setRequestPostNotificationsPermissionState(boolean state)
    {
        // Must only be called after one of the show-UI callbacks has stored
        // `onPermissionListener`; `true` maps to the positive button and `false` to the negative
        // one.
        if(state)
        {
            onPermissionListener.onPositiveClick();
        }
        else
        {
            onPermissionListener.onNegativeClick();
        }
    }

    public static boolean hasPostNotificationsPermission()
    {
        return controller.hasPostNotificationsPermission(mActivity);
    }
    
    public static class onNewInGameReportingCompatProxy implements GPCInGameReportingCompatProxy 
    {
        @Override
        public String getGameId() 
        {
            // Returns an empty string instead of null when the configuration provider or the
            // session has not been created yet.
            return null != IGGSDKHelper.getIGGConfigurationManager() ? 
            IGGSDKHelper.getIGGConfigurationManager().getGameId() : "";
        }

        @Override
        public String getUserId() 
        {
            return null != IGGSDKHelper.getSession() ? IGGSDKHelper.getSession().getUserId() : "";
        }
    }
}
