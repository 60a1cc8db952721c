/*
 * Lists APK files as a list fragment. Once the activity exists, it creates an adapter, hides the
 * list behind the progress state and starts an ApkLoader. The loaded AppInfo items go into the
 * adapter and the list is revealed. Tapping a row opens PmsDetailActivity with that item's package
 * info.
 */
package com.braritro.permissiondog.activity;

import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.loader.ApkLoader;
import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.List;

public class ApkListActivity$ApkListFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<List<AppInfo>> {
    private ApkListAdapter adapter;

    /**
     * The list is revealed with animation only when the fragment is resumed. Results delivered
     * before that appear without animation.
     */
    public void displayList(Loader<List<AppInfo>> loader, List<AppInfo> items) {
        adapter.setItems(items);
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(getString(R.string.empty_apk_file));

        adapter = new ApkListAdapter(getActivity());
        setListAdapter(adapter);
        // Until onLoadFinished runs, the list area shows the progress indicator instead of the
        // empty text.
        setListShown(false);

        // initLoader reuses an existing loader with id 0 across configuration changes, so a
        // finished result is delivered again instead of a new loader being created.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<List<AppInfo>> onCreateLoader(int id, Bundle args) {
        return new ApkLoader(getActivity());
    }

    @Override
    public void onListItemClick(ListView l, View v, int position,
                                long id) {
        // The list has no header rows, so the click position is the adapter position.
        AppInfo item = adapter.getItem(position);
        startActivity(new Intent(getActivity(), PmsDetailActivity.class)
                .putExtra("package_info", item.getPackageInfo()));
    }

    @Override
    public void onLoadFinished(Loader<List<AppInfo>> loader, List<AppInfo> items) {
        displayList(loader, items);
    }

    @Override
    public void onLoaderReset(Loader<List<AppInfo>> loader) {
        // The loader's data is no longer valid once it resets, so the adapter lets go of its
        // items.
        adapter.setItems(null);
    }
}
