/*
 * Hosts the permission list fragment in the pms_list layout under a toolbar, and treats the
 * toolbar's home button as back.
 */
package com.braritro.permissiondog.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.MenuItem;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.activity.base.DefaultToolbarActivity;

public class PmsListActivity extends DefaultToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pms_list);

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.pmsListFragment);
        // After recreation the FragmentManager has already restored the fragment, so adding one
        // only when none is found avoids a second copy.
        if (fragment == null) {
            fm.beginTransaction().add(R.id.pmsListFragment, new PmsListActivity$PmsListFragment(), null).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            return true;
        }

        // Any other item is reported as not handled.
        return false;
    }
}
