// Stand-in for the maker's SDK: the game's external configuration posted to the SDK.
package com.garbelix.sdk.bean;

public class GPCExternalAppConfig {
    private String xData = "";
    private String raw = "";

    public void setXData(String xData) {
        this.xData = xData;
    }

    public void setRaw(String raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return "xData=" + xData + ", raw=" + raw;
    }
}
