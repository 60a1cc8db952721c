/*
 * Sorts apps by how many permissions they request, most first: 5 against 2 gives signum(2 - 5) =
 * -1, so the app requesting 5 comes earlier.
 */
package com.braritro.permissiondog.loader;

import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.Comparator;

final class PermissionCountComparator implements Comparator {

    public int compareByPermissionCount(AppInfo appInfo1, AppInfo appInfo2) {
        return Integer.signum( appInfo2.getRequestedPermissions().length -
                               appInfo1.getRequestedPermissions().length );
    }
    @Override
    public int compare(Object object1, Object object2) {
        return compareByPermissionCount( (AppInfo) object1, (AppInfo) object2 );
    }
}
