package com.braritro.permissiondog.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.recycler.ClickableViewHolder;
import com.braritro.permissiondog.recycler.OnItemClickListener;

/**
 * Row showing only a BoardItem's title. Subtitle and icon are ignored.
 */
class MainActivity$TitleHolder extends ClickableViewHolder<BoardItem> {

    @InjectView(R.id.title)
    TextView mTitleView;

    public MainActivity$TitleHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        // Injects before any bind, so mTitleView is set when bind runs. A title is not clickable:
        // it names no screen to open.
        ButterKnife.inject(this, itemView);
    }

    @Override
    public void bind(int position, BoardItem item) {
        mTitleView.setText(item.title);
    }
}
