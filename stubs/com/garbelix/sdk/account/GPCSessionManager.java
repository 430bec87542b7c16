// Stand-in for the maker's SDK: makes the signed-in account's session from the ids the game hands it.
package com.garbelix.sdk.account;

import com.garbelix.sdk.GPCSDKConstant;
import com.garbelix.sdk.account.ssotoken.GPCSSOToken;

public class GPCSessionManager {
    private static final GPCSessionManager INSTANCE = new GPCSessionManager();

    public static GPCSessionManager sharedInstance() {
        return INSTANCE;
    }

    public GPCSession quickCreate(GPCSDKConstant.GPCLoginType type, String userId, String accessKey, boolean hasBound,
                                  String loginState, String thirdPartyId, String thirdPartyName, GPCSSOToken ssoToken) {
        return new GPCSession(userId, accessKey);
    }
}
