/*
 * Supplies the toolbar for ToolbarActivity: it inflates a toolbar layout, titles it with the
 * activity title and gives it a back arrow whose click acts like the back button.
 */
package com.braritro.permissiondog.activity.base;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.braritro.permissiondog.R;

public class DefaultToolbarActivity extends ToolbarActivity {
    @Override
    protected Toolbar createToolbar(ViewGroup layout) {
        // Passing false leaves the toolbar unattached, because ToolbarActivity adds it to its
        // frame itself.
        Toolbar toolbar = (Toolbar) getLayoutInflater().inflate(R.layout.toolbar, layout, false);
        toolbar.setTitle(getTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
        return toolbar;
    }
}
