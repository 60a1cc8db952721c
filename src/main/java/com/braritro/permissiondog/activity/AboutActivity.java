/*
 * Shows an about screen listing the app's third-party libraries with the AboutLibraries fragment
 * inside the about layout. The toolbar's home button behaves like Back.
 */
package com.braritro.permissiondog.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.braritro.permissiondog.LibraryList;
import com.braritro.permissiondog.R;
import com.braritro.permissiondog.activity.base.DefaultToolbarActivity;
import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsFragment;

public class AboutActivity extends DefaultToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation, such as a rotation, the fragment manager restores fragments that were
        // already added. So a new one is added only when the container is empty; adding it again
        // would stack a second copy.
        if (fm.findFragmentById(R.id.aboutFragment) == null) {
            // The library entries come from the public fields of LibraryList. The header shows the
            // app icon, the version and the app_name string.
            LibsBuilder builder = new LibsBuilder()
                    .withFields(LibraryList.class.getFields())
                    .withAboutIconShown(true)
                    .withAboutVersionShown(true)
                    .withAboutAppName(getString(R.string.app_name));
            LibsFragment libsFragment = builder.fragment();
            fm.beginTransaction().add(R.id.aboutFragment, libsFragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar's up arrow reports android.R.id.home. It is treated as a Back press, and
            // returning true stops further dispatch. Other ids return false so the framework keeps
            // looking for a handler.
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
