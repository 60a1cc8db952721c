/*
 * Loader for the non-system packages on the device, each wrapped as an AppInfo with its label
 * loaded and sorted by requested permission count, most first. Start requests redeliver any cached
 * result and reload when content changed, no result exists, or the density, locale, UI mode or
 * screen layout changed; a reset also drops the config receiver.
 */
package com.braritro.permissiondog.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstalledAppsLoader extends BaseLoader {

    public static final Comparator BY_PERMISSION_COUNT = new PermissionCountComparator();

    /**
     * Keeps track of configuration changes.
     */
    final ConfigTracker configTracker = new ConfigTracker();

    private ConfigReceiver receiver;
    private final PackageManager packageManager =
            getContext().getPackageManager();

    public InstalledAppsLoader(Context context) {
        super(context);
    }

    public List loadInstalledApps() {
    	List<PackageInfo> packages = packageManager.
                getInstalledPackages(PackageManager.GET_PERMISSIONS
						| PackageManager.GET_UNINSTALLED_PACKAGES
						| PackageManager.GET_DISABLED_COMPONENTS);
        
		// A null package list is treated as empty so the loop and sort still run.
		if ( packages == null ) {
			packages = new ArrayList<PackageInfo>();
		}

		List appInfos = new ArrayList();

		for (int i = 0 ; i<packages.size(); i++ ) {
			PackageInfo entry = packages.get(i);
			
			if( (entry.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
			    AppInfo appInfo =
			            new AppInfo(getContext(), packageManager, entry);
			    appInfo.loadLabel();
			    appInfos.add(appInfo);
			}
		}


        Collections.sort(appInfos, BY_PERMISSION_COUNT);
        return appInfos;
    }

    @Override public Object loadInBackground() {
        return loadInstalledApps();
    }

    @Override protected void onReset() {
        super.onReset();

        // Unregistering before clearing the field lets the next start create a fresh receiver.
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
    
    @Override
    protected void onStartLoading() {
        if (getResult() != null) {
            deliverResult(getResult());
        }

        if (receiver == null) {
            receiver = new ConfigReceiver(this);
        }

        // The check runs before the condition so the tracker records the current configuration on
        // every start; inside the || it could be skipped and go stale. Its stored density starts
        // at 0, so the first start normally reports a change.
        boolean configChange = configTracker.checkChanged(getContext().getResources());

        // Has something interesting in the configuration changed since we
        // last built the app list?
        if (takeContentChanged() || getResult() == null || configChange) {

            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
    }
}
