/*
 * Sends analytics events through an unmanaged event collector. preInit creates the collector, and
 * each tracking method returns silently until it has run. init stores the activity used for
 * UI-thread posting and as the preferences context, so it must run first as well. Each tracker
 * builds a GPCEventValue holding the game version, a user id or parsed parameters, and the
 * multidex pair when SDKManager reports a multidex language, then pushes it as IMPORTANT at
 * LEVEL_1. Exceptions raised while building or pushing are printed, not thrown.
 */
package com;

import android.app.Activity;
import android.text.TextUtils;

import com.garbelix.sdk.eventcollection.GPCEventCollection;
import com.garbelix.sdk.eventcollection.GPCUnmanagedEventCollector;
import com.garbelix.sdk.eventcollection.bean.GPCEventEscalation;
import com.garbelix.sdk.eventcollection.bean.GPCEventImportance;
import com.garbelix.sdk.eventcollection.bean.GPCEventValue;
import com.syvitia.android.wegamers.auth.PreferencesUtils;

public class IGGSDKECEvent {

    /**
     * Set by init and used to post work to the UI thread and as the context for stored
     * preferences.
     */
    public static Activity mActivity = null;
    /**
     * Checked by every tracking method; it becomes true only after preInit has created
     * mEventCollector.
     */
    private static boolean mECPreInit = false;
    public static GPCUnmanagedEventCollector mEventCollector;

    public static void init(Activity activity){
        mActivity = activity;
    }

    public static void preInit(){
        // Calling preInit again replaces the earlier collector.
        mEventCollector = new GPCEventCollection().unmanagedEventCollector();
        mECPreInit = true;
    }

