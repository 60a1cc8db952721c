/*
 * Background loader that scans mounted external storage for APK archives, parses each with the
 * package manager including requested permissions, and returns AppInfo entries sorted by
 * permission count, most first. It returns null instead of a list when storage is not mounted.
 */
package com.braritro.permissiondog.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import app.util.filename.FileFinder;
import app.util.filename.filter.FileFilters;
import com.braritro.permissiondog.appinfo.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ApkLoader extends BaseLoader {

    private final PackageManager packageManager =
            getContext().getPackageManager();

    public ApkLoader(Context context) {
        super(context);
    }

    public List loadApkFiles() {


        List list = null;
        String sdCardState = Environment.getExternalStorageState();
        if(sdCardState.equals(Environment.MEDIA_MOUNTED)) {
            File dir = Environment.getExternalStorageDirectory();
            // The scan gets a filter keeping the "apk" suffix and a filter that rejects
            // dot-prefixed names and the subtrees ApkFileFilter excludes; that filter is given dir
            // so its subtree checks start right after that path.
            Collection files = FileFinder.findFiles(dir, FileFilters.suffix("apk"), FileFilters.and(FileFilters.not(FileFilters.prefix(".")), ApkFileFilter.forFile(dir)));
            list = new ArrayList();
            Iterator i = files.iterator();

            while(i.hasNext()) {
                File file = (File)i.next();
                PackageInfo packageInfo =
                        packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_PERMISSIONS);
                
                // Archives the package manager cannot parse yield null and are left out.
                if (packageInfo != null) {
                    // Pointing both source paths at the archive lets resources such as the label
                    // be read from the uninstalled file.
                    packageInfo.applicationInfo.sourceDir = file.getAbsolutePath();
                    packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();
                    
                    AppInfo appInfo =
                            new AppInfo(getContext(), packageManager, packageInfo);
                    appInfo.loadLabel();
                    appInfo.setTag(file.getPath());
                    list.add(appInfo);
                }
            }

            Collections.sort(list, InstalledAppsLoader.BY_PERMISSION_COUNT);
        }

        return list;
    }

    @Override public Object loadInBackground() {
        return loadApkFiles();
    }
}
