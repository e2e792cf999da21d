/*
 * Inherits every callback from EplBannerAdListener; each one just writes a Banner debug line.
 */
package listeners;

public class FifaBannerAdListener extends EplBannerAdListener {}
