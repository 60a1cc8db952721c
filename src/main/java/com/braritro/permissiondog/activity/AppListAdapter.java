/*
 * Adapts AppInfo objects to ListView rows using the apps_item_icon_text layout. setItems swaps the
 * data set, and getView reuses recycled row views together with the
 * AppListActivity$AppListFragment$ViewHolder stored in their tag, so each row is inflated only
 * once.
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

public class AppListAdapter extends ArrayAdapter<AppInfo> {
    private final LayoutInflater inflater;

    public AppListAdapter(Context ctx) {
        super(ctx, android.R.layout.simple_list_item_1);
        inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<AppInfo> items) {
        // With a null list the adapter ends up empty, because the old rows are removed before the
        // check.
        clear();
        if (items != null) {
            addAll(items);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppListActivity$AppListFragment$ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params;
            // the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.apps_item_icon_text, parent, false);
            holder = new AppListActivity$AppListFragment$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AppListActivity$AppListFragment$ViewHolder) convertView.getTag();
        }

        // Binding runs for new and recycled views alike, so a reused row always shows the item at
        // its current position.
        holder.bind(getItem(position));
        return convertView;
    }
}
