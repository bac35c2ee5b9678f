package com.talsanor.smartwifimanager.util;

/**
 * Ad settings shared by the screens that show interstitials.
 */
public class Ad_Global {

    /** Placement id of the full-screen (interstitial) ad. */
    public static final String Fb_AD_Full = "YOUR_PLACEMENT_ID";

    /** Counts screen visits; an interstitial is tried once it reaches 4, then it is reset. */
    public static int adcount = 0;
}
