/*
 * Adds no code; banner callbacks fall through to EplBannerAdListener's debug logging.
 */
package listeners;

public class Ligue1BannerAdListener extends EplBannerAdListener {}
