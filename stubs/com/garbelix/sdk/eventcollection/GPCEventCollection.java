// Stand-in for the maker's SDK: the event collection entry, which hands out an event collector.
package com.garbelix.sdk.eventcollection;

public class GPCEventCollection {
    public GPCUnmanagedEventCollector unmanagedEventCollector() {
        return new GPCUnmanagedEventCollector();
    }
}
