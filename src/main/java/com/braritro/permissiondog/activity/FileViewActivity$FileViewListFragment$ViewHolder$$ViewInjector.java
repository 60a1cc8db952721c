/*
 * Binds the icon and name views of a file-browser row to the holder through ButterKnife's
 * Injector. reset clears both fields.
 */
package com.braritro.permissiondog.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class FileViewActivity$FileViewListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder finder, FileViewActivity$FileViewListFragment$ViewHolder target, Object source)
  {
    // Both lookups are required, so a row layout without these ids fails with the quoted field
    // name.
    target.mIconView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'mIconView'"), R.id.icon, "field 'mIconView'");
    target.mTextView = finder.castView(finder.findRequiredView(source, R.id.text, "field 'mTextView'"), R.id.text, "field 'mTextView'");
  }

  @Override
  public void inject(Finder finder, Object target, Object source)
  {
    // The untyped overload casts to the holder type, so any other target throws
    // ClassCastException.
    inject(finder, (FileViewActivity$FileViewListFragment$ViewHolder)target, source);
  }

  public void reset(FileViewActivity$FileViewListFragment$ViewHolder target)
  {
    // Nulling the fields releases the row views held by the holder.
    target.mIconView = null;
    target.mTextView = null;
  }

  @Override
  public void reset(Object target)
  {
    reset((FileViewActivity$FileViewListFragment$ViewHolder)target);
  }
}
