/*
 * Sorts permission items by level, higher first, then by label with the default-locale collator; a
 * dangerous item (level 1) compared with a normal one (level 0) gives signum(0 - 1) = -1, so it
 * comes first.
 */
package com.braritro.permissiondog.loader;

import com.braritro.permissiondog.appinfo.PermissionItem;

import java.text.Collator;
import java.util.Comparator;

final class PermissionComparator implements Comparator {

	private final Collator collator = Collator.getInstance();

	public int comparePermissions(PermissionItem item1, PermissionItem item2) {
		int result = Integer.signum(item2.getLevel() - item1.getLevel());
		if (result == 0) {
			// If same, compare by label
			result = collator.compare(item1.getLabel(), item2.getLabel());
		}
		return result;
	}

	@Override
	public int compare(Object object1, Object object2) {
		return comparePermissions((PermissionItem) object1, (PermissionItem) object2);
	}
}
