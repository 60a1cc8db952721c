/*
 * Base for the row holders that InflatingArrayAdapter keeps in row tags and calls with each item
 * to bind.
 */
package com.braritro.permissiondog.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemViewHolder {
    public ItemViewHolder(View view) {
    }

    public abstract void bindView(int position, View convertView, ViewGroup parent, Object item);
}
