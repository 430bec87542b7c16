package com.tapjoy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sponsorpay.sdk.android.SponsorPay;
import com.sponsorpay.sdk.android.publisher.SponsorPayPublisher;

public class EasyAppPublisher extends Activity {
	
	/** Developer usage: set SponsorPay appid and token below */
	private static final String CCDE_SPONSORPAY_APPID  			 = "YOUR_SPONSORPAY_APP_ID";	// REQUIRED: set your app id here
	private static final String CCDE_SPONSORPAY_SECURITY_TOKEN  	 = "YOUR_SPONSORPAY_SECURITY_TOKEN";		// REQUIRED: set your security token here
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // init sponsorpay sdk
        initSponsorPay();
        
        // offer list
        Intent offerWallIntent = SponsorPayPublisher.getIntentForOfferWallActivity(EasyAppPublisher.this, true);
        startActivityForResult(offerWallIntent, 0xff);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Finishing here closes this activity once the offer wall covers it, so it never returns
		// to the foreground.
		finish();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// This also runs right after onCreate, so start is called twice on first launch.
		initSponsorPay();
	}
	
	private void initSponsorPay() {		
        // user id is taken from the "iggId" extra of the launching intent
    	Intent intent = getIntent();
    	// A missing extra gives null, which is passed to start unchanged.
    	String iggId = intent.getStringExtra("iggId");
    	
    	SponsorPay.start(CCDE_SPONSORPAY_APPID, iggId, CCDE_SPONSORPAY_SECURITY_TOKEN, getApplicationContext());
	}
}
