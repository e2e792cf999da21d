/*
 * Overrides nothing, so every banner event is logged exactly as EplBannerAdListener does.
 */
package listeners;

public class LaLigaBannerListener extends EplBannerAdListener {}
