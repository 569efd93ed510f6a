// Stand-in for the runtime's interval service: each start runs its script; it binds nothing.
package ti.modules.titanium.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiJSIntervalService extends Service {
	private final String url;

	public TiJSIntervalService(String url) {
		this.url = url;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		KrollRuntime.getInstance().runScript(url, KrollAssetHelper.readAsset(url));
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
