/*
 * An empty subclass that shares EplBannerAdListener's log-only handling of every banner callback.
 */
package listeners;

public class Ligue1BannerListener extends EplBannerAdListener {}
