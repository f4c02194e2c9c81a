/*
 * Stand-in for the StartApp ad SDK (not its code): no ad is served here.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
