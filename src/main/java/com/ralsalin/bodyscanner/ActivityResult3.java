package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final3Boy at its end.
 */
public class ActivityResult3 extends ActivityResult {

    public ActivityResult3() {
        finalScreen = Final3Boy.class;
    }
}
