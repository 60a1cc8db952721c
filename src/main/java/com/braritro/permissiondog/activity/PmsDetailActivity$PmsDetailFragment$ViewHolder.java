/*
 * Holds the three text views of one permission row and fills them from a PermissionItem. Building
 * it from the row view injects the fields; after that, bindPermission can be called on each reuse.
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

public class PmsDetailActivity$PmsDetailFragment$ViewHolder {

        @InjectView(R.id.label)
        TextView mLabelView;
        @InjectView(R.id.name)
        TextView mNameView;
        @InjectView(R.id.description)
        TextView mDescriptionView;

        public PmsDetailActivity$PmsDetailFragment$ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        /**
         * 将权限信息装配给视图显示
         */
        public void bindPermission(PermissionItem item) {
            mLabelView.setText(item.getLabel());
            mNameView.setText(item.getName());
            mDescriptionView.setText(item.getDescription());
            int color; // 设置字体颜色
            Context context = mLabelView.getContext();
            // Level 1 marks dangerous permissions and gets the dangerous color. Level 0, level -1
            // for an unknown permission and any other value all fall to black.
            switch (item.getLevel()) {
                case 1:
                    color = context.getResources().getColor(R.color.pms_level_dangerous);
                    break;
                case 0:
                case -1:
                default:
                    color = Color.BLACK;
                    break;
            }
            // All three views share one color, so the whole row reads at a single level.
            mLabelView.setTextColor(color);
            mNameView.setTextColor(color);
            mDescriptionView.setTextColor(color);
        }

    }
