package com.braritro.permissiondog.loader;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

public class ConfigTracker {
	final Configuration configuration = new Configuration();
	/**
	 * Starts at 0, so any nonzero display density makes the first check report a change.
	 */
	int densityDpi;

	/**
	 * @param resources
	 *            The {@link Resources} to use to create a new configuration.
	 * @return Returns whether the density, locale, UI mode or screen layout changed.
	 */
	boolean checkChanged(Resources resources) {
		// updateFrom copies the new values in and returns the changed fields as bits, so the next
		// call compares against this one.
		int diff = configuration.updateFrom(resources.getConfiguration());
		boolean densityDpiChange = densityDpi != resources.getDisplayMetrics().densityDpi;
		boolean configChange = densityDpiChange || 0 != (diff & (ActivityInfo.CONFIG_LOCALE
				| ActivityInfo.CONFIG_UI_MODE
				| ActivityInfo.CONFIG_SCREEN_LAYOUT));

		// Stored only on change. When unchanged, it already equals the current value.
		if (configChange) {
			densityDpi = resources.getDisplayMetrics().densityDpi;
		}

		return configChange;
	}
}
