/*
 * Loader that gathers the android.permission entries of every permission group known to the
 * package manager into PermissionItems with a label, name, description and a 0 or 1 level, then
 * sorts them dangerous first and by label. Permissions outside any group are never listed, since
 * only group queries are made.
 */
package com.braritro.permissiondog.loader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A custom Loader that loads the Android platform permissions of all permission groups.
 */
public class PermissionLoader extends BaseLoader {
	
	public static final Comparator PERMISSION_ORDER = new PermissionComparator();

    public PermissionLoader(Context context) {
        super(context);
    }

    public List loadPermissions() {
    	
    	List items = new ArrayList(); 
        
        PackageManager pm = getContext().getPackageManager();
        
        List<PermissionGroupInfo> groups = pm.getAllPermissionGroups(0);
        for (PermissionGroupInfo group : groups) {
            // Any failure inside one group is printed and only ends that group's remaining
            // permissions; other groups still load.
            try {
                List<PermissionInfo> permissions = pm.queryPermissionsByGroup(group.name, 0);

                for (PermissionInfo permission : permissions) {
                    // Skip non-Android permissions
                	if (!permission.name.startsWith("android.permission")) {
                        continue;
                    }

                    int level = permission.protectionLevel;

                    int itemLevel = 0;

                    // Only the base protection bits decide the level: dangerous maps to 1, while
                    // normal and every other base level, such as signature, keep the default 0.
                    switch (level & PermissionInfo.PROTECTION_MASK_BASE) {
            
                    case PermissionInfo.PROTECTION_DANGEROUS:
                    	itemLevel = 1;
                        break;
                    case PermissionInfo.PROTECTION_NORMAL:
                    	itemLevel = 0;
                    }
			
                    CharSequence label = permission.loadLabel(pm);
                    CharSequence description = permission.loadDescription(pm);
                    // Missing labels or descriptions fall back to string resources so the item
                    // does not hold null text from these loads.
                    PermissionItem permItem = new PermissionItem(label != null ? label.toString() : getContext().getString(R.string.unknow_pms),
                                                                 permission.name,
                                                                 description != null ? description.toString() : getContext().getString(R.string.no_description),
                                                                 itemLevel);
                    items.add(permItem);
                }
            } catch (Exception e) {
            	e.printStackTrace();
            }
        }
        // PERMISSION_ORDER puts level 1 items before level 0, with ties broken by label.
        Collections.sort(items, PERMISSION_ORDER);
        return items;
    }

    @Override public Object loadInBackground() {
        return loadPermissions();
    }

}
