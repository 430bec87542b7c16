// Stand-in for the maker's SDK: builds the configuration for a game id.
package com.garbelix.sdk;

import android.app.Activity;
import android.app.Application;

public class GPCConfigurationProvider {
    private final String gameId;

    public GPCConfigurationProvider(Application application, Activity activity, String gameId, GPCGameDelegate delegate) {
        this.gameId = gameId;
    }

    public GPCConfiguration createConfiguration() {
        return new GPCConfiguration(gameId);
    }

    public String getGameId() {
        return gameId;
    }
}
