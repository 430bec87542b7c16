// Stand-in for the maker's SDK: the event collector; no service receives events here, so it logs each one.
package com.garbelix.sdk.eventcollection;

import android.util.Log;

import com.garbelix.sdk.eventcollection.bean.GPCEventEscalation;
import com.garbelix.sdk.eventcollection.bean.GPCEventImportance;
import com.garbelix.sdk.eventcollection.bean.GPCEventValue;

public class GPCUnmanagedEventCollector {
    private static final String TAG = "GPCEventCollection";

    GPCUnmanagedEventCollector() {
    }

    public void push(String name, GPCEventValue value, GPCEventImportance importance, GPCEventEscalation escalation) {
        Log.d(TAG, "push " + name + " " + value);
    }
}
