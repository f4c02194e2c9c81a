package com.ralsalin.bodyscanner;

/**
 * Scan effect of ActivityResult that opens Final at its end.
 */
public class ActivityResultgirl extends ActivityResult {

    public ActivityResultgirl() {
        finalScreen = Final.class;
    }
}
