/*
 * Supplies the Titanium runtime with fixed application metadata through ITiAppInfo. Every getter
 * returns a constant, and the constructor ignores the application passed to it, so the class holds
 * no state.
 */
package net.bellenia.moneymagnetic;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Provides application information.
 */
public final class MoneymagnetAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	public MoneymagnetAppInfo(TiApplication app) {

	}

	/**
	 * MoneymagnetApplication compares this value with "production" to decide whether asset
	 * decryption runs in production mode.
	 */
	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "net.bellenia.moneymagnetic";
	}

	public String getName() {
		return "MoneyMagnet";
	}

	public String getVersion() {
		return "1.0.0";
	}

	public String getPublisher() {
		return "exampleuser";
	}

	public String getUrl() {
		return "http://";
	}

	public String getCopyright() {
		return "2014 by exampleuser";
	}

	public String getDescription() {
		return "not specified";
	}

	public String getIcon() {
		return "appicon.png";
	}

	public boolean isAnalyticsEnabled() {
		return true;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	public String getBuildType() {
		return "";
	}
}
