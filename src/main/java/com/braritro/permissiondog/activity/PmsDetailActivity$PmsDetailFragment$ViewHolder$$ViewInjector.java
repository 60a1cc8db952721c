/*
 * Binds the label, name and description text views of one permission row from the row view, and
 * clears all three in reset. Every lookup is required, so the row layout must hold all three ids
 * as TextViews, or building the holder fails.
 */
package com.braritro.permissiondog.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.braritro.permissiondog.R;

public class PmsDetailActivity$PmsDetailFragment$ViewHolder$$ViewInjector implements ButterKnife.Injector<PmsDetailActivity$PmsDetailFragment$ViewHolder> {
  @Override public void inject(ButterKnife.Finder finder, final PmsDetailActivity$PmsDetailFragment$ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label, "field 'mLabelView'");
    target.mLabelView = finder.castView(view, R.id.label, "field 'mLabelView'");
    view = finder.findRequiredView(source, R.id.name, "field 'mNameView'");
    target.mNameView = finder.castView(view, R.id.name, "field 'mNameView'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescriptionView'");
    target.mDescriptionView = finder.castView(view, R.id.description, "field 'mDescriptionView'");
  }

  @Override public void reset(PmsDetailActivity$PmsDetailFragment$ViewHolder target) {
    target.mLabelView = null;
    target.mNameView = null;
    target.mDescriptionView = null;
  }
}
