/*
 * Shows the permission list. onActivityCreated installs a PmsListAdapter, hides the list behind
 * the progress indicator and starts loader 0. The PermissionLoader result arrives in
 * onLoadFinished, and updateList pushes it into the adapter. onLoaderReset empties the adapter,
 * and onDestroyView releases the ButterKnife bindings.
 */
package com.braritro.permissiondog.activity;

import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;
import com.braritro.permissiondog.loader.PermissionLoader;

import java.util.List;

public class PmsListActivity$PmsListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<PermissionItem>> {

    private PmsListAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);

        setEmptyText(getString(R.string.empty_pms));

        adapter = new PmsListAdapter(this, getActivity());
        setListAdapter(adapter);
        // The list stays hidden until the first load finishes, and the empty text appears only if
        // that load yields no rows.
        setListShown(false);

        LoaderManager lm = getLoaderManager();
        // initLoader reuses a surviving loader with id 0 and hands over its last result instead of
        // starting a new load.
        lm.initLoader(0, null, this);
    }

    @Override
    public Loader<List<PermissionItem>> onCreateLoader(int id, Bundle args) {
        return new PermissionLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<PermissionItem>> loader, List<PermissionItem> data) {
        updateList(loader, data);
    }

    public void updateList(Loader<List<PermissionItem>> loader, List<PermissionItem> items) {
        adapter.setItems(items);

        // Animation is skipped when the fragment is not resumed, for example when a cached result
        // is delivered during creation.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<PermissionItem>> loader) {
        adapter.setItems(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
}
