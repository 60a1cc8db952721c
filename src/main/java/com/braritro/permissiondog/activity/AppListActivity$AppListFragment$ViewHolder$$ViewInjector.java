package com.braritro.permissiondog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class AppListActivity$AppListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder paramFinder, AppListActivity$AppListFragment$ViewHolder paramViewHolder, Object paramObject)
  {
    paramViewHolder.mIconView = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.icon, "field 'mIconView'"), R.id.icon, "field 'mIconView'"));
    paramViewHolder.mTextView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.text, "field 'mTextView'"), R.id.text, "field 'mTextView'"));
    paramViewHolder.mPmsView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.pms, "field 'mPmsView'"), R.id.pms, "field 'mPmsView'"));
  }

  @Override
  public void inject(Finder paramFinder, Object paramObject1, Object paramObject2)
  {
    inject(paramFinder, (AppListActivity$AppListFragment$ViewHolder)paramObject1, paramObject2);
  }

  public void reset(AppListActivity$AppListFragment$ViewHolder paramViewHolder)
  {
    paramViewHolder.mIconView = null;
    paramViewHolder.mTextView = null;
    paramViewHolder.mPmsView = null;
  }

  @Override
  public void reset(Object paramObject)
  {
    reset((AppListActivity$AppListFragment$ViewHolder)paramObject);
  }
}
