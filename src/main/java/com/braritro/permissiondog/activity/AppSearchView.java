package com.braritro.permissiondog.activity;

import android.content.Context;
import android.widget.SearchView;

/**
 * The search box of the installed apps list.
 */
public class AppSearchView extends SearchView {
    public AppSearchView(Context context) {
        super(context);
    }
}
