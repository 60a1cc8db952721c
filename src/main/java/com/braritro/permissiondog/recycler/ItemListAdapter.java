/*
 * Base RecyclerView adapter over an untyped item list; subclasses create and bind holders and read
 * items through getItem. addItem appends under a lock, then notifies the inserted position.
 */
package com.braritro.permissiondog.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter extends RecyclerView.Adapter {
    private Activity activity;

    private final Object lock = new Object();

    private List items = new ArrayList();

    public ItemListAdapter(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() minus 1.
     */
    public Object getItem(int position) {
        return items.get(position);
    }

    public void addItem(Object item) {
        int position;
        synchronized (lock) {
            items.add(item);
            position = items.size() - 1;
        }
        // The notification is sent outside the lock, with the position read inside it.
        notifyItemInserted(position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
