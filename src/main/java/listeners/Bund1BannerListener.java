/*
 * Adds nothing; every callback comes from EplBannerAdListener and only logs under Banner.
 */
package listeners;

public class Bund1BannerListener extends EplBannerAdListener {}
