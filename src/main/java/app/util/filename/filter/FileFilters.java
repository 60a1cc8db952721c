/*
 * Each factory returns an anonymous BaseFileFilter that tests only File.getName(), so the parent
 * path never affects the result. not and and wrap other filters, so composite folder filters such
 * as not(prefix(".")) combined with another can be passed to FileFinder.
 */
package app.util.filename.filter;

import app.util.filename.IOCase;

import java.io.File;

/**
 * Builds filters on a file's name, compared case-sensitively, and combines them.
 */
public final class FileFilters {

	public static BaseFileFilter suffix(final String suffix) {
		return new BaseFileFilter() {
			@Override
			public boolean accept(File file) {
				return IOCase.SENSITIVE.checkEndsWith(file.getName(), suffix);
			}
		};
	}

	public static BaseFileFilter prefix(final String prefix) {
		return new BaseFileFilter() {
			@Override
			public boolean accept(File file) {
				return IOCase.SENSITIVE.checkStartsWith(file.getName(), prefix);
			}
		};
	}

	public static BaseFileFilter not(final BaseFileFilter filter) {
		return new BaseFileFilter() {
			@Override
			public boolean accept(File file) {
				return !filter.accept(file);
			}
		};
	}

	/**
	 * Short-circuits: filter2 is asked only when filter1 accepts the file.
	 */
	public static BaseFileFilter and(final BaseFileFilter filter1, final BaseFileFilter filter2) {
		return new BaseFileFilter() {
			@Override
			public boolean accept(File file) {
				return filter1.accept(file) && filter2.accept(file);
			}
		};
	}
}
