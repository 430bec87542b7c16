/*
 * Bridges the game's purchase and subscription requests to the payment SDK and reports the results
 * back through InvokeHelper. initSDK must run first, because every later path uses the stored
 * activity for its handler, strings and toasts. When buyItem or SubscribeItem is called before the
 * SDK is ready, it only triggers checkSDKPaymentStatus, which builds and initializes a new
 * GPCPayment; the requested product is not bought by that call. The preparing-finished callback
 * sets paymentReady and loads the item list that getGPCurrencyPrice searches. The static flags
 * paymentReady, mShowTipsState and bIsClickSubscribe are shared between the public calls and the
 * SDK listener callbacks.
 */
package com;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.garbelix.sdk.error.GPCException;
import com.garbelix.sdk.payment.GPCPayment;
import com.garbelix.sdk.payment.bean.GPCGameItem;
import com.garbelix.sdk.payment.bean.GPCPaymentClientPurchase;
import com.garbelix.sdk.payment.bean.GPCPaymentGatewayResult;
import com.garbelix.sdk.payment.bean.GPCPaymentPayload;
import com.garbelix.sdk.payment.bean.GPCPaymentPurchaseLimitation;
import com.garbelix.sdk.payment.bean.GPCSubscriptionPayload;
import com.garbelix.sdk.payment.service.GPCPaymentDeliveryState;
import com.syvitia.castleclash.CastleClashActivity;
import com.syvitia.castleclash.R;

import java.util.List;

public class IGGSDKPaymentUtil
{
	/**
	 * Set to true only in onGPCPurchasePreparingFinished when preparation reports no error;
	 * initSDK, onPaymengtDestory and a failed preparation clear it.
	 */
	public static boolean paymentReady = false;
	private static List<GPCGameItem> m_IGGGameItemList;
	/**
	 * Cleared before each pay or subscribe call and set after the first failure message, so later
	 * failure callbacks for the same attempt show nothing more.
	 */
	private static boolean mShowTipsState = false;
	/**
	 * Records that SubscribeItem started the initialization, so a preparation error can show
	 * message 225; it is reset at the end of every preparing callback.
	 */
	private static boolean bIsClickSubscribe = false;
	private static String m_GameID = "";
	public static final String IGGTAG = "~~~IGGSDKpayment ~~~"; 
	public static GPCPayment paymentManager;
	private static CastleClashActivity m_CastleClash;
	
	private static final String PURCHARSETAG = "PurchaseLog";

	/**
	 * Copied from the manager after each item load, whether or not the load succeeded.
	 */
	public static int purchaseLimit;
	
	public static void initSDK(CastleClashActivity mcontext)
	{
		m_GameID = "";
		m_CastleClash = mcontext;	
		IGGSDKHelper.init(m_CastleClash);
		IGGPermit.init(m_CastleClash);
		IGGSDKECEvent.init(m_CastleClash);
		mShowTipsState = false;
		paymentReady = false;
	}


