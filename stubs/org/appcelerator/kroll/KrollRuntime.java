// Stand-in for the runtime's JavaScript engine, which is not rebuilt: running a script logs its
// name and length and keeps its name; nothing is executed.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public class KrollRuntime {
	private static KrollRuntime instance;
	private String lastScript;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public void runScript(String name, String source) {
		Log.i("KrollRuntime", "Running " + name + " (" + source.length() + " chars)");
		lastScript = name;
	}

	public String getLastScript() {
		return lastScript;
	}
}
