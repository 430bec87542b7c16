// Stand-in for the maker's SDK: the configuration the SDK was initialised with.
package com.garbelix.sdk;

public class GPCConfiguration {
    private final String gameId;

    GPCConfiguration(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return gameId;
    }

    /** No secret key exists in this build. */
    public String getSecretKey() {
        return "";
    }
}
