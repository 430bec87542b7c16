// Stand-in for the offer-wall SDK: asks for the offer wall and answers with its intent or an error.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;

import com.fyber.Fyber;

public class OfferWallRequester {
    private final RequestCallback callback;
    private boolean closeOnRedirect;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    public OfferWallRequester closeOnRedirect(boolean close) {
        closeOnRedirect = close;
        return this;
    }

    public void request(Context context) {
        if (context == null) {
            callback.onRequestError(new RequestError("No context was given to the request"));
            return;
        }
        Intent intent = Fyber.offerWallIntent(closeOnRedirect);
        if (intent == null) {
            callback.onRequestError(new RequestError("The SDK was not started before the request"));
            return;
        }
        callback.onAdAvailable(intent);
    }
}
