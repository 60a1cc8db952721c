/*
 * Lists the permissions requested by one package, which is passed in as a PackageInfo argument.
 * onActivityCreated adds a header with a permission count and a source path, then installs the
 * adapter. It then resolves each requested name through the PackageManager into a label,
 * description and level, sorts the list and hands it to the adapter.
 */
package com.braritro.permissiondog.activity;

import android.app.ListFragment;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;
import com.braritro.permissiondog.loader.PermissionLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PmsDetailActivity$PmsDetailFragment extends ListFragment {

        private PmsDetailAdapter adapter;

        /**
         * Storing the PackageInfo in the arguments bundle keeps it available when the system
         * recreates the fragment.
         */
        public static PmsDetailActivity$PmsDetailFragment newInstance(PackageInfo packageInfo) {
            PmsDetailActivity$PmsDetailFragment pmsDetailFragment = new PmsDetailActivity$PmsDetailFragment();
            Bundle args = new Bundle();
            args.putParcelable("package_info", packageInfo);
            pmsDetailFragment.setArguments(args);
            return pmsDetailFragment;
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            PackageInfo packageInfo = getArguments().getParcelable("package_info");
            View header = LayoutInflater.from(getActivity()).inflate(R.layout.pms_detail_list_header, getListView(), false);
            // 将权限列表的简介显示到View上
            String pmsSum; // 将权限进行简化显示
            // Null requestedPermissions means the list could not be read; an empty array means no
            // permissions were requested.
            if (packageInfo.requestedPermissions == null) {
                pmsSum = getString(R.string.can_not_get_pms);
            } else if (packageInfo.requestedPermissions.length == 0) {
                pmsSum = getString(R.string.empty_pms);
            } else {
                pmsSum = getString(R.string.pms_sum, packageInfo.requestedPermissions.length);
            }
            ((TextView) header.findViewById(R.id.pms)).setText(pmsSum);
            String source = null;
            // Prefers sourceDir, then publicSourceDir; a null path or one under /data/app/ shows
            // the package name instead. Example: an APK opened from storage shows its file path,
            // while an installed app shows its package name.
            if (packageInfo.applicationInfo != null) {
                source = packageInfo.applicationInfo.sourceDir;
                if (source == null) {
                    source = packageInfo.applicationInfo.publicSourceDir;
                }
                if (source == null || source.startsWith("/data/app/")) {
                    source = packageInfo.packageName;
                }
            }
            TextView pathView = (TextView) header.findViewById(R.id.path);
            pathView.setText(source);
            // The path is hidden only when applicationInfo is null, since otherwise the package
            // name fills in.
            pathView.setVisibility(source == null ? View.GONE : View.VISIBLE);
            // The header is added before setListAdapter, because older ListView versions reject
            // headers added after an adapter is set.
            getListView().addHeaderView(header);
            setEmptyText(getString(R.string.app_no_pms));
            adapter = new PmsDetailAdapter(this, getActivity());
            setListAdapter(adapter);
            PackageManager packageManager = getActivity().getPackageManager();
            List<PermissionItem> items = null;
            // When requestedPermissions is null, items stays null and is passed to the adapter
            // unchanged.
            if (packageInfo.requestedPermissions != null) {
                items = new ArrayList<PermissionItem>();
                CharSequence label;
                CharSequence description;
                for (String requestedPermission : packageInfo.requestedPermissions) {
                    try {
                        PermissionInfo pInfo = packageManager.getPermissionInfo(requestedPermission, 0);
                        int protectionLevel;
                        // Masking keeps only the base protection type, so extra flag bits do not
                        // hide a dangerous permission; every other base type maps to 0.
                        switch (pInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) {
                            case PermissionInfo.PROTECTION_DANGEROUS:
                                protectionLevel = 1;
                                break;
                            default:
                                protectionLevel = 0;
                                break;
                        }
                        label = pInfo.loadLabel(packageManager);
                        description = pInfo.loadDescription(packageManager);
                        items.add(new PermissionItem(label == null ? getActivity().getString(R.string.unknow_pms) : label.toString(), pInfo.name, description == null ? getActivity().getString(R.string.no_description) : description.toString(), protectionLevel));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        PermissionItem pi = new PermissionItem(getActivity().getString(R.string.unknow_pms), requestedPermission, getActivity().getString(R.string.no_description), -1);
                        items.add(pi);
                    }
                }
                // Sorting runs only when a list was built.
                Collections.sort(items, PermissionLoader.PERMISSION_ORDER);
            }
            adapter.setItems(items);
        }

    }
