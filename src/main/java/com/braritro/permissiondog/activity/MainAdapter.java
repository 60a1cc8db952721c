/*
 * Drives the main RecyclerView board of BoardItem rows. getItemViewType passes each item's
 * viewType to onCreateViewHolder, which picks a title, app or plain layout. Each holder is built
 * with this adapter, which is also the OnItemClickListener. Its onItemClick either calls
 * MainActivity.openCoolapk or starts the item's targetClass activity.
 */
package com.braritro.permissiondog.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.recycler.ClickableViewHolder;
import com.braritro.permissiondog.recycler.ItemListAdapter;
import com.braritro.permissiondog.recycler.OnItemClickListener;

class MainAdapter extends ItemListAdapter implements OnItemClickListener {
    final MainActivity mainActivity;

    public MainAdapter(MainActivity mainActivity, Activity activity) {
        super(activity);

        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, View view) {
        // The holder's current adapter position, not an index captured at bind time, decides the
        // action.
        int position = holder.getAdapterPosition();

        switch (position) {
        // Positions 5 and 6 are matched by index rather than by their BoardItem, so reordering the
        // board's items changes what these rows do.
        case 5:
            // Position 5 passes this app's own package name, while position 6 passes null.
            mainActivity.openCoolapk(mainActivity.getPackageName());
            break;
        case 6:
            mainActivity.openCoolapk(null);
            break;
        default:
            // Every other clickable row holds a BoardItem with a non-null targetClass. The title
            // row registers no click listener, so it never reaches here.
            Intent intent = new Intent(getActivity(), ((BoardItem) mainActivity.adapter.getItem(position)).targetClass);
            mainActivity.startActivity(intent);
            break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a BoardItem, because the cast fails for anything else.
        BoardItem item = (BoardItem) getItem(position);
        return item.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClickableViewHolder) {
            ((ClickableViewHolder) holder).bind(position, getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClickableViewHolder holder;
        switch (viewType) {
            // For example, new BoardItem("Tools") has viewType 1 and gets board_item_title. A
            // viewType of 0, or any unknown value, falls through to board_item.
            case 1:
                holder = new MainActivity$TitleHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.board_item_title, parent, false), this);
                break;
            case 2:
                holder = new MainActivity$AppViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.board_item_app, parent, false), this);
                break;
            default:
                holder = new MainActivity$ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.board_item, parent, false), this);
        }

        return holder;
    }
}
