/*
 * Binds the text and image fields of a row holder from its view by id and nulls both in reset.
 * Both lookups are required, so a layout missing either id fails when the holder is built.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;

public class MainActivity$ViewHolder$$ViewInjector implements ButterKnife.Injector<MainActivity$ViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final MainActivity$ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.imageView, "field 'mImageView'");
  }

  @Override public void reset(MainActivity$ViewHolder target) {
    target.mTextView = null;
    target.mImageView = null;
  }
}
