/*
 * Hosts the installed-app list fragment in the app_list layout and turns the toolbar home button
 * into a Back press.
 */
package com.braritro.permissiondog.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.activity.base.DefaultToolbarActivity;

public class AppListActivity extends DefaultToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform FragmentManager matches the fragment, which extends
        // android.app.ListFragment.
        FragmentManager fm = getFragmentManager();
        setContentView(R.layout.app_list);
        // A fragment already in the container was restored after recreation, so a duplicate is not
        // added.
        if (fm.findFragmentById(R.id.appListFragment) == null) {
            Fragment appListFragment = new AppListActivity$AppListFragment();
            fm.beginTransaction().add(R.id.appListFragment, appListFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // Home is handled as Back and returns true. Other ids return false so the framework
            // continues dispatching.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