    public static void IGGEventTrack(final String eventName, final String eventParam){
        if (!mECPreInit){
            return;
        }
        // Requires init to have run, because the work is posted through mActivity.
        mActivity.runOnUiThread(new Runnable() {

            public void run() {
                try{
                    GPCEventValue gpcEventValue = new GPCEventValue();
                    gpcEventValue.put("version", InvokeHelper.GetGameVersion());

                    // eventParam has the form "key:value&key:value"
                    if(!eventParam.isEmpty() && !eventParam.equals("")  ){
                        // Example: "map:5&mode:pvp" splits into two pairs and puts map=5 and
                        // mode=pvp; a segment with no colon makes ent[1] throw, so the catch
                        // prints it and the event is never pushed.
                        String[] args = eventParam.split("&");
                        for(int i = 0; i < args.length; i++)
                        {
                            String[] ent = args[i].split(":");
                            gpcEventValue.put(ent[0],ent[1]);
                        }
                    }
                    if (SDKManager.getInstance().IsMultidexLanguage()){
                        gpcEventValue.put(GlobeSetting.MultidexKey, GlobeSetting.MultidexValue);
                    }

                    mEventCollector.push(eventName, gpcEventValue, GPCEventImportance.IMPORTANT, GPCEventEscalation.LEVEL_1);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    public static void adsOnVideoRequestResult(final int adsScene, final boolean result){
        if (!mECPreInit){
            return;
        }
        // Runs on a new background thread rather than the UI thread, unlike the other two
        // trackers.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    String eventName = "none";
                    // Scenes 1 to 12 produce names of the form version:Scene_ad_load or
                    // version:Scene_ad_fail; for example, scene 2 with result false gives the
                    // version followed by ":Turntable_ad_fail". Any other scene keeps "none".
                    switch (adsScene){
                        case 1:
                            eventName = InvokeHelper.GetGameVersion()+":Gem_ad_"+(result?"load":"fail");
                            break;
                        case 2:
                            eventName = InvokeHelper.GetGameVersion()+":Turntable_ad_"+(result?"load":"fail");
                            break;
                        case 3:
                            eventName = InvokeHelper.GetGameVersion()+":Signin_ad_"+(result?"load":"fail");
                            break;
                        case 4:
                            eventName = InvokeHelper.GetGameVersion()+":Gift_ad_"+(result?"load":"fail");
                            break;
                        case 5:
                            eventName = InvokeHelper.GetGameVersion()+":Hero_ad_"+(result?"load":"fail");
                            break;
                        case 6:
                            eventName = InvokeHelper.GetGameVersion()+":Equip_ad_"+(result?"load":"fail");
                            break;
                        case 7:
                            eventName = InvokeHelper.GetGameVersion()+":Holy_ad_"+(result?"load":"fail");
                            break;
                        case 8:
                            eventName = InvokeHelper.GetGameVersion()+":Build_ad_"+(result?"load":"fail");
                            break;
                        case 9:
                            eventName = InvokeHelper.GetGameVersion()+":GemTips_ad_"+(result?"load":"fail");
                            break;
                        case 10:
                            eventName = InvokeHelper.GetGameVersion()+":ActiveEnergy_ad_"+(result?"load":"fail");
                            break;
                        case 11:
                            eventName = InvokeHelper.GetGameVersion()+":QuickTask_ad_"+(result?"load":"fail");
                            break;
                        case 12:
                            eventName = InvokeHelper.GetGameVersion()+":PetsHatch_ad_"+(result?"load":"fail");
                            break;
                    }
                    GPCEventValue gpcEventValue = new GPCEventValue();
                    String openID = PreferencesUtils.getString(mActivity,"appsflyer_u_id");
                    String igggid =  InvokeHelper.GetIggId();
                    // The stored id is reused only when it is non-empty, not "0" and equal to the
                    // current id. Otherwise the current id is written back to preferences and
                    // sent, so the stored value follows id changes.
                    if("0".equals(openID) || TextUtils.isEmpty(openID) || !openID.equals(igggid)){

                        // If GetIggId returns null, String.valueOf stores and sends the text
                        // "null".
                        PreferencesUtils.putString(mActivity,"appsflyer_u_id", String.valueOf(igggid));
                        gpcEventValue.put("userid",String.valueOf(igggid));
                    }else{
                        gpcEventValue.put("userid",openID);
                    }
                    gpcEventValue.put("version", InvokeHelper.GetGameVersion());
                    if (SDKManager.getInstance().IsMultidexLanguage()){
                        gpcEventValue.put(GlobeSetting.MultidexKey, GlobeSetting.MultidexValue);
                    }

                    mEventCollector.push(eventName, gpcEventValue, GPCEventImportance.IMPORTANT, GPCEventEscalation.LEVEL_1);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    public static void onTrackAdsEvent(final GlobeSetting.AdsEventType eventTag, final int adsScene, final String...arg){
        if (!mECPreInit){
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Click has ordinal 0 and Impression has ordinal 1, giving AdClick and
                // AdImpression; reordering AdsEventType would swap the two names.
                int et = eventTag.ordinal();
                try{

                    String eventName = "";
                    switch (et){
                        case 0:
                            eventName = "AdClick";
                            break;
                        case 1:
                            eventName = "AdImpression";
                            break;
                    }

                    GPCEventValue gpcEventValue = new GPCEventValue();
                    String openID = PreferencesUtils.getString(mActivity,"appsflyer_u_id");
                    String igggid =  InvokeHelper.GetIggId();
                    if("0".equals(openID) || TextUtils.isEmpty(openID) || !openID.equals(igggid)){

                        PreferencesUtils.putString(mActivity,"appsflyer_u_id", String.valueOf(igggid));
                        gpcEventValue.put("userid",String.valueOf(igggid));
                    }else {
                        gpcEventValue.put("userid", openID);
                    }
                    gpcEventValue.put("version", InvokeHelper.GetGameVersion());
                    gpcEventValue.put("adsScene",String.valueOf(adsScene));
                    if (SDKManager.getInstance().IsMultidexLanguage()){
                        gpcEventValue.put(GlobeSetting.MultidexKey, GlobeSetting.MultidexValue);
                    }
                    // Only the first extra argument is sent as adsArg; any further ones are
                    // ignored.
                    if(arg.length > 0) {
                        gpcEventValue.put("adsArg",arg[0]);
                    }
                    mEventCollector.push(eventName, gpcEventValue, GPCEventImportance.IMPORTANT, GPCEventEscalation.LEVEL_1);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });
    }
}
