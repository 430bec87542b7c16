// Stand-in for the maker's SDK: the values of one event, kept in the order they were put.
package com.garbelix.sdk.eventcollection.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class GPCEventValue {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void put(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
