package net.bellenia.moneymagnetic;

import ti.modules.titanium.android.TiJSIntervalService;

/**
 * Interval service that runs the bg.js script.
 */
public final class BgService extends TiJSIntervalService {

    /**
     * Create a new instance with JavaScript file name.
     */
    public BgService() {
        // Names the script this service runs on each interval.
        super("bg.js");
    }

}
