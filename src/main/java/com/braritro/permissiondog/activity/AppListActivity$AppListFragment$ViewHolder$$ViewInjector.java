/*
 * Binds the icon, label and permission-summary views of an installed-app row to the holder through
 * ButterKnife's Injector. reset clears them again.
 */
package com.braritro.permissiondog.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class AppListActivity$AppListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder finder, AppListActivity$AppListFragment$ViewHolder target, Object source)
  {
    // Each lookup is required, so an id missing from the row layout fails with the quoted field
    // name.
    target.mIconView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'mIconView'"), R.id.icon, "field 'mIconView'");
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.text, "field 'mTextView'"), R.id.text, "field 'mTextView'");
    target.mPmsView = finder.castView(finder.findRequiredView(source, R.id.pms, "field 'mPmsView'"), R.id.pms, "field 'mPmsView'");
  }

  @Override
  public void inject(Finder finder, Object target, Object source)
  {
    // The untyped overload casts to the holder type, so any other target throws
    // ClassCastException.
    inject(finder, (AppListActivity$AppListFragment$ViewHolder)target, source);
  }

  public void reset(AppListActivity$AppListFragment$ViewHolder target)
  {
    // Nulling the fields releases the holder's references to the row views.
    target.mIconView = null;
    target.mTextView = null;
    target.mPmsView = null;
  }

  @Override
  public void reset(Object target)
  {
    reset((AppListActivity$AppListFragment$ViewHolder)target);
  }
}
