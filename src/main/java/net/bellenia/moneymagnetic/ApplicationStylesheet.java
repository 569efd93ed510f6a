package net.bellenia.moneymagnetic;

import org.appcelerator.titanium.TiStylesheet;

/**
 * Provides access to the application's style definitions.
 */
public final class ApplicationStylesheet extends TiStylesheet {
}
