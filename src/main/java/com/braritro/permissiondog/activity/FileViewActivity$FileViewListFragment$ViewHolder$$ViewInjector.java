package com.braritro.permissiondog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class FileViewActivity$FileViewListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder paramFinder, FileViewActivity$FileViewListFragment$ViewHolder paramViewHolder, Object paramObject)
  {
    paramViewHolder.mIconView = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.icon, "field 'mIconView'"), R.id.icon, "field 'mIconView'"));
    paramViewHolder.mTextView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.text, "field 'mTextView'"), R.id.text, "field 'mTextView'"));
  }

  @Override
  public void inject(Finder paramFinder, Object paramObject1, Object paramObject2)
  {
    inject(paramFinder, (FileViewActivity$FileViewListFragment$ViewHolder)paramObject1, paramObject2);
  }

  public void reset(FileViewActivity$FileViewListFragment$ViewHolder paramViewHolder)
  {
    paramViewHolder.mIconView = null;
    paramViewHolder.mTextView = null;
  }

  @Override
  public void reset(Object paramObject)
  {
    reset((FileViewActivity$FileViewListFragment$ViewHolder)paramObject);
  }
}
