// Stand-in for the maker's SDK: how far an event is escalated.
package com.garbelix.sdk.eventcollection.bean;

public enum GPCEventEscalation { LEVEL_1 }
