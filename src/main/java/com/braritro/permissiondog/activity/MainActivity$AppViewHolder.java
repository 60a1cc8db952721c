/*
 * A clickable list row that shows a board item's title, subtitle and image. The constructor
 * injects the three views and registers the holder as the row's click listener, so bind can set
 * the text and image on every reuse.
 */
package com.braritro.permissiondog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.recycler.ClickableViewHolder;
import com.braritro.permissiondog.recycler.OnItemClickListener;

class MainActivity$AppViewHolder extends ClickableViewHolder<BoardItem> {

    @InjectView(R.id.title)
    TextView mTitleView;
    @InjectView(R.id.text)
    TextView mTextView;
    @InjectView(R.id.icon)
    ImageView mImageView;

    public MainActivity$AppViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(int position, BoardItem item) {
        mTitleView.setText(item.title);
        mTextView.setText(item.subtitle);
        // The item's id is passed as a drawable resource id, so it must name a valid resource.
        mImageView.setImageResource(item.id);
    }
}
