/*
 * Differs from EplActivity only in the layout and URL it hands to the protected constructor.
 */
package com.valranix.livefootballtv;

/**
 * Shows the FIFA World Cup page in a WebView, as EplActivity does.
 */
public class FifaActivity extends EplActivity {

    public FifaActivity() {
        super(R.layout.activity_fifa, "https://www.streams.example/fifa-world-cup/");
    }
}
