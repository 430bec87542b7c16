// Stand-in for the maker's SDK: the constants that the game names.
package com.garbelix.sdk;

public class GPCSDKConstant {
    public enum GPCLoginType { GPC_ACCOUNT }

    public enum GPCTranslationType { NORMAL }
}
