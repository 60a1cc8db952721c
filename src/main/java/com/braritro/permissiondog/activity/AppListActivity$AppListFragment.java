/*
 * Lists installed apps. onActivityCreated creates the adapter, hides the list and starts an
 * InstalledAppsLoader, whose result fills the adapter and reveals the list. onCreateOptionsMenu
 * builds a search view, and this fragment listens to it: text changes filter the adapter, and
 * closing clears the text. Tapping a row opens PmsDetailActivity with the app's package info.
 */
package com.braritro.permissiondog.activity;

import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.loader.InstalledAppsLoader;
import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.List;

public class AppListActivity$AppListFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<List<AppInfo>>, SearchView.OnCloseListener, SearchView.OnQueryTextListener {
    /**
     * Created in onActivityCreated, so it is null before that callback.
     */
    AppListAdapter adapter;
    /**
     * Set in onCreateOptionsMenu and read by onClose.
     */
    SearchView searchView;
    /**
     * Holds the latest search text, stored as null whenever the text is empty.
     */
    String query;

    /**
     * The list is revealed with animation only when the fragment is resumed; earlier results
     * appear without it.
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
        setEmptyText(getString(R.string.empty_apps));
        setHasOptionsMenu(false);

        adapter = new AppListAdapter(getActivity());
        setListAdapter(adapter);
        // The progress state stays until the loader delivers its first result.
        setListShown(false);

        // initLoader reuses an existing loader with id 0, so a configuration change delivers the
        // existing result again.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public boolean onClose() {
        // The text is cleared only when there is some. setQuery changes the text, which runs
        // onQueryTextChange and resets the filter to null. Returning true replaces the search
        // view's own close handling.
        if (!TextUtils.isEmpty(searchView.getQuery())) {
            searchView.setQuery(null, true);
        }
        return true;
    }

    @Override
    public Loader<List<AppInfo>> onCreateLoader(int id, Bundle args) {
        return new InstalledAppsLoader(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem searchItem = menu.add("Search");
        searchItem.setIcon(android.R.drawable.ic_menu_search);
        // The item sits in the bar when there is room. The collapse flag lets it expand into the
        // search view and fold back.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        // This fragment is both the query listener and the close listener, so every text change
        // and close comes back here.
        searchView = new AppSearchView(getActivity());
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
        searchView.setIconifiedByDefault(true);

        searchItem.setActionView(searchView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is destroyed, any ButterKnife bindings held for this fragment are
        // released.
        ButterKnife.reset(this);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position,
                                long id) {
        // The list has no header rows, so the click position indexes the adapter directly.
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
        adapter.setItems(null);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text becomes null before filtering. Deleting the last character therefore filters
        // with null, not with an empty string.
        query = TextUtils.isEmpty(newText) ? null : newText;
        adapter.getFilter().filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering already happens on each change, so a submit does nothing more. It returns true
        // to mark the event handled.
        return true;
    }

}
