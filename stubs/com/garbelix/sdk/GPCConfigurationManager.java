// Stand-in for the maker's SDK: holds the configuration that GPCSDKFundamental.initialize was given.
package com.garbelix.sdk;

public class GPCConfigurationManager {
    private static final GPCConfigurationManager INSTANCE = new GPCConfigurationManager();
    private GPCConfiguration configuration;

    public static GPCConfigurationManager sharedInstance() {
        return INSTANCE;
    }

    public GPCConfiguration configuration() {
        return configuration;
    }

    void setConfiguration(GPCConfiguration configuration) {
        this.configuration = configuration;
    }
}
