package com.braritro.permissiondog.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.braritro.permissiondog.R;

public class ApkListActivity$ApkListFragment$ViewHolder$$ViewInjector
  implements Injector
{
  public void inject(Finder paramFinder, ApkListActivity$ApkListFragment$ViewHolder paramViewHolder, Object paramObject)
  {
    paramViewHolder.mIconView = ((ImageView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.imageView, "field 'mIconView'"), R.id.imageView, "field 'mIconView'"));
    paramViewHolder.mNameView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.name, "field 'mNameView'"), R.id.name, "field 'mNameView'"));
    paramViewHolder.mPmsView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.pms, "field 'mPmsView'"), R.id.pms, "field 'mPmsView'"));
    paramViewHolder.mPathView = ((TextView)paramFinder.castView((View)paramFinder.findRequiredView(paramObject, R.id.path, "field 'mPathView'"), R.id.path, "field 'mPathView'"));
  }

  @Override
  public void inject(Finder paramFinder, Object paramObject1, Object paramObject2)
  {
    inject(paramFinder, (ApkListActivity$ApkListFragment$ViewHolder)paramObject1, paramObject2);
  }

  public void reset(ApkListActivity$ApkListFragment$ViewHolder paramViewHolder)
  {
    paramViewHolder.mIconView = null;
    paramViewHolder.mNameView = null;
    paramViewHolder.mPmsView = null;
    paramViewHolder.mPathView = null;
  }

  @Override
  public void reset(Object paramObject)
  {
    reset((ApkListActivity$ApkListFragment$ViewHolder)paramObject);
  }
}
