/*
 * Holds the views of one installed-app row and fills them from an AppInfo: the icon, the label,
 * and a line summarising the requested permissions.
 */
package com.braritro.permissiondog.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.AppInfo;

public class AppListActivity$AppListFragment$ViewHolder {
    @InjectView(R.id.icon)
    ImageView mIconView;
    @InjectView(R.id.text)
    TextView mTextView;
    @InjectView(R.id.pms)
    TextView mPmsView;

    public AppListActivity$AppListFragment$ViewHolder(View view) {
        // The view fields are set only here, so bind may only follow construction.
        ButterKnife.inject(this, view);
    }

    public void bind(AppInfo item) {
        mIconView.setImageDrawable(item.getIcon());
        mTextView.setText(item.getLabel());

        String pmSum;
        Context context = mIconView.getContext();
        // Null means the permissions could not be read, and an empty array means none were
        // requested. Otherwise the count is formatted in, so an array of 12 gives pms_sum with 12.
        if (item.getRequestedPermissions() == null) {
            pmSum = context.getString(R.string.can_not_get_pms);
        } else if (item.getRequestedPermissions().length == 0) {
            pmSum = context.getString(R.string.empty_pms);
        } else {
            pmSum = context.getString(R.string.pms_sum, item.getRequestedPermissions().length);
        }

        mPmsView.setText(pmSum);
    }
}
