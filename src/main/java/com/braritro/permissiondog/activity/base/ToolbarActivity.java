/*
 * Wraps any content view an activity sets in a frame with a toolbar that the subclass builds. Both
 * shorter setContentView overloads funnel into the two-argument one. That method creates the
 * toolbar and stores it, then adds it to a FrameLayout. It then inserts the padded content below
 * the toolbar and hands the frame to the superclass. The toolbar field is set only there, so
 * getToolbar and getToolbarHeight need setContentView to have run first.
 */
package com.braritro.permissiondog.activity.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import com.braritro.permissiondog.activity.BaseActivity;

public abstract class ToolbarActivity extends BaseActivity {

    private Toolbar toolbar;

    /**
     * Stacks a blank Space as tall as the toolbar above the view, so the content starts just below
     * the toolbar that overlays it.
     */
    protected View wrapContent(ViewGroup layout, View view) {
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        wrapper.addView(new Space(this),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getToolbarHeight()));
        wrapper.addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    /**
     * Uses the toolbar's own layout height when it is a fixed positive size. MATCH_PARENT and
     * WRAP_CONTENT are negative, so those fall back to the theme's actionBarSize.
     */
    public int getToolbarHeight() {
        int toolbarHeight = toolbar.getLayoutParams().height;
        if (toolbarHeight > 0) {
            return toolbarHeight;
        }
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        // Adding 0.5 before the int cast rounds to the nearest pixel, so 55.6 becomes 56 and 55.4
        // becomes 55.
        toolbarHeight = (int) (tv.getDimension(getResources().getDisplayMetrics()) + 0.5f);
        return toolbarHeight;
    }

    protected abstract Toolbar createToolbar(ViewGroup layout);

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(getLayoutInflater().inflate(layoutResID, null, false));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        FrameLayout layout = new FrameLayout(this);
        toolbar = createToolbar(layout);
        layout.addView(toolbar, toolbar.getLayoutParams());

        // Index 0 puts the content before the toolbar in the FrameLayout, so the toolbar is drawn
        // on top of it.
        layout.addView(wrapContent(layout, view), 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        super.setContentView(layout, params);
    }
}
