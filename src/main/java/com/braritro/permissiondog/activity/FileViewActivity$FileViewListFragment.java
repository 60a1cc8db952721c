/*
 * Lists one folder's contents for the file browser. newInstance stores the path and a back-entry
 * flag as arguments, and onCreate reads them back. onActivityCreated builds the adapter,
 * optionally adds a ".." header and starts a FileLoader, whose result replaces the adapter
 * contents. A tap on the header goes Back, a folder tap asks FileViewActivity to open it, and an
 * APK tap parses the archive with permissions and opens PmsDetailActivity. The host activity must
 * be a FileViewActivity.
 */
package com.braritro.permissiondog.activity;

import android.app.ListFragment;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.util.filename.FilenameUtils;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.loader.FileLoader;

import java.io.File;
import java.util.Collection;

public class FileViewActivity$FileViewListFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<Collection<File>> {

    /**
     * Created in onActivityCreated and filled on each load.
     */
    private FileViewAdapter adapter;
    /**
     * Read from the arguments. The loader lists this folder and onResume uses it for the title.
     */
    private String folderPath;
    /**
     * True when a ".." header row is shown. FileViewActivity passes false for the root and true
     * for opened folders.
     */
    private boolean showBackEntry;

    /**
     * The values go in the arguments because the system re-creates fragments with the empty
     * constructor and keeps only their arguments.
     */
    public static FileViewActivity$FileViewListFragment newInstance(String path, boolean showBack) {
        FileViewActivity$FileViewListFragment fragment = new FileViewActivity$FileViewListFragment();

        Bundle b = new Bundle();
        b.putString("path", path);
        b.putBoolean("backFolder", showBack);
        fragment.setArguments(b);

        return fragment;
    }

    public void displayList(Loader<Collection<File>> loader, Collection<File> items) {
        // Clearing before addAll makes a reload replace the rows instead of appending to them.
        adapter.clear();
        adapter.addAll(items);
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        adapter = new FileViewAdapter(this, getActivity());
        setListAdapter(adapter);
        setListShown(false);

        // A ".." header row leads back to the parent folder
        if (showBackEntry) {
            // Inflating with the list as parent but without attaching gives the header correct
            // layout params. The list itself adds it as a header.
            View backView = LayoutInflater.from(getActivity()).inflate(R.layout.file_view_item, getListView(), false);
            ((ImageView) backView.findViewById(R.id.icon)).setImageResource(R.drawable.ic_files_folder);
            ((TextView) backView.findViewById(R.id.text)).setText("..");
            getListView().addHeaderView(backView);
        }

        // A divider height of 0 removes the lines between rows.
        getListView().setDividerHeight(0);

        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance. A fragment built any other way has none, and
        // this throws.
        folderPath = getArguments().getString("path");
        showBackEntry = getArguments().getBoolean("backFolder");
    }

    @Override
    public Loader<Collection<File>> onCreateLoader(int id, Bundle args) {
        return new FileLoader(getActivity(), folderPath);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // With the header present, position 0 is the ".." row and position 3 maps to adapter item
        // 2. Without it, positions match directly.
        if (showBackEntry && position == 0) {
            getActivity().onBackPressed();
        } else {
            // Skip the header row when mapping to adapter positions
            File item = showBackEntry ?
                    (File) adapter.getItem(position - 1) :
                    (File) adapter.getItem(position);
            // A folder opens through the host activity, which pushes a new fragment onto the back
            // stack.
            if (item.isDirectory()) {
                ((FileViewActivity) getActivity()).openFolder(item.getPath());
            } else if (FilenameUtils.isExtension(item.getName(), "apk")) {
                // GET_PERMISSIONS is requested because the details screen shows the archive's
                // requested permissions. An unparsable archive returns null and the tap does
                // nothing, as do taps on other file types.
                PackageInfo info = getActivity().getPackageManager().getPackageArchiveInfo(item.getPath(),
                        PackageManager.GET_PERMISSIONS);
                if (info != null) {
                    // Pointing both source paths at the archive lets resources such as the icon
                    // load from it later.
                    info.applicationInfo.sourceDir = item.getAbsolutePath();
                    info.applicationInfo.publicSourceDir = item.getAbsolutePath();
                    startActivity(new Intent(getActivity(), PmsDetailActivity.class)
                            .putExtra("package_info", info));
                }
            }
        }
    }

    @Override
    public void onLoadFinished(Loader<Collection<File>> loader, Collection<File> files) {
        displayList(loader, files);
    }

    @Override
    public void onLoaderReset(Loader<Collection<File>> loader) {
        // Once the loader resets, its files are dropped from the list.
        adapter.clear();
    }

    @Override
    public void onResume() {
        // The title refreshes on every resume, including when a popped back stack shows this
        // folder again.
        super.onResume();
        ((FileViewActivity) getActivity()).updateTitle(folderPath);
    }
}
