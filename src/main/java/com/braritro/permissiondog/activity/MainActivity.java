/*
 * Runs the home screen: a collapsing toolbar with a menu and a vertical list of board entries,
 * each with an icon, text and a screen class. onCreate builds the list once. Menu clicks open
 * either this app's own permission details or the about screen. onActivityResult turns a picked
 * APK file into package info and shows its permissions, and openCoolapk opens the market app or
 * falls back to a web page.
 */
package com.braritro.permissiondog.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.braritro.permissiondog.R;

public class MainActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener {

    @InjectView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    MainAdapter adapter;

    /**
     * Picks one intent: launch the installed market app, redirect its launch intent to the
     * market's details screen for packageName, or open a web page. Example: with the market
     * installed and packageName null, the result is a plain launch; with the market absent, the
     * web page is for packageName, or for the market itself when packageName is null.
     */
    final void openCoolapk(String packageName) {
        PackageInfo pInfo;
        try {
            pInfo = getPackageManager().getPackageInfo("com.braritro.market", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            pInfo = null;
        }
        // A missing market package leaves pInfo null, so i stays null. An installed market with no
        // launch intent also leaves i null, and both cases take the web fallback.
        Intent i = null;
        if (pInfo != null) {
            i = getPackageManager().getLaunchIntentForPackage("com.braritro.market");
        }
        if (i == null) {
            i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://m.braritro.com/apk/" + (packageName == null
                            ? "com.braritro.market"
                            : packageName) + "?from=" + getPackageName()));
        } else if (packageName != null) {
            // Retargets the launch intent from the launcher entry to the market's details activity
            // and passes the package as a market details URI.
            i.setComponent(new ComponentName("com.braritro.market",
                    "com.braritro.market.AppViewActivity"));
            i.setData(Uri.parse("market://details?id=" + packageName));
        }
        // NEW_TASK lets the other app start in its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; the path of the returned URI is
        // read as an APK file path.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            if (uri != null) {
                PackageInfo pi = getPackageManager().getPackageArchiveInfo(uri.getPath(),
                        PackageManager.GET_PERMISSIONS);
                if (pi != null) {
                    // Archive parsing leaves the source paths unset. Setting them lets the label
                    // and resources load from the file, and lets the detail screen show the path.
                    pi.applicationInfo.sourceDir = uri.getPath();
                    pi.applicationInfo.publicSourceDir = uri.getPath();
                    startActivity(new Intent(this, PmsDetailActivity.class)
                            .putExtra("package_info", pi));
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection must follow setContentView, or the required lookups find no views.
        ButterKnife.inject(this);
        mCollapsingToolbar.setTitle(getTitle());
        mToolbar.inflateMenu(R.menu.main);
        mToolbar.setOnMenuItemClickListener(this);
        adapter = new MainAdapter(this, this);
        // Entries appear in the order they are added; the entry built from a single string has no
        // icon or target class.
        adapter.addItem(new BoardItem(R.drawable.ic_dictionary, getString(R.string.pms_dictionary), PmsListActivity.class));
        adapter.addItem(new BoardItem(R.drawable.ic_phone_app, getString(R.string.check_apps_pms), AppListActivity.class));
        adapter.addItem(new BoardItem(R.drawable.ic_install_apk, getString(R.string.check_apk_pms), ApkListActivity.class));
        adapter.addItem(new BoardItem(R.drawable.ic_folder, getString(R.string.check_file_apk_pms), FileViewActivity.class));
        adapter.addItem(new BoardItem(getString(R.string.related_recommend)));
        adapter.addItem(new BoardItem(R.mipmap.ic_launcher, getString(R.string.rate_and_feedback_by_coolapk), PmsDetailActivity.class));
        adapter.addItem(new BoardItem(R.drawable.ic_coolapk, getString(R.string.coolapk), getString(R.string.coolapk_introduction), PmsDetailActivity.class));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerDecoration(this));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true for the two handled ids and false otherwise, so other handlers can see the
        // event.
        switch (item.getItemId()) {
            case R.id.my_pms:
                try {
                    // GET_PERMISSIONS fills requestedPermissions, which the detail screen needs in
                    // order to list anything.
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                            PackageManager.GET_PERMISSIONS);
                    startActivity(new Intent(self(), PmsDetailActivity.class)
                            .putExtra("package_info", packageInfo));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            default:
                return false;
        }
        return true;
    }

}
