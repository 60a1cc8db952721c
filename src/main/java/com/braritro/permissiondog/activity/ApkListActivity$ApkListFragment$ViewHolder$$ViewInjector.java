/*
 * Binds the four views of an APK list row to the holder's fields through ButterKnife's Injector
 * interface. inject finds each id in the source view and casts it to the field's type, and reset
 * clears the fields again.
 */
package com.braritro.permissiondog.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class ApkListActivity$ApkListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder finder, ApkListActivity$ApkListFragment$ViewHolder target, Object source)
  {
    // findRequiredView fails with the quoted field description when the row layout lacks the id,
    // so every id named here must exist in the row layout.
    target.mIconView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'mIconView'"), R.id.imageView, "field 'mIconView'");
    target.mNameView = finder.castView(finder.findRequiredView(source, R.id.name, "field 'mNameView'"), R.id.name, "field 'mNameView'");
    target.mPmsView = finder.castView(finder.findRequiredView(source, R.id.pms, "field 'mPmsView'"), R.id.pms, "field 'mPmsView'");
    target.mPathView = finder.castView(finder.findRequiredView(source, R.id.path, "field 'mPathView'"), R.id.path, "field 'mPathView'");
  }

  @Override
  public void inject(Finder finder, Object target, Object source)
  {
    // The untyped overload casts to the holder type, so any other target throws
    // ClassCastException.
    inject(finder, (ApkListActivity$ApkListFragment$ViewHolder)target, source);
  }

  public void reset(ApkListActivity$ApkListFragment$ViewHolder target)
  {
    // Nulling the fields drops the holder's references to the row views.
    target.mIconView = null;
    target.mNameView = null;
    target.mPmsView = null;
    target.mPathView = null;
  }

  @Override
  public void reset(Object target)
  {
    reset((ApkListActivity$ApkListFragment$ViewHolder)target);
  }
}
