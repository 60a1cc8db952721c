/*
 * Click listener for the toolbar's navigation icon that forwards each click to the activity's
 * onBackPressed.
 */
package com.braritro.permissiondog.activity.base;

import android.view.View;

class ToolbarBackClickListener implements View.OnClickListener {
    final DefaultToolbarActivity activity;

    ToolbarBackClickListener(DefaultToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
