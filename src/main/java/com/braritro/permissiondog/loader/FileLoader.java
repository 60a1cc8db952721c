/*
 * Loader that lists one directory: visible subdirectories plus files whose extension is exactly
 * "apk", sorted with folders first and then by name.
 */
package com.braritro.permissiondog.loader;

import android.content.Context;

import app.util.filename.FilenameUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A custom Loader that lists the visible subdirectories and APK files of a directory.
 */
public class FileLoader extends BaseLoader {

	private final String path;
	
	public static final Comparator NAME_ORDER = new FileComparator();

    public FileLoader(Context context,String path) {
        super(context);
        this.path = path;
    }

    public Collection listFiles() {

    	
        File[] f = new File(this.path).listFiles();
        Collection<File> files = new ArrayList<File>();
        // An unreadable path or a plain file gives null here, so the result is an empty list
        // rather than null.
        if (f == null) {
            // Not a directory or not readable
            return files;
        }
        for (File file: f) {
				if (file.isDirectory()) {
					if(!file.getName().startsWith(".")) {
						files.add(file);
					}
				} else if (file.isFile()) {
					// The extension check is case-sensitive, so "game.APK" is skipped while
					// "game.apk" is kept.
					if (FilenameUtils.isExtension(file.getName(), "apk")) {
						files.add(file);
					}
				}
		}
        // The cast holds because files is the ArrayList created above.
        Collections.sort((List<File>) files, NAME_ORDER);
        return files;
    }

    @Override public Object loadInBackground() {
        return listFiles();
    }

}
