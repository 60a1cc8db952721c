/*
 * Holds the label, name and description TextViews of one permission row, which ButterKnife injects
 * from the row view. It fills them from a PermissionItem and colours all three by the item's
 * level.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;

public class PmsListActivity$PmsListFragment$ViewHolder {

    @InjectView(R.id.label)
    TextView mLabelView;
    @InjectView(R.id.name)
    TextView mNameView;
    @InjectView(R.id.description)
    TextView mDescriptionView;

    public PmsListActivity$PmsListFragment$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }

    /**
     * The injected fields are set only by the constructor's inject call, so bind depends on the
     * row layout containing all three ids.
     */
    public void bind(PermissionItem item) {
        mLabelView.setText(item.getLabel());
        mNameView.setText(item.getName());
        mDescriptionView.setText(item.getDescription());

        int color;
        Context ctx = mLabelView.getContext();
        switch (item.getLevel()) {
            // dangerous permissions are highlighted
            case 1:
                color = ctx.getResources().getColor(R.color.pms_level_dangerous);
                break;
            default:
                // Every bind sets a colour, so a recycled row that showed a level 1 item in the
                // dangerous colour goes back to black for any other level.
                color = Color.BLACK;
                break;
        }
        mLabelView.setTextColor(color);
        mNameView.setTextColor(color);
        mDescriptionView.setTextColor(color);
    }
}
