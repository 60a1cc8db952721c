/*
 * Shows the permission list of the package passed in the package_info extra, with the app's label
 * as the toolbar title. The fragment does the listing; the activity only hosts it and handles the
 * Up button.
 */
package com.braritro.permissiondog.activity;

import android.app.FragmentManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.activity.base.DefaultToolbarActivity;

/**
 * 显示程序的权限列表
 */
public class PmsDetailActivity extends DefaultToolbarActivity {

    private static final String FRAGMENT_TAG = PmsDetailActivity$PmsDetailFragment.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pms_detail);
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = getIntent().getParcelableExtra("package_info");
        FragmentManager fm = getFragmentManager();
        // The fragment is added only when absent, because after recreation the fragment manager
        // restores the earlier one and a second add would stack a duplicate.
        if (fm.findFragmentById(R.id.pmsDetailFragment) == null) {
            fm.beginTransaction().add(R.id.pmsDetailFragment, PmsDetailActivity$PmsDetailFragment.newInstance(packageInfo), null).commit();
        }
        getToolbar().setTitle(packageInfo.applicationInfo.loadLabel(packageManager));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handle = true;
        switch (item.getItemId()) {
            // Up behaves like Back; other ids return false so the default handling runs.
            case android.R.id.home: // Handle the HOME / UP button
                onBackPressed();
                break;
            default:
                handle = false;
                break;
        }
        return handle;
    }
}
