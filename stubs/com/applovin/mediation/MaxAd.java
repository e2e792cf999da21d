// Stand-in for the AppLovin MAX SDK's ad handle; the stand-in ads report a blank one.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {}
