/*
 * Case-sensitivity policy for string comparisons, offered as three fixed instances; SYSTEM is
 * case-sensitive unless the platform file separator is a backslash.
 */
package app.util.filename;

import java.io.Serializable;

public final class IOCase implements Serializable {

	public static final IOCase SENSITIVE = new IOCase("Sensitive", true);

	public static final IOCase INSENSITIVE = new IOCase("Insensitive", false);

	public static final IOCase SYSTEM = new IOCase("System",!FilenameUtils.isSystemWindows());

	private final String name;

	private final boolean sensitive;

	private IOCase(String name, boolean sensitive) {
		this.name = name;
		this.sensitive = sensitive;
	}

	public boolean checkEquals(String str, String str2) {
		if (str == null || str2 == null) {
			throw new NullPointerException("The strings must not be null");
		}
		return sensitive ? str.equals(str2) : str.equalsIgnoreCase(str2);
	}

	public boolean checkStartsWith(String str, String start) {
		// The ignoreCase flag is the inverse of sensitive, so INSENSITIVE finds that "APP.apk"
		// starts with "app" and SENSITIVE does not.
		return str.regionMatches(!sensitive, 0, start, 0, start
				.length());
	}

	public boolean checkEndsWith(String str, String end) {
		int endLen = end.length();
		// If end is longer than str, the start offset is negative and regionMatches returns false,
		// so "a" does not end with "ab".
		return str.regionMatches(!sensitive, str.length()
				- endLen, end, 0, endLen);
	}

	@Override
	public String toString() {
		return name;
	}
}
