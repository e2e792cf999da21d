// Stand-in for the AppLovin MAX SDK's configuration, handed to SdkInitializationListener; it holds nothing.
package com.applovin.sdk;

/**
 * Holds nothing, unlike the SDK's configuration, which reports values such as the country code.
 */
public class AppLovinSdkConfiguration {}
