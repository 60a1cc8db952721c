/*
 * Binds the single title field of a title row holder from the row view and clears it in reset; the
 * lookup fails when the row has no title view.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;

public class MainActivity$TitleHolder$$ViewInjector implements ButterKnife.Injector<MainActivity$TitleHolder> {
  @Override public void inject(ButterKnife.Finder finder, final MainActivity$TitleHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
  }

  @Override public void reset(MainActivity$TitleHolder target) {
    target.mTitleView = null;
  }
}