	/**
	 * When ready, the work is posted to the activity's handler, so the limit check and the pay
	 * call run on that handler's thread rather than the caller's.
	 */
	public static void buyItem(final String sProductID,final String iggid) {
		if(paymentReady) {
			m_CastleClash.handler.post(new Runnable() {
				@Override
				public void run() {
					// Each of the three limitation values shows its own toast and blocks the
					// purchase; any other limit value lets the purchase go ahead.
					if(paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationBoth.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationBoth));
					}else if (paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationDevice.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationDevice));
					}else if (paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationUser.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationUser));
					}
					else{
						mShowTipsState = false;
						paymentManager.pay(sProductID,new GPCPaymentPayload("",0));
					}
				}
			});
			return;
		}
		else {
			checkSDKPaymentStatus(iggid);
		}
	}

	public static void SubscribeItem(final String sProductID,final String iggid)
    {
		if(paymentReady) {
			m_CastleClash.handler.post(new Runnable() {
				@Override
				public void run() {
					if(paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationBoth.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationBoth));
					}
					else if (paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationDevice.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationDevice));
					}
					else if (paymentManager.getPurchaseLimit() == GPCPaymentPurchaseLimitation.GPCPaymentPurchaseLimitationUser.getValue()) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentPurchaseLimitationUser));
					}
					else {
						mShowTipsState = false;
						paymentManager.subscribeTo(sProductID, new GPCPaymentPayload("",0));
					}
				}
			});
			return;
		}
		else {
			// Must be set before checkSDKPaymentStatus, because the preparing callback reads it to
			// decide whether to show a message for one specific error code.
			bIsClickSubscribe = true;
			checkSDKPaymentStatus(iggid);
		}
    }
	
	/**
	 * Does nothing until IGGSDKHelper reports that it is initialized. Otherwise onPaymengtDestory
	 * has just cleared paymentReady, so each call tears down the old manager and builds a new one
	 * with a freshly read game id.
	 */
	public static void checkSDKPaymentStatus(String iggid) {
		if (IGGSDKHelper.getIGGSDKInitState())
		{
			onPaymengtDestory();
			m_GameID = InvokeHelper.GetGameId();
			if(!paymentReady) {
				IGGSDKPayment(iggid);
			}
		}
	}
	
	private static void IGGSDKPayment(String sUserID){
		// The manager is bound to the activity, the current game id and the given user id; a
		// different user needs a new manager, which checkSDKPaymentStatus creates.
		paymentManager = new GPCPayment(m_CastleClash, m_GameID, sUserID);
		paymentManager.initialize(new GPCPayment.GPCPurchaseListener() {
            @Override
            public void onGPCPurchaseFinished(GPCException err, GPCPaymentClientPurchase iggPurchase, GPCPaymentGatewayResult gatewayResult) {
				// Callbacks that lack a gateway result or an item are ignored, so the game
				// receives no verification callback for them.
				if ( gatewayResult != null && gatewayResult.getItem() != null)
                {
					GPCPaymentDeliveryState deliveryState = gatewayResult.deliveryState();
                    GPCGameItem item = gatewayResult.getItem();
                    boolean bPurchase_result = true;

					// category 16: item paid with play points
					if (item.getCategory() == 16)
					{
						if ( deliveryState == GPCPaymentDeliveryState.PROCESSING)
						{
							bPurchase_result = false;
						}
						showToast(m_CastleClash.getString(R.string.IGGPaymenPlayPoints));
					}
					else
					{
						// Only DELIVERED and REQUEST_ACK count as success; PROCESSING shows a wait
						// message, and any other state fails without a toast.
						switch (deliveryState)
                        {
                            case DELIVERED:
                            case REQUEST_ACK:
                                showToast(m_CastleClash.getString(R.string.IGGPaymentPaymentSucceeded));
                                break;
                            case PROCESSING:
                                showToast(m_CastleClash.getString(R.string.IGGPaymentWaitForAGoods));
								bPurchase_result = false;
	                            break;
                            default:
	                            bPurchase_result = false;
                                break;
                        }
					}
                    // Reports the outcome to the game keyed by the purchase's SKU.
                    InvokeHelper.onVerifyPurchaseBack(bPurchase_result,iggPurchase.getSku());
                }
            }
            
            @Override
            public void onGPCSubscriptionShouldMakeRecurringPaymentsInstead(GPCGameItem oldItem, GPCGameItem newItem, GPCSubscriptionPayload payload) {
                // Reported to the game as an already-subscribed case, shown through client message
                // 1745.
                InvokeHelper.showClientMsgCallback(1745,"");
				InvokeHelper.onAlreadytSubscribeCallBack();
			}

            @Override
            public void onGPCPurchasePreparingFinished(GPCException err) {
				paymentManager.setGameSupportMultipleRoles(false);
			    if (err.isOccurred())
			    {
					// These two codes are only logged. The second one also shows message 225 when
					// SubscribeItem started the initialization; every other code is logged
					// together with its value.
					if (TextUtils.equals(err.getCode(), "120301") ||
							TextUtils.equals(err.getCode(), "120303"))
					{
						Log.d(PURCHARSETAG, m_CastleClash.getString(R.string.PurcharseError1));
						if(TextUtils.equals(err.getCode(), "120303"))
						{
							if(bIsClickSubscribe) {
								InvokeHelper.showClientMsgCallback(225, err.getCode());
							}
						}
					}
					else
					{
						Log.d(PURCHARSETAG, m_CastleClash.getString(R.string.PurcharseError2) + err.getCode());
					}
			        paymentReady = false;
			    }
			    else
			    {
					paymentReady = true;
			    }

			    // Items are loaded even after a failed preparation, as long as the helper is still
			    // initialized, so prices can be available while paymentReady is false.
			    if (IGGSDKHelper.getIGGSDKInitState()) {
				    //Load Items
				    paymentManager.loadItems("android", new GPCPayment.GPCPaymentItemsListener() {
						@Override
						public void onPaymentItemsLoadFinished(GPCException err, List<GPCGameItem> list) {
							if (err.isNone()) {
								Log.e(IGGTAG, "get product successfully");
								m_IGGGameItemList = list;
							}
							else
							{
								if(InvokeHelper.getGoogleServiceState()) {
									showToast(m_CastleClash.getString(R.string.IGGPaymentLoginFailed));
								}
							}
							purchaseLimit = paymentManager.getPurchaseLimit();
						}
				    });
				}
				bIsClickSubscribe = false;
			}

			@Override
			public void onGPCPurchaseFailed(GPCException e, GPCPayment.GPCPurchaseFailureType failureType, GPCPaymentClientPurchase iggPurchase) {
				// Each failure type shows at most one message per attempt, guarded by
				// mShowTipsState; failure types other than these three are ignored.
				if(failureType == GPCPayment.GPCPurchaseFailureType.GPC_GATEWAY) {
					if (mShowTipsState == false) {
						InvokeHelper.showClientMsgCallback(224, e.getCode());
						mShowTipsState = true;
					}
				} else if(failureType == GPCPayment.GPCPurchaseFailureType.IAB_PURCHASE) {
					if (mShowTipsState == false) {
						InvokeHelper.showClientMsgCallback(225, e.getCode());
						mShowTipsState = true;
					}
				} else if(failureType == GPCPayment.GPCPurchaseFailureType.IAB_CANCELED) {
					if (mShowTipsState == false) {
						showToast(m_CastleClash.getString(R.string.IGGPaymentUserCancelsThePurchase));
						mShowTipsState = true;
					}
				}

			}

			@Override
			public void onGPCPurchaseStartingFinished(GPCException err, GPCGameItem gameItem, GPCSubscriptionPayload payload) {
				Log.d(GlobeSetting.TAG,"=====onGPCPurchaseStartingFinished=====test===========");
				if (err.isOccurred()) {
					String errorCode = err.getCode();
					// Two of these codes are only logged. The third code shows message 225 once
					// per attempt, and any unlisted code shows a try-again toast.
					if(TextUtils.equals(errorCode,"120305")) {
						Log.d(GlobeSetting.TAG + IGGTAG, "error:PAYMENT_ERROR_FOR_HAS_SUBSCRIBED_BY_USER_ID");


					} else if(TextUtils.equals(errorCode,"120303")) {
						Log.d(GlobeSetting.TAG + IGGTAG,"Payment init Failed,Can't Purchase or Subscribe");


					} else if(TextUtils.equals(errorCode,"120304")) {
						if (mShowTipsState == false ){
							InvokeHelper.showClientMsgCallback(225, errorCode);
							mShowTipsState = true;
						}
					}else {
						String errorMessage = m_CastleClash.getString(R.string.IGGPaymentTryAgainLater);
						showToast(errorMessage);
					}
				}
			}

			@Override
			public void OnGPCPurchaseFailedDueToThePendingPurchaseOfTheSameItem(GPCException e,
																				String sProductID) {
				showToast(m_CastleClash.getString(R.string.IGGPaymentSuccessToMakeAPurchase));
			}
		});
	}
	
	/**
	 * Searches the loaded items linearly by id and returns the price text of the first match. For
	 * example, id 5 with no loaded list, or with no item 5, yields an empty string; a failure
	 * while reading the pricing also yields an empty string.
	 */
	public static String getGPCurrencyPrice(int iPriceIndex) {
		if (m_IGGGameItemList != null && m_IGGGameItemList.size() > 0) {
			for(int i=0; i<m_IGGGameItemList.size(); i++) {
			   GPCGameItem gameItem = m_IGGGameItemList.get(i);
			   if(gameItem.getId() == iPriceIndex) {
				   try {
					   return gameItem.getPricing().getPriceTag().getText();
				   }
				   catch (Exception e){
					   return "";
				   }
			   }
			}
		}
		return "";
	}

	public static void onPaymengtDestory(){
		// Clearing the reference and the ready flag forces the next checkSDKPaymentStatus to build
		// a new manager.
		if (paymentManager != null) { paymentManager.destroy(); } paymentManager = null;
		paymentReady = false;
	}

	public static void showToast(final String message) {
		// Posted to the UI thread, so SDK callbacks on any thread can call this; any exception
		// from showing the toast is printed and not rethrown.
		m_CastleClash.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Toast.makeText(m_CastleClash, message, Toast.LENGTH_LONG).show();
				}
				catch (Exception e){
					e.printStackTrace();
				}
			}
		});
	}

}
