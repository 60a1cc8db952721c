package com.braritro.permissiondog.loader;

import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.Comparator;

final class NameLengthComparator implements Comparator {

    /**
     * More requested permissions sorts first. Signum keeps only the sign of the difference.
     */
    public int compareByNameLength(AppInfo appInfo1, AppInfo appInfo2) {
        return Integer.signum( appInfo2.getRequestedPermissions().length -
                               appInfo1.getRequestedPermissions().length );
    }
    @Override
    public int compare(Object object1, Object object2) {
        return compareByNameLength( (AppInfo) object1, (AppInfo) object2 );
    }
}
