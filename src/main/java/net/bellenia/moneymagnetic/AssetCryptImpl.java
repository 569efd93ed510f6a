/*
 * Serves an app's bundled script and JSON files from one shared byte block instead of from
 * separate files. A fixed table maps each asset path to an offset and length inside that block.
 * Reading an asset looks up its path, hands the slice to a separately loaded decoding routine and
 * turns the returned bytes into a string. When production mode has been switched on, each read
 * first checks for an attached debugger and ends the process if one is found.
 */
package net.bellenia.moneymagnetic;

import android.os.Debug;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class AssetCryptImpl
	implements KrollAssetHelper.AssetCrypt {
    /**
     * ISO-8859-1 encodes each character as exactly one byte, so character positions in the source
     * string equal byte offsets here; the ranges below depend on that.
     */
    private static final byte[] assetsBytes = StandardCharsets.ISO_8859_1.encode(initAssetsBytes()).array();
    /**
     * Built after assetsBytes, in declaration order, and wrapped as unmodifiable so no caller can
     * add or remap a path after class initialization.
     */
    private static final Map<String, Range> assets = initAssets();

	private boolean isProduction = false;

    /**
     * The ranges sit back to back: each offset is the previous offset plus its length, e.g. en-ca
     * covers 0 to 960 and en-gb starts at 960. The final entry ends at 235696 + 448 = 236144,
     * which is the length of the data block, so any change to one entry's size must shift every
     * later offset.
     */
    private static Map<String, Range> initAssets() {
        Map<String, Range> theMap = new HashMap<String, Range>();
		theMap.put("alloy/moment/lang/en-ca.js", new Range(0,960));
		theMap.put("alloy/moment/lang/en-gb.js", new Range(960,960));
		theMap.put("alloy/moment/lang/es.js", new Range(1920,1184));
		theMap.put("alloy/moment.js", new Range(3104,18016));
		theMap.put("app.js", new Range(21120,160));
		theMap.put("acs.js", new Range(21280,496));
		theMap.put("alloy/CFG.js", new Range(21776,64));
		theMap.put("alloy/backbone.js", new Range(21840,16416));
		theMap.put("alloy/constants.js", new Range(38256,4928));
		theMap.put("alloy/controllers/BaseController.js", new Range(43184,1824));
		theMap.put("alloy/controllers/giftTab.js", new Range(45008,832));
		theMap.put("alloy/controllers/giftWindow.js", new Range(45840,4480));
		theMap.put("alloy/controllers/historyDetailsWindow.js", new Range(50320,6880));
		theMap.put("alloy/controllers/historyTab.js", new Range(57200,1040));
		theMap.put("alloy/controllers/historyWindow.js", new Range(58240,3680));
		theMap.put("alloy/controllers/homeJournalView.js", new Range(61920,1424));
		theMap.put("alloy/controllers/homeTab.js", new Range(63344,1040));
		theMap.put("alloy/controllers/homeWindow.js", new Range(64384,11008));
		theMap.put("alloy/controllers/hyperText.js", new Range(75392,1072));
		theMap.put("alloy/controllers/index.js", new Range(76464,1072));
		theMap.put("alloy/controllers/journalItemWindow.js", new Range(77536,2432));
		theMap.put("alloy/controllers/journalTab.js", new Range(79968,928));
		theMap.put("alloy/controllers/journalTextView.js", new Range(80896,2304));
		theMap.put("alloy/controllers/journalWindow.js", new Range(83200,2080));
		theMap.put("alloy/controllers/latestTab.js", new Range(85280,992));
		theMap.put("alloy/controllers/latestWindow.js", new Range(86272,4000));
		theMap.put("alloy/controllers/mainTabGroup.js", new Range(90272,7152));
		theMap.put("alloy/controllers/profileTab.js", new Range(97424,912));
		theMap.put("alloy/controllers/profileWindow.js", new Range(98336,3344));
		theMap.put("alloy/controllers/settingsWindow.js", new Range(101680,2992));
		theMap.put("alloy/controllers/termsWindow.js", new Range(104672,6352));
		theMap.put("alloy/styles/giftTab.js", new Range(111024,112));
		theMap.put("alloy/styles/giftWindow.js", new Range(111136,2288));
		theMap.put("alloy/styles/historyDetailsWindow.js", new Range(113424,976));
		theMap.put("alloy/styles/historyTab.js", new Range(114400,112));
		theMap.put("alloy/styles/historyWindow.js", new Range(114512,112));
		theMap.put("alloy/styles/homeJournalView.js", new Range(114624,448));
		theMap.put("alloy/styles/homeTab.js", new Range(115072,112));
		theMap.put("alloy/styles/homeWindow.js", new Range(115184,1072));
		theMap.put("alloy/styles/hyperText.js", new Range(116256,144));
		theMap.put("alloy/styles/index.js", new Range(116400,208));
		theMap.put("alloy/styles/journalItemWindow.js", new Range(116608,464));
		theMap.put("alloy/styles/journalTab.js", new Range(117072,112));
		theMap.put("alloy/styles/journalTextView.js", new Range(117184,480));
		theMap.put("alloy/styles/journalWindow.js", new Range(117664,256));
		theMap.put("alloy/styles/latestTab.js", new Range(117920,112));
		theMap.put("alloy/styles/latestWindow.js", new Range(118032,864));
		theMap.put("alloy/styles/mainTabGroup.js", new Range(118896,112));
		theMap.put("alloy/styles/profileTab.js", new Range(119008,112));
		theMap.put("alloy/styles/profileWindow.js", new Range(119120,1152));
		theMap.put("alloy/styles/settingsWindow.js", new Range(120272,688));
		theMap.put("alloy/styles/termsWindow.js", new Range(120960,3968));
		theMap.put("alloy/sync/localStorage.js", new Range(124928,1104));
		theMap.put("alloy/sync/properties.js", new Range(126032,1104));
		theMap.put("alloy/sync/sql.js", new Range(127136,7312));
		theMap.put("alloy/underscore.js", new Range(134448,13488));
		theMap.put("alloy/widget.js", new Range(147936,800));
		theMap.put("alloy/widgets/com.quiz.widget/controllers/introductionWindow.js", new Range(148736,2880));
		theMap.put("alloy/widgets/com.quiz.widget/controllers/questionWindow.js", new Range(151616,4736));
		theMap.put("alloy/widgets/com.quiz.widget/controllers/resultWindow.js", new Range(156352,4496));
		theMap.put("alloy/widgets/com.quiz.widget/controllers/scoreWindow.js", new Range(160848,5168));
		theMap.put("alloy/widgets/com.quiz.widget/controllers/widget.js", new Range(166016,848));
		theMap.put("alloy/widgets/com.quiz.widget/styles/introductionWindow.js", new Range(166864,816));
		theMap.put("alloy/widgets/com.quiz.widget/styles/questionWindow.js", new Range(167680,1616));
		theMap.put("alloy/widgets/com.quiz.widget/styles/resultWindow.js", new Range(169296,2256));
		theMap.put("alloy/widgets/com.quiz.widget/styles/scoreWindow.js", new Range(171552,1952));
		theMap.put("alloy/widgets/com.quiz.widget/styles/widget.js", new Range(173504,320));
		theMap.put("alloy.js", new Range(173824,6016));
		theMap.put("api.js", new Range(179840,832));
		theMap.put("bg.js", new Range(180672,2384));
		theMap.put("com.quiz.widget/api.js", new Range(183056,272));
		theMap.put("com.quiz.widget/parseApi.js", new Range(183328,1248));
		theMap.put("constants.js", new Range(184576,1312));
		theMap.put("data/settings.js", new Range(185888,608));
		theMap.put("db.js", new Range(186496,960));
		theMap.put("imageCache.js", new Range(187456,416));
		theMap.put("jsOAuth-1.3.3.js", new Range(187872,12016));
		theMap.put("parseApi.js", new Range(199888,912));
		theMap.put("persist.js", new Range(200800,64));
		theMap.put("rater.js", new Range(200864,1712));
		theMap.put("settings.js", new Range(202576,1424));
		theMap.put("twitter2.js", new Range(204000,3264));
		theMap.put("ti.cloud.js", new Range(207264,28432));
		theMap.put("_app_props_.json", new Range(235696,448));
        // Lookups need the exact relative path string; HashMap order plays no part.
        return Collections.unmodifiableMap(theMap);
    }

	// The app's scripts are hidden data that this source does not hold: a blank placeholder of
	// the same length stands in for them.
	private static String initAssetsBytes() {
		// The length must equal the end of the last range in initAssets, otherwise slices near the
		// end fall outside the array.
		return " ".repeat(236144);
	}

	@Override
	public void setIsProduction(boolean isProduction) {
		// Defaults to false, so the debugger check in readAsset is skipped until this is called
		// with true; the flag belongs to this instance, not to the class.
		this.isProduction = isProduction;
	}

	@Override
	public String readAsset(String path) {
		// Runs before any lookup, so no asset content is produced while a debugger is attached in
		// production mode; exit status 1 ends the whole process, not just this call.
		if (this.isProduction && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}
		// An unknown path, including null, yields null rather than an exception.
		Range range = assets.get(path);
		// The String constructor uses the platform default charset. A failed decode returns an
		// empty array, so the caller gets an empty string, not null, in that case.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	// The actual decoding is done by TiVerify, looked up by reflection.
	private static byte[] filterDataInRange(byte[] data, int offset, int size) {
	    byte[] result;
	    try {
	        Class<?> clazz = Class.forName("org.appcelerator.titanium.TiVerify");
			java.lang.reflect.Method filterDataInRange = clazz.getMethod("filterDataInRange", new Class[] {byte[].class, int.class, int.class});
			// For a static method, invoke ignores the receiver argument, so passing the Class
			// object here has no effect on the call.
			result = (byte[]) filterDataInRange.invoke(clazz, data, offset, size);
		} catch (Exception e) {
	        Log.e("AssetCryptImpl", "Unable to load asset data.", e);
	        result = new byte[0];
	    }
	    return result;
	}

	/**
	 * Holds one asset's slice position within the shared block; the fields are not checked here,
	 * so a negative or oversized value is passed straight to the decoder.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) 
		{
			this.offset = offset;
			this.length = length;
		}
	}
}
