/*
 * Callback that ClickableViewHolder invokes with itself and the clicked view.
 */
package com.braritro.permissiondog.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, View view);
}
