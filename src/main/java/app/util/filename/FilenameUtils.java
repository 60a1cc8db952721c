package app.util.filename;

import java.io.File;

/**
 * Filename helpers that treat both '/' and '\\' as separators whatever the host system is, so
 * results are the same on every platform.
 */
public class FilenameUtils {
	public static final String EXTENSION_SEPARATOR = Character.toString('.');
	private static final char SYSTEM_SEPARATOR = File.separatorChar;
	private static char normalizedSeparator;

	static {
		if (isSystemWindows()) {
			normalizedSeparator = '/';
		} else {
			normalizedSeparator = '\\';
		}
	}

	public static int indexOfLastSeparator(String fileName) {
		// Either separator counts. Returns -1 for null or when neither appears. Example: "a\\b/c"
		// gives 3.
		return fileName == null ? -1 : Math.max(fileName.lastIndexOf('/'),
				fileName.lastIndexOf('\\'));
	}

	/**
	 * Decided only by the separator character of the running JVM.
	 */
	static boolean isSystemWindows() {
		return SYSTEM_SEPARATOR == '\\';
	}

	/**
	 * Checks whether the extension of the filename is that specified.
	 * <p>
	 * This method obtains the extension as the textual part of the filename
	 * after the last dot. There must be no directory separator after the dot.
	 * The extension check is case-sensitive but does not consider case
	 * sensitivity of the underlying filesystem.
	 * 
	 * @param filename
	 *            the filename to query, null returns false
	 * @param extension
	 *            the extension to check for, null or empty checks for no
	 *            extension
	 * @return true if the filename has the specified extension
	 */
	public static boolean isExtension(String filename, String extension) {
		boolean result = false;
		if (filename != null) {
			// A null or empty extension means "has no extension", not "matches anything".
			if (extension != null && extension.length() != 0) {
				result = getExtension(filename).equals(extension);
			} else {
				if (indexOfExtension(filename) == -1) {
					result = true;
				}
			}
		}
		return result;
	}

	public static int indexOfExtension(String filename) {
		int index = -1;

		if (filename != null) {
			int lastDot = filename.lastIndexOf('.');
			// A dot before the last separator belongs to a directory name and is ignored. Example:
			// "a/b.txt/c" has its separator at 7 and its dot at 3, so the result is -1.
			if (indexOfLastSeparator(filename) <= lastDot) {
				index = lastDot;
			}
		}

		return index;
	}

	/**
	 * Gets the extension of a filename.
	 * <p>
	 * This method returns the textual part of the filename after the last dot.
	 * There must be no directory separator after the dot.
	 * 
	 * <pre>
	 * foo.txt      --&gt; "txt"
	 * a/b/c.jpg    --&gt; "jpg"
	 * a/b.txt/c    --&gt; ""
	 * a/b/c        --&gt; ""
	 * </pre>
	 * <p>
	 * The output will be the same irrespective of the machine that the code is
	 * running on.
	 * 
	 * @param filename
	 *            the filename to retrieve the extension of.
	 * @return the extension of the file or an empty string if none exists or
	 *         {@code null} if the filename is {@code null}.
	 */
	public static String getExtension(String filename) {
		String extension;
		if (filename == null) {
			extension = null;
		} else {
			int index = indexOfExtension(filename);
			if (index == -1) {
				extension = "";
			} else {
				// Skips the dot itself, so "foo." yields an empty extension.
				extension = filename.substring(index + 1);
			}
		}
		return extension;
	}

}
