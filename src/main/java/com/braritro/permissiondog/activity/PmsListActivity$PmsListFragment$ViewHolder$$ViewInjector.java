/*
 * Binds and unbinds the three TextViews of PmsListActivity$PmsListFragment$ViewHolder for
 * ButterKnife. inject looks up label, name and description under source and assigns them, and
 * reset sets the same fields back to null.
 */
package com.braritro.permissiondog.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class PmsListActivity$PmsListFragment$ViewHolder$$ViewInjector implements Injector<PmsListActivity$PmsListFragment$ViewHolder> {

    @Override
    public void inject(Finder finder, final PmsListActivity$PmsListFragment$ViewHolder target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted field name is used in that
        // error.
        target.mLabelView = finder.castView(finder.findRequiredView(source, R.id.label, "field 'mLabelView'"), R.id.label, "field 'mLabelView'");
        target.mNameView = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mNameView'"), R.id.name, "field 'mNameView'");
        target.mDescriptionView = finder.castView(finder.findRequiredView(source, R.id.description, "field 'mDescriptionView'"), R.id.description, "field 'mDescriptionView'");
    }

    @Override
    public void reset(PmsListActivity$PmsListFragment$ViewHolder target) {
        target.mLabelView = null;
        target.mNameView = null;
        target.mDescriptionView = null;
    }
}
