// Stand-in for the maker's SDK: how important an event is.
package com.garbelix.sdk.eventcollection.bean;

public enum GPCEventImportance { IMPORTANT }
