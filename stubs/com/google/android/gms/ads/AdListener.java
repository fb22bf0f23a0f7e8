// Stand-in for the ad service's SDK.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
