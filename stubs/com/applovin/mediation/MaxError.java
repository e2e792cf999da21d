// Stand-in for the AppLovin MAX SDK's error handle; the stand-in never fails, tests pass their own.
package com.applovin.mediation;

/**
 * Empty here, unlike the SDK's MaxError, which offers getCode and getMessage.
 */
public interface MaxError {}
