/*
 * Passes its own layout and Bundesliga page URL up; all behaviour is inherited unchanged.
 */
package com.valranix.livefootballtv;

/**
 * Shows the Bundesliga page in a WebView, as EplActivity does.
 */
public class BundeslagActivity extends EplActivity {

    public BundeslagActivity() {
        super(R.layout.activity_bundeslag, "https://www.streams.example/bundesliga/");
    }
}
