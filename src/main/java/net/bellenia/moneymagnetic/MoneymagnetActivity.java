package net.bellenia.moneymagnetic;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Root activity of the application.
 */
public final class MoneymagnetActivity extends TiRootActivity {
}
