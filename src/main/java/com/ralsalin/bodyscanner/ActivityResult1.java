package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final1Boy at its end.
 */
public class ActivityResult1 extends ActivityResult {

    public ActivityResult1() {
        finalScreen = Final1Boy.class;
    }
}
