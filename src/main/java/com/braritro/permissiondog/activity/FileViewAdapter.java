/*
 * Supplies rows in the file_view_item layout for a FileViewActivity$FileViewListFragment and
 * builds each row's holder in createViewHolder. It keeps the owning fragment and one
 * PackageManager, fetched at construction.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.adapter.InflatingArrayAdapter;
import com.braritro.permissiondog.adapter.ItemViewHolder;

class FileViewAdapter extends InflatingArrayAdapter {
    final FileViewActivity$FileViewListFragment fragment;
    private final PackageManager pm;

    public FileViewAdapter(FileViewActivity$FileViewListFragment fragment, Context context) {
        super(context, R.layout.file_view_item);
        this.fragment = fragment;
        pm = context.getPackageManager();
    }

    @Override
    public ItemViewHolder createViewHolder(int position, View convertView, ViewGroup parent) {
        // Every holder receives the same PackageManager; position and parent play no part in
        // building the holder.
        return new FileViewActivity$FileViewListFragment$ViewHolder(convertView, pm);
    }
}
