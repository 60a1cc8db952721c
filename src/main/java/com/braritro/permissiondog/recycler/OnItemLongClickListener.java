/*
 * Long-click callback; returning true tells the view that the long click was consumed.
 */
package com.braritro.permissiondog.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemLongClickListener {
    boolean onItemLongClick(RecyclerView.ViewHolder holder, View view);
}
