/*
 * An empty subclass: its behaviour is EplBannerAdListener's logging under the tag Banner.
 */
package listeners;

public class LaLigaBannerAdListener extends EplBannerAdListener {}
