/*
 * Fills one file-browser row with the file name and an icon. Directories get a folder icon, .apk
 * files that parse as packages get their own icon, and everything else gets a generic file icon.
 * It extends ItemViewHolder so an adapter can call bindView with an untyped item.
 */
package com.braritro.permissiondog.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import app.util.filename.FilenameUtils;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.adapter.ItemViewHolder;

import java.io.File;

public class FileViewActivity$FileViewListFragment$ViewHolder extends ItemViewHolder {
    /**
     * Supplied by whoever builds the holder and used to parse APK archives for their icons.
     */
    private final PackageManager packageManager;
    @InjectView(R.id.icon)
    ImageView mIconView;
    @InjectView(R.id.text)
    TextView mTextView;

    public FileViewActivity$FileViewListFragment$ViewHolder(View view, PackageManager packageManager) {
        super(view);
        ButterKnife.inject(this, view);
        this.packageManager = packageManager;
    }

    public void bind(int position, View convertView, ViewGroup parent, File item) {
        // Directories are checked first, so a folder whose name ends in .apk still shows the
        // folder icon.
        if (item.isDirectory()) {
            mIconView.setImageResource(R.drawable.ic_files_folder);
        } else if (FilenameUtils.isExtension(item.getName(), "apk")) {
            // Flags are 0 because only the icon is needed. A null result means the archive could
            // not be parsed, and the row falls back to the generic icon.
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(item.getPath(), 0);
            if (packageInfo != null) {
                // Point the application info at the archive so its icon can be loaded
                packageInfo.applicationInfo.sourceDir = item.getAbsolutePath();
                packageInfo.applicationInfo.publicSourceDir = item.getAbsolutePath();
                // loadIcon reads from the sourceDir set just above.
                Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                mIconView.setImageDrawable(icon);
            } else {
                mIconView.setImageResource(R.drawable.ic_file);
            }
        } else {
            mIconView.setImageResource(R.drawable.ic_file);
        }
        mTextView.setText(item.getName());
    }

    @Override
    public void bindView(int position, View convertView, ViewGroup parent, Object item) {
        // Casts the untyped item, so anything other than a File throws ClassCastException.
        bind(position, convertView, parent, ((File) item));
    }
}
