/*
 * Lists PermissionItem rows for a PmsDetailActivity$PmsDetailFragment using the pms_item layout.
 * setItems replaces the contents, and getView recycles row views, keeping a
 * PmsDetailActivity$PmsDetailFragment$ViewHolder in each view's tag. The owning fragment is kept
 * in a field.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;

import java.util.List;

public class PmsDetailAdapter extends ArrayAdapter<PermissionItem> {
    final PmsDetailActivity$PmsDetailFragment fragment;
    private final LayoutInflater inflater;

    public PmsDetailAdapter(PmsDetailActivity$PmsDetailFragment fragment, Context ctx) {
        super(ctx, android.R.layout.simple_list_item_1);
        this.fragment = fragment;
        inflater = LayoutInflater.from(ctx);
    }

    public void setItems(List<PermissionItem> items) {
        // Clearing before the null check means a null list empties the adapter.
        clear();
        if (items != null) {
            addAll(items);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PmsDetailActivity$PmsDetailFragment$ViewHolder holder;
        if (convertView == null) {
            // The parent supplies the layout params, but attachToRoot is false because the
            // ListView adds the row itself.
            convertView = inflater.inflate(R.layout.pms_item, parent, false);
            holder = new PmsDetailActivity$PmsDetailFragment$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PmsDetailActivity$PmsDetailFragment$ViewHolder) convertView.getTag();
        }

        // Rebinding runs on every call, so a reused row never keeps the previous item's text.
        holder.bindPermission(getItem(position));
        return convertView;
    }
}
