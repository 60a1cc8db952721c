/*
 * ArrayAdapter base that inflates one row layout and keeps a holder made by the subclass in each
 * row's tag. getView inflates a row and creates its holder only when no recycled view is passed
 * in. For a recycled row it reads the tagged holder back, and in both cases it then binds the item
 * at the current position.
 */
package com.braritro.permissiondog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public abstract class InflatingArrayAdapter extends ArrayAdapter {
    private final int layoutId;
    private final LayoutInflater inflater;

    public InflatingArrayAdapter(Context context, int resource) {
        super(context, resource);
        layoutId = resource;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Called once per newly inflated row; the holder it returns is kept as that row's tag and
     * reused when the row later shows other positions.
     */
    public abstract ItemViewHolder createViewHolder(int position, View view, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = createViewHolder(position, convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        Object item = getItem(position);
        holder.bindView(position, convertView, parent, item);
        return convertView;
    }
}
