/*
 * Wraps the Fyber SDK around a single stored activity. registerSDKUid keeps the activity, app id,
 * security token and user id in static fields and starts the SDK; onResume restarts it with those
 * same values. OfferWallRequest asks for an offer wall, and the shared callback launches it as a
 * result-returning activity. registerSDKUid must run before OfferWallRequest, because both the
 * request and the callback use the stored activity.
 */
package com;

import android.content.Intent;
import android.util.Log;

import com.fyber.Fyber;
import com.fyber.ads.AdFormat;
import com.fyber.requesters.OfferWallRequester;
import com.fyber.requesters.RequestCallback;
import com.fyber.requesters.RequestError;
import com.syvitia.castleclash.CastleClashActivity;

public class FyberUtil {
    /**
     * Request code passed to startActivityForResult, so the activity can match the result the
     * offer wall returns.
     */
    protected static final int OFFER_WALL_REQUEST_CODE = 1234;
    private static String mIGGID;
    private static String mFyberToken;
    private static int mUserId;
    private static CastleClashActivity m_CastleClash;
    private static boolean mInit = false;

    static Intent offerWallIntent = null;

    public static RequestCallback requestCallback =
            new RequestCallback() {
                @Override
                public void onAdAvailable(Intent intent) {
                    offerWallIntent = intent;
                    Log.d("~~~ CC Activity Tag ~~~", "Offers are available");
                    // Opens the wall at once on m_CastleClash, which only registerSDKUid sets.
                    m_CastleClash.startActivityForResult(offerWallIntent, OFFER_WALL_REQUEST_CODE);
                }

                @Override
                public void onAdNotAvailable(AdFormat adFormat) {
                    offerWallIntent = null;
                    Log.d("~~~ CC Activity Tag ~~~", "No ad available");
                }

                @Override
                public void onRequestError(RequestError requestError) {
                    offerWallIntent = null;
                    Log.d("~~~ CC Activity Tag ~~~", "Something went wrong with the request: " + requestError.getDescription());
                }
            };

    public static void OfferWallRequest() {
        OfferWallRequester.create(requestCallback)
                .closeOnRedirect(true)
                .request(m_CastleClash);
    }

    public static void registerSDKUid(CastleClashActivity clashActivity, String iggID, String fyberToken, int userId) {
        try {
            m_CastleClash = clashActivity;
            mIGGID = iggID;
            mFyberToken = fyberToken;
            mUserId = userId;
            // Set before the SDK call, so a later onResume still restarts the SDK even if the
            // start below throws and is only logged.
            mInit = true;

            Fyber.with(mIGGID, clashActivity)
                    .withUserId(String.valueOf(userId))
                    .withSecurityToken(mFyberToken)
                    .start()
                    .notifyUserOnReward(false)
                    .closeOfferWallOnRedirect(true)
            ;
        } catch (Exception e) {
            // String.valueOf turns a null message into the text "null", so Log.d always receives a
            // string.
            Log.d("CC_FYBER", String.valueOf(e.getLocalizedMessage()));
        }

    }

    public static void onResume() {
        // Does nothing until registerSDKUid has stored the ids and the activity.
        if (!mInit) {
            return;
        }

        Fyber.with(mIGGID, m_CastleClash).withUserId(String.valueOf(mUserId))
                .withSecurityToken(mFyberToken).start();
    }
}
