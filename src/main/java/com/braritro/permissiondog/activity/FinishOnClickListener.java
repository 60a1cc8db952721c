/*
 * A click listener that finishes the given FileViewActivity, whichever view was clicked.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final FileViewActivity activity;

    FinishOnClickListener(FileViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
