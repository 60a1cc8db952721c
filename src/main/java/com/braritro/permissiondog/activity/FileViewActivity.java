/*
 * Hosts a folder browser that starts at the external storage root. Each opened folder replaces the
 * current fragment and joins the back stack, and Back pops one level until none remain. The
 * toolbar title follows the folder shown.
 */
package com.braritro.permissiondog.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Environment;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.activity.base.DefaultToolbarActivity;

import java.io.File;

public class FileViewActivity extends DefaultToolbarActivity {
    /**
     * Set in onCreate. updateTitle compares paths against it to spot the root.
     */
    private String rootPath;

    public void openFolder(String folderPath) {
        // Every opened folder has a parent to return to, so it always gets the ".." row.
        Fragment folderListFragment = FileViewActivity$FileViewListFragment.newInstance(folderPath, true);

        getFragmentManager().beginTransaction()
                .replace(R.id.fileViewFragment, folderListFragment)
                .addToBackStack(null)
                .commit();
    }

    public void updateTitle(String title) {
        // The root gets a fixed title. Any other path shows its last segment, so a path ending in
        // /Music gives "Music".
        if (title.equals(rootPath)) {
            getToolbar().setTitle("SDCard");
        } else {
            getToolbar().setTitle(new File(title).getName());
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        // Each openFolder adds one entry, so each pop climbs one level. With no entries left, the
        // default Back behaviour applies.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_view);

        rootPath = Environment.getExternalStorageDirectory().getPath();

        FragmentManager fm = getFragmentManager();
        // A fragment restored after recreation already fills the container, so the root is not
        // added again.
        if (fm.findFragmentById(R.id.fileViewFragment) == null) {
            // The root has no parent in this browser, so it gets no ".." row.
            Fragment folderListFragment = FileViewActivity$FileViewListFragment.newInstance(rootPath, false);
            fm.beginTransaction().add(R.id.fileViewFragment, folderListFragment).commit();
        }

        getToolbar().setNavigationOnClickListener(new FinishOnClickListener(this));
    }
}
