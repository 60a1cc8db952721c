/*
 * Orders files for a directory listing: a directory sorts before a file, and any other pair is
 * ordered by name with the default-locale collator, so a folder "z" precedes a file "a.apk".
 */
package com.braritro.permissiondog.loader;

import java.io.File;
import java.text.Collator;
import java.util.Comparator;

final class FileComparator implements Comparator {
	
	private final Collator collator = Collator.getInstance();
	
	public int compareFiles(File file1, File file2) {
			if (file1.isDirectory() && file2.isFile()) {
			return -1;
		} else if (file1.isFile() && file2.isDirectory()) {
			return 1;
		}
		return collator.compare(file1.getName(), file2.getName());
	}
	
	@Override
	public int compare(Object object1, Object object2) {
		return compareFiles((File) object1, (File) object2);
	}
}
