/*
 * Binds MainActivity's three view fields to views found by id in the given source, and clears them
 * again in reset. inject must run after the activity's layout is set, because each lookup is
 * required and fails when the id is missing or the view has another type.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;

public class MainActivity$$ViewInjector implements ButterKnife.Injector<MainActivity> {
  @Override public void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    target.mCollapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void reset(MainActivity target) {
    target.mRecyclerView = null;
    target.mCollapsingToolbar = null;
    target.mToolbar = null;
  }
}
