package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startInitialisesTheSdkForTheShippedGameId() {
        assertTrue(IGGSDKHelper.getIGGSDKInitState());
        assertEquals("1030019902", IGGSDKHelper.getIGGConfigurationManager().getGameId());
        assertTrue(logged("GPCSDK").contains("i18n 1030019902: en"));
    }
}
