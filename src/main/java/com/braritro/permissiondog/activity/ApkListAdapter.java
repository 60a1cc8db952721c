/*
 * Feeds a ListView with AppInfo rows laid out by apks_item. setItems replaces the whole contents.
 * getView inflates a row only when the list has no view to recycle, and keeps an
 * ApkListActivity$ApkListFragment$ViewHolder in the view's tag so later calls just rebind it.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.AppInfo;

import java.util.List;

public class ApkListAdapter extends ArrayAdapter<AppInfo> {
    private final LayoutInflater inflater;

    public ApkListAdapter(Context ctx) {
        super(ctx, android.R.layout.simple_list_item_1);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<AppInfo> items) {
        // Clearing first means a null list leaves the adapter empty instead of keeping stale rows.
        clear();
        if (items != null) {
            addAll(items);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApkListActivity$ApkListFragment$ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.apks_item, parent, false);
            holder = new ApkListActivity$ApkListFragment$ViewHolder(convertView);
            // The tag is the only place the holder is kept, so the cast in the else branch relies
            // on every recycled view having been built here.
            convertView.setTag(holder);
        } else {
            holder = (ApkListActivity$ApkListFragment$ViewHolder) convertView.getTag();
        }

        holder.bind(getItem(position));
        return convertView;
    }
}
