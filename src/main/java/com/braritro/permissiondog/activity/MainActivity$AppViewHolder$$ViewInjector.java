/*
 * Fills the title, text and icon fields of a list row holder from the row view, and nulls them in
 * reset.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;

public class MainActivity$AppViewHolder$$ViewInjector implements ButterKnife.Injector<MainActivity$AppViewHolder> {
  /**
   * Each lookup is required, so a row layout that lacks the title, text or icon id fails here
   * rather than later at bind time.
   */
  @Override public void inject(ButterKnife.Finder finder, final MainActivity$AppViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.text, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.text, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.icon, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.icon, "field 'mImageView'");
  }

  @Override public void reset(MainActivity$AppViewHolder target) {
    target.mTitleView = null;
    target.mTextView = null;
    target.mImageView = null;
  }
}
