/*
 * Wraps the third-party SDK's startup, session, push, SSO-token and language setup behind static
 * methods that share one set of static fields. `init` must run first because every later step uses
 * the stored activity. `getIGGSDKInstance` lazily builds the SDK, and `InitFinish` reports the
 * asynchronous result by setting the init flags. After a game login, `onIGGSDKFunctionInit`
 * creates the session and starts the other helpers. `onIGGSDKDestroy` clears the fields so the
 * whole cycle can run again.
 */
package com;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.garbelix.sdk.GPCConfigurationProvider;
import com.garbelix.sdk.GPCSDKConstant;
import com.garbelix.sdk.GPCSDKFundamental;
import com.garbelix.sdk.account.GPCLogin;
import com.garbelix.sdk.account.GPCSession;
import com.garbelix.sdk.account.GPCSessionManager;
import com.garbelix.sdk.account.ssotoken.GPCSSOToken;
import com.garbelix.sdk.accountmanagementguideline.GPCAccountManagementGuideline;
import com.garbelix.sdk.bean.GPCExternalAppConfig;
import com.garbelix.sdk.error.GPCException;
import com.garbelix.sdk.permision.PermissionsController;
import com.garbelix.sdk.push.GPCFCMPushNotification;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IGGSDKHelper 
{
    public static GPCSDKFundamental mIGGSDK;
    private static Activity mActivity;
    /**
     * True only after `InitFinish.onSuccess`. `onIGGFCMRegister` checks it before creating a push
     * client.
     */
    private static boolean mIGGSDKInit = false;
    /**
     * Counts initialization failures. The first failure triggers one rebuild; later ones give up.
     * `onIGGSDKDestroy` resets it so the retry is available again.
     */
    private static int mIGGSDKInitCount = 0;
    /**
     * Means the init attempt has finished, not that it succeeded: a second failure also sets it to
     * true. Use `getIGGSDKInitState` to tell success apart.
     */
    private static boolean mIGGSDKInitComplete = false;
    private static GPCSession mSession;
    private static GPCConfigurationProvider mIGGConfigurationManager;
    private static GPCFCMPushNotification mPushNotification;
    private static final String TAG = "IGGSDKHelper";
    private static Map<String, String> mMultidexMap;
    public  static GPCAccountManagementGuideline sGuideline;
    /**
     * Read only when `InitFinish.onSuccess` runs, so `onIGGCreateAppconfig` must set these before
     * initialization completes, or they are not posted.
     */
    private static String mXIGGStr = "";
    private static String mV3Str = "";

    public static void init(Activity activity)
    {
        mActivity = activity;
        // The map is always created, but it only gets an entry in multidex-language mode.
        // Otherwise `getMultidexMap` returns an empty map rather than null.
        mMultidexMap = new HashMap<>();
        if (SDKManager.getInstance().IsMultidexLanguage())
        {
            mMultidexMap.put(GlobeSetting.MultidexKey, GlobeSetting.MultidexValue);
        }
        // Builds the SDK at once; if the game id is not yet valid this returns null and a later
        // call tries again.
        getIGGSDKInstance();
    }

    public static GPCAccountManagementGuideline getGuideline()
    {
        // Lazily created on first use from the activity stored by `init`, then reused for later
        // calls.
        if(null == sGuideline)
        {
            GPCLogin login = new GPCLogin(mActivity);
            sGuideline = new GPCAccountManagementGuideline(login);
        }
        return sGuideline;
    }

    public static void onIGGSDKFunctionInit(String gameAccountID, String accessKey, boolean isSupportFCM) {
        try 
        {
            // The session is created first; an exception in any step skips all the steps after it
            // and is only logged.
            createSession(gameAccountID, accessKey);
            IGGSDKECEvent.preInit();
            IGGSDKPaymentUtil.checkSDKPaymentStatus(gameAccountID);
            IGGTSHTicket.init(mActivity);
            IGGSDKOhterFuntion.init(mActivity);
            // Push registration also needs `mIGGSDKInit`, so it does nothing if the SDK has not
            // reported success yet.
            if (isSupportFCM)
            {
                onIGGFCMRegister(gameAccountID);
            }
        }
        catch (Exception e)
        {
            Log.d(GlobeSetting.TAG + TAG, "onIGGSDKFunctionInit:" + e.toString());
        }
    }

    public static void onOpsSDKInitComplete()
    {
        IGGTSHTicket.onConvertToGetSSOToken();
    }

    public static boolean checkIGGCompleteState()
    {
        return mIGGSDKInitComplete;
    }

    public static void onConvertAccessKeyToSSOToken(boolean isJa,String url)
    {
        // Without a session the URL is opened unchanged; with one, a web SSO token is requested
        // and the URL is opened from the callback.
        if (url.length() == 0) return;
        if (getSession() == null)
        {
            InvokeHelper.dealToBrowser(isJa, url);
            return;
        }

        getSession().requestSSOTokenForWeb("GAME", (GPCException error, String SSOTokenvalue) -> {
            String resultUrl = url;
            try {
                if (!(SSOTokenvalue == null || SSOTokenvalue.length() == 0)) {
                    // Replace the signed_key part of the url with the web SSO token
                    String SSOTokenKeyV = "sso_token="+SSOTokenvalue;
                    // Takes the text from `signed_key=` up to `&uid`. For example,
                    // `...?signed_key=abc&uid=5` with token T becomes `...?sso_token=T&uid=5`. If
                    // either marker is missing, `substring` throws, the exception is caught, and
                    // the original URL is opened.
                    String SSOToken = resultUrl.substring(resultUrl.indexOf("signed_key="),resultUrl.indexOf("&uid"));
                    resultUrl = resultUrl.replace(SSOToken,SSOTokenKeyV);
                }
            }catch (Exception e){
                e.printStackTrace();
                Log.d(GlobeSetting.TAG + TAG, e.toString());
            }
            InvokeHelper.dealToBrowser(isJa, resultUrl);
        });
    }
 
    /**
     * Adds one line of the form "timestamp:…,IggId:…,AccessKey:…,webSSOToken:…" to `TestCode.txt`
     * in the OBB directory. It reads the whole file and then rewrites it with the new line at the
     * end.
     */
    private static void TestCode(String iggid,String accessKey,String webSSOToken) throws IOException {
        StringBuffer contendSB = new StringBuffer();
        String dirPath = mActivity.getObbDir().getAbsolutePath() + File.separator;
        String fileName = "TestCode";

        File file = new File(dirPath, fileName + ".txt");
        if (!file.exists()) {
            file.createNewFile();
        }
        String appendTxt = new StringBuilder("timestamp")
                .append(":")
                .append(String.valueOf(new Date().getTime()))
                .append(",")
                .append("IggId").append(":").append(iggid)
                .append(",")
                .append("AccessKey").append(":").append(accessKey)
                .append(",")
                .append("webSSOToken").append(":").append(webSSOToken)
                .toString();

        String str = null;
        BufferedReader br = new BufferedReader(new FileReader(file));
        while ((str = br.readLine()) != null) {
            contendSB.append(str);
            contendSB.append("\n");
        }
        br.close();

        if (str == null) {
            contendSB.append(appendTxt);
        } else {
            contendSB.append(str);
            contendSB.append("\n");
            contendSB.append(appendTxt);
        }

        FileWriter fw = new FileWriter(file);
        fw.write(contendSB.toString(), 0, contendSB.length());
        fw.close();
    }

    public static boolean getIGGSDKInitState()
    {
        return mIGGSDKInit;
    }

    public static Map<String, String> getMultidexMap()
    {
        return mMultidexMap;
    }

    public static GPCSDKFundamental getIGGSDKInstance()
    {
        if (mIGGSDK == null)
        {
            try
            {
                String gameid = InvokeHelper.GetGameId();
                // A null, empty or "0" game id returns null without building anything. The null
                // check on `mIGGSDK` lets the next call try again.
                if (gameid == null || gameid.equals("") || gameid.equals("0"))
                {
                    return null;
                }
                GameDelegate gameDelegate = new GameDelegate();
                mIGGConfigurationManager = new GPCConfigurationProvider(mActivity.getApplication(), mActivity, gameid, gameDelegate);
                mIGGSDK = new GPCSDKFundamental();
                // The steps run in a fixed order: `onCreate`, then language registration (which
                // needs `mIGGSDK` to be non-null), then `initialize`. `InitFinish` receives the
                // asynchronous outcome.
                mIGGSDK.onCreate();
                InitGPCSDKLangType();
                mIGGSDK.initialize(mActivity.getApplication(), mIGGConfigurationManager.createConfiguration(), new InitFinish());
                if (SDKManager.getInstance().IsMultidexLanguage())
                {
                    mIGGSDK.setCommonApiRequestHeaders(mMultidexMap);
                    mIGGSDK.setCommonWebViewRequestHeaders(mMultidexMap);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Any failure, including `NumberFormatException` from a non-numeric game id in
                // `InitGPCSDKLangType`, leaves the field null so a later call rebuilds the SDK.
                mIGGSDK = null;
                Log.d(GlobeSetting.TAG + TAG, e.toString());
            }
        }
        return mIGGSDK;
    }

    public static void onIGGCreateAppconfig(String xggStr,String v3Str)
    {
        mXIGGStr = xggStr;
        mV3Str = v3Str;
        // Only builds the SDK if none exists. If initialization already succeeded, the new strings
        // are stored but not posted.
        getIGGSDKInstance();
    }

    public static void onIGGSDKDestroy()
    {
        if (mIGGSDK != null)
        {
            mIGGSDK.onDestroy();
        }
        if (mPushNotification != null)
        {
            mPushNotification.uninitialize();
        }
        // Clearing the counters and flags lets a later `init` go through the full startup again,
        // including its one retry.
        mIGGSDK = null;
        mSession = null;
        mIGGConfigurationManager = null;
        mIGGSDKInit = false;
        mIGGSDKInitCount = 0;
        mIGGSDKInitComplete = false;
        IGGSDKPaymentUtil.onPaymengtDestory();
        SDKManager.getInstance().onThirdSDKDestory();
    }
    

    public static GPCSession createSession(String accountID, String accessToken)
    {
        // An existing session is kept only when its stored access key and user id are both
        // non-empty and both equal the arguments. For example, the same id with a new key gets a
        // new session. Every other case, including a session with an empty key or id, is replaced
        // by a fresh `quickCreate`.
        if (mSession == null)
        {
            mSession = GPCSessionManager.sharedInstance().quickCreate(GPCSDKConstant.GPCLoginType.GPC_ACCOUNT, accountID, accessToken, true, "1", "", "", new GPCSSOToken(""));
        }
        else if (!(TextUtils.isEmpty(mSession.getAccesskey()) || TextUtils.isEmpty(mSession.getUserId())))
        {
            boolean isSameAccount = mSession.getAccesskey().equals(accessToken) && mSession.getUserId().equals(accountID);
            if (!isSameAccount)
            {
                mSession = GPCSessionManager.sharedInstance().quickCreate(GPCSDKConstant.GPCLoginType.GPC_ACCOUNT, accountID, accessToken, true, "1", "", "", new GPCSSOToken(""));
            }
        }
        else
        {
            mSession = GPCSessionManager.sharedInstance().quickCreate(GPCSDKConstant.GPCLoginType.GPC_ACCOUNT, accountID, accessToken, true, "1", "", "", new GPCSSOToken(""));
        }
        
        return mSession;
    }

    public static GPCSession getSession()
    {
        return mSession;
    }

    public static GPCConfigurationProvider getIGGConfigurationManager()
    {
        return mIGGConfigurationManager;
    }

    public static void onIGGFCMRegister(String id)
    {
        if (mPushNotification != null)
        {
            // Any earlier push client is uninitialized before registering again, so repeat calls
            // do not leave two clients active.
            mPushNotification.uninitialize();
        }
        if (mIGGSDKInit)
        {
            mPushNotification = new GPCFCMPushNotification(mActivity);
            mPushNotification.initialize(id);
        }
    }

    private static void InitGPCSDKLangType()
    {
        if (mIGGSDK != null)
        {
            String lang = "en";
            // Maps the game id to a language code; ids not listed here fall back to "en". A
            // non-numeric id throws here, and the caller catches it.
            switch (Integer.parseInt(InvokeHelper.GetGameId()))
            {
                case 1030029902:
                case 1030029907:
                    lang = "zh-tw";
                    break;
                case 1030039902:
                    lang = "de";
                    break;
                case 1030049905:
                case 1030049912:
                case 1030049902:
                    lang = "fr";
                    break;
                case 1030059902:
                    lang = "ru";
                    break;
                case 1030069902:
                case 1030069905:
                    lang = "ja";
                    break;
                case 1030079902:
                    lang = "es";
                    break;
                case 1030089902:
                    lang = "th";
                    break;
                case 1030099902:
                    lang = "id";
                    break;
                case 1030109904:
                case 1030109902:
                    lang = "ko";
                    break;
                case 1030119902:
                    lang = "it";
                    break;
                case 1030129902:
                    lang = "tr";
                    break;
                case 1030139902:
                    lang = "pt";
                    break;
                case 1030159902:
                    lang = "ar";
                    break;
                case 1030179902:
                    lang = "vi";
                    break;
                default:
                    lang = "en";
                    break;
            }
            mIGGSDK.getI18N().add(mActivity, InvokeHelper.GetGameId(), lang);
        }
    }

    /**
     * Receives the asynchronous result of `mIGGSDK.initialize` and updates the shared init flags.
     */
    public static class InitFinish implements GPCSDKFundamental.InitFinishedListener 
    {
        @Override
        public void onSuccess()
        {
            Log.d(GlobeSetting.TAG + TAG, "IGGSDK:onSuccess");
            GPCExternalAppConfig appConfig = new GPCExternalAppConfig();
            appConfig.setXData(mXIGGStr);
            try 
            {
                // The V3 string is wrapped as JSON under the key "_", so "abc" becomes
                // `{"_":"abc"}`. When it is null or empty, no raw data is sent.
                if (mV3Str != null && !mV3Str.isEmpty())
                {
                    JSONObject extraJson = new JSONObject();
                    extraJson.put("_", mV3Str);
                    appConfig.setRaw(extraJson.toString());
                }
            } 
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            // At this point `mIGGSDK` is set, so this returns the existing instance without
            // building a new one.
            getIGGSDKInstance().postExternalConfig(appConfig);
            mIGGSDKInit = true;
            mIGGSDKInitComplete = true;
        }

        @Override
        public void onFailed()
        {
            mIGGSDKInit = false;
            // Clearing the instance first makes `getIGGSDKInstance` build a new SDK instead of
            // returning the failed one.
            mIGGSDK = null;
            // Retry initialization once before reporting completion
            if (mIGGSDKInitCount < 1)
            {
                getIGGSDKInstance();
                mIGGSDKInitComplete = false;
            }
            else
            {
                mIGGSDKInitComplete = true;
            }
            mIGGSDKInitCount++;
            Log.d(GlobeSetting.TAG + TAG, "IGGSDKInit:onFailed");
        }
    }

    public static PermissionsController getPermissionsController()
    {
        // Returns null until the SDK has been built, so callers such as `IGGSDKOhterFuntion.init`
        // may store null.
        if(null != mIGGSDK )
        {
            return mIGGSDK.getPermissionsController();
        }
        return null;
    }
}
