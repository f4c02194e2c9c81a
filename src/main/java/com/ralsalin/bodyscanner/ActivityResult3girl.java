package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final3 at its end.
 */
public class ActivityResult3girl extends ActivityResult {

    public ActivityResult3girl() {
        finalScreen = Final3.class;
    }
}
