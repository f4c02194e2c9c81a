package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final2Boy at its end.
 */
public class ActivityResult2 extends ActivityResult {

    public ActivityResult2() {
        finalScreen = Final2Boy.class;
    }
}
