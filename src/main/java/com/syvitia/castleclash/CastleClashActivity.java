/*
 * Launcher activity that connects the game's helpers to the Android lifecycle. onCreate stores
 * itself in InvokeHelper, SDKManager and NavigationBar, then starts payment. onResume forwards to
 * FyberUtil, and permission results go to IGGSDKOhterFuntion. onDestroy shuts down the ticket
 * service and the SDK before the base class finishes.
 */
package com.syvitia.castleclash;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.FyberUtil;
import com.IGGSDKHelper;
import com.IGGSDKOhterFuntion;
import com.IGGSDKPaymentUtil;
import com.IGGTSHTicket;
import com.InvokeHelper;
import com.NavigationBar;
import com.SDKManager;

public class CastleClashActivity extends Activity {
    /**
     * Work posted to this handler runs on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InvokeHelper's queries dereference the stored activity, so it is set before any other
        // helper runs.
        InvokeHelper.init(this);
        SDKManager.getInstance().init(this);
        NavigationBar.GameInstance = this;
        NavigationBar.checkDeviceHasNavigationBar(this, getString(R.string.app_name));
        IGGSDKPaymentUtil.initSDK(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FyberUtil.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        IGGSDKOhterFuntion.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        IGGTSHTicket.onTSHDestory();
        // This teardown clears the session and the payment manager, which StartTest checks after
        // destroying the activity.
        IGGSDKHelper.onIGGSDKDestroy();
        super.onDestroy();
    }
}
