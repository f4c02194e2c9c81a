package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final2 at its end.
 */
public class ActivityResult2girl extends ActivityResult {

    public ActivityResult2girl() {
        finalScreen = Final2.class;
    }
}
