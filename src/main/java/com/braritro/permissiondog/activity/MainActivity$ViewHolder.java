/*
 * A clickable row that shows only a board item's subtitle and image; unlike the title-and-text
 * row, it has no title view.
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

class MainActivity$ViewHolder extends ClickableViewHolder<BoardItem> {

    @InjectView(R.id.textView)
    TextView mTextView;
    @InjectView(R.id.imageView)
    ImageView mImageView;

    public MainActivity$ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        // Views must be injected here, before bind runs, or bind would hit null fields; setting
        // this holder as the listener routes row clicks to it.
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(int position, BoardItem item) {
        mTextView.setText(item.subtitle);
        mImageView.setImageResource(item.id);
    }
}
