// Stand-in for the ad service's SDK.
package com.google.android.gms.ads.initialization;

/**
 * Empty here, while the SDK's declares getAdapterStatusMap.
 */
public interface InitializationStatus {
}
