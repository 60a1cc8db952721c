/*
 * File filter used when scanning a storage tree for APKs: it rejects any entry named "cache" in
 * any letter case, and anything whose path, right after the root path, begins with one of four
 * fixed subdirectories.
 */
package com.braritro.permissiondog.loader;

import app.util.filename.filter.BaseFileFilter;

import java.io.File;

public class ApkFileFilter extends BaseFileFilter {

    int prefixLength;

    public ApkFileFilter(File root) {
    	prefixLength = root.getPath().length();
	}

	@Override
	public boolean accept(File file) {
		return !file.getPath().startsWith("/tencent/MicroMsg",prefixLength) &&
					!file.getPath().startsWith("/tencent/tassistant/ThumbnailCache",prefixLength) &&
					!file.getPath().startsWith("/tencent/msflogs",prefixLength) &&
					!file.getPath().startsWith("/tencent/MobileQQ/diskcache",prefixLength) &&
					!(file.getName().equalsIgnoreCase("cache"));
	}

	public static ApkFileFilter forFile(File root) {
		return new ApkFileFilter(root);
	}
}
