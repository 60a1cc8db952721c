package app.util.filename;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collection;

public class FileFinder {

	/**
	 * Returns every file under dir, at any depth, that fileFilter accepts. Only folders that
	 * dirFilter accepts are entered. A folder that can't be listed adds nothing.
	 */
	public static Collection<File> findFiles(File dir, FileFilter fileFilter, FileFilter dirFilter) {
		Collection<File> files = new ArrayList<File>();
		addFiles(dir, fileFilter, dirFilter, files);
		return files;
	}

	private static void addFiles(File dir, FileFilter fileFilter, FileFilter dirFilter, Collection<File> files) {
		File[] children = dir.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				if (dirFilter.accept(child)) {
					addFiles(child, fileFilter, dirFilter, files);
				}
			} else if (fileFilter.accept(child)) {
				files.add(child);
			}
		}
	}
}
