/*
 * Robolectric tests that start the application and check what it hands the runtime: which modules
 * it registers, which script the launcher activity and the background service run, how asset reads
 * resolve, and which push permission it declares. The tests read static state kept by the runtime
 * classes, namely the KrollRuntime instance with its last script name and the list of custom
 * module infos, which the application fills during startup.
 */
package net.bellenia.moneymagnetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneymagnetApplicationTest {

	@Test
	public void appStartHandsTheThreeModulesToTheRuntime() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MoneymagnetApplication);
		// The cast holds only if startup passed a V8Runtime to KrollRuntime.init.
		Set<String> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().keySet();
		assertEquals(new HashSet<String>(Arrays.asList("ti.cloudpush", "bencoding.alarmmanager", "facebook")), modules);
		Set<String> infoIds = new HashSet<String>();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			infoIds.add(info.id);
		}
		// Comparing sets checks that every registered module has a module info and every info a
		// module, though duplicate infos would go unnoticed.
		assertEquals(modules, infoIds);
	}

	@Test
	public void launcherScreenRunsAppJs() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MoneymagnetActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives onCreate, which verifies the modules and then runs app.js, so the runtime's
		// last script name reflects it.
		Robolectric.buildActivity(MoneymagnetActivity.class, launch).setup();
		assertEquals("app.js", KrollRuntime.getInstance().getLastScript());
	}

	@Test
	public void assetReadsGiveTheirRangeAndNullForOtherPaths() {
		// Reads go to the reader the application set; a path must match exactly, so a leading
		// slash or other case gives null.
		assertEquals(160, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(2384, KrollAssetHelper.readAsset("bg.js").length());
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		assertNull(KrollAssetHelper.readAsset("/app.js"));
		assertNull(KrollAssetHelper.readAsset("APP.JS"));
	}

	@Test
	public void backgroundServiceRunsBgJsWhenStarted() {
		// startCommand calls onStartCommand, which runs the service's script.
		Robolectric.buildService(BgService.class).create().startCommand(0, 1);
		assertEquals("bg.js", KrollRuntime.getInstance().getLastScript());
	}

	@Test
	public void pushPermissionIsDeclaredAndUsed() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
		assertTrue(Arrays.asList(info.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
		// The app's permission name must equal the one in the ui package's Manifest class.
		assertEquals(Manifest.permission.C2D_MESSAGE, ti.modules.titanium.ui.Manifest.permission.C2D_MESSAGE);
	}
}
