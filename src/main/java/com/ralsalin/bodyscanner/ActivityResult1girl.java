package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final1 at its end.
 */
public class ActivityResult1girl extends ActivityResult {

    public ActivityResult1girl() {
        finalScreen = Final1.class;
    }
}
