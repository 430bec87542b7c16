// Stand-in for the maker's SDK: a sign-in token handed to a new session.
package com.garbelix.sdk.account.ssotoken;

public class GPCSSOToken {
    private final String value;

    public GPCSSOToken(String value) {
        this.value = value;
    }
}
