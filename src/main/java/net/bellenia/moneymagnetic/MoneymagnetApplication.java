/*
 * Starts the app in onCreate. It installs the app info, sets up asset decryption, registers three
 * native modules on a V8 runtime, hands that runtime to KrollRuntime.init, assigns the stylesheet,
 * and then records descriptive info for the same modules. The order matters: appInfo must be
 * assigned before the deploy-type check reads it, and the modules are added before the runtime is
 * initialised.
 */
package net.bellenia.moneymagnetic;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * The application that coordinates the startup of JavaScript runtime.
 */
public final class MoneymagnetApplication extends TiApplication {
	private static final String TAG = "MoneymagnetApplication";

	@Override
    public void onCreate() {
        super.onCreate();
        appInfo = new MoneymagnetAppInfo(this);

		postAppInfo();

		KrollAssetHelper.AssetCrypt assetCrypt = new AssetCryptImpl();
		// The flag is true here, because MoneymagnetAppInfo.getDeployType always returns
		// "production".
		assetCrypt.setIsProduction("production".equals(appInfo.getDeployType()));
		KrollAssetHelper.setAssetCrypt(assetCrypt);

		//enable V8 engine
		V8Runtime v8Runtime = new V8Runtime();
		// add modules to the v8 runtime
		v8Runtime.addExternalModule("ti.cloudpush", ti.cloudpush.CloudpushBootstrap.class);
		v8Runtime.addExternalModule("bencoding.alarmmanager", bencoding.alarmmanager.AlarmmanagerBootstrap.class);
		v8Runtime.addExternalModule("facebook", facebook.FacebookBootstrap.class);
		KrollRuntime.init(this, v8Runtime);
		
		stylesheet = new ApplicationStylesheet(); 
		
		postOnCreate();
        
		// Each entry pairs a module name with the id used in addExternalModule above, followed by
		// that module's descriptive fields.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
		"cloudpush",
		"ti.cloudpush",
		"2d542783-c83c-4597-bd61-1073aa16ece2",
		"3.2.1",
		"ACS Push notifications for Android",
		"Author One, Author Two, Author Three and Author Four",
		"Appcelerator Commercial License",
		"Copyright (c) 2012-2013 by Appcelerator, Inc."));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
		"alarmmanager",
		"bencoding.alarmmanager",
		"40b8ff43-40b3-4491-b718-968b88ee0fbb",
		"0.11",
		"This module provides Titanium access to Androids Alarm Manager functionality",
		"Author Five",
		"See include license file",
		"Copyright (c) 2013 by Author Five"));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
		"Facebook",
		"facebook",
		"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
		"3.0.2",
		"Allows facebook integration for Titanium apps",
		"Author Six",
		"Apache Public License v2",
		"Copyright (c) 2009-2013 by Appcelerator, Inc."));
    }

	/**
	 * The body is empty, so this application runs no check of custom modules for the given root
	 * activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
    	
}
