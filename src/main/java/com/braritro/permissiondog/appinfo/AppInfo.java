/*
 * Wraps one package's PackageInfo and loads its label and icon from the PackageManager only while
 * its APK file exists. Otherwise it falls back to the package name and the system default app
 * icon. getLabel and toString return null until loadLabel has run. loadLabel also sets the
 * iconLoaded flag that getIcon reads. The tag is a free string that callers can attach.
 */
package com.braritro.permissiondog.appinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;

public class AppInfo {
    private final Context context;
    private final PackageManager packageManager;
    private final PackageInfo packageInfo;
    private Drawable icon;
    private boolean iconLoaded;
    private String label;
    private String[] requestedPermissions;
    private String tag;
    private final File apkFile;

    public AppInfo(Context context, PackageManager packageManager, PackageInfo packageInfo) {
        this.context = context;
        this.packageManager = packageManager;
        this.packageInfo = packageInfo;
        apkFile = new File(packageInfo.applicationInfo.sourceDir);
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLabel() {
        return label;
    }

    /**
     * A cached icon is returned only when iconLoaded is true; otherwise it is reloaded while the
     * APK exists. Once the APK is missing, the default icon is returned without being stored.
     */
    public Drawable getIcon() {
        if (icon == null) {
            if (apkFile.exists()) {
                icon = packageInfo.applicationInfo.loadIcon(packageManager);
                return icon;
            }
            iconLoaded = false;
        } else if (iconLoaded) {
            return icon;
        } else if (apkFile.exists()) {
            iconLoaded = true;
            icon = packageInfo.applicationInfo.loadIcon(packageManager);
            return icon;
        }
        return context.getResources().getDrawable(android.R.drawable.sym_def_app_icon);
    }

    public void loadLabel() {
        // Skips the work only when a label exists and iconLoaded is true. A label taken from the
        // package name is therefore recomputed on later calls, for example after the APK
        // reappears.
        if (label != null && iconLoaded) return;

        if (apkFile.exists()) {
            iconLoaded = true;
            CharSequence labelCharSequence = packageInfo.applicationInfo.loadLabel(packageManager);
            // Falls back to the package name when loadLabel gives null.
            label = labelCharSequence != null ? labelCharSequence.toString() : packageInfo.packageName;
        } else {
            iconLoaded = false;
            label = packageInfo.packageName;
        }
    }

    public String[] getRequestedPermissions() {
        // A null array means the package requests no permissions, and substituting an empty array
        // lets callers loop without a null check.
        requestedPermissions = packageInfo.requestedPermissions;
        if (requestedPermissions == null) {
            requestedPermissions = new String[0];
        }
        return requestedPermissions;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return label;
    }
}
