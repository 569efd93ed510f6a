// Stand-in for the runtime's app info type: only what the app calls.
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getDeployType();
}
