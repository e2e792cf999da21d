/*
 * Has no overrides: each banner callback only logs, as in EplBannerAdListener.
 */
package listeners;

public class SerieABannerListener extends EplBannerAdListener {}
