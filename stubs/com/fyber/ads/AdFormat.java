// Stand-in for the offer-wall SDK: the ad formats it names.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
