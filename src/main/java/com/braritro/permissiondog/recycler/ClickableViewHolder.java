/*
 * RecyclerView holder that passes clicks and long clicks to optional listeners, handing them
 * itself so they can look up the item's position. It implements both view listener interfaces but
 * attaches itself to no view, so callers must register it as a view's listener.
 */
package com.braritro.permissiondog.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ClickableViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ClickableViewHolder(View itemView, OnItemClickListener itemClickListener) {
        this(itemView, itemClickListener, null);
    }

    public ClickableViewHolder(View itemView, OnItemClickListener itemClickListener, OnItemLongClickListener itemLongClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, view);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returns false when no long-click listener is set, so the long click is not consumed and
        // normal handling goes on.
        if (itemLongClickListener != null) {
            return itemLongClickListener.onItemLongClick(this, view);
        }
        return false;
    }

    // Does nothing by default; subclasses bind their item here.
    public void bind(int position, T item) {
    }
}
