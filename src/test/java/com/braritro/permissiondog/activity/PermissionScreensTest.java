/*
 * Checks the permission dictionary and the per-app permission detail screen against permissions
 * registered with the shadow package manager. Each test adds PermissionInfo entries and opens a
 * screen, either from the home board or by passing a PackageInfo as the package_info extra. It
 * then reads items, row texts and label colours from the screen's ListFragment. Loaders run inline
 * through the AsyncTask override set up before each test.
 */
package com.braritro.permissiondog.activity;

import static com.braritro.permissiondog.activity.MainActivityTest.open;
import static com.braritro.permissiondog.activity.MainActivityTest.rows;
import static com.braritro.permissiondog.activity.MainActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.braritro.permissiondog.R;
import com.braritro.permissiondog.appinfo.PermissionItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * PROTECTION_DANGEROUS (1) with the instant flag (0x1000) gives 0x1001, so these permissions
     * count as dangerous only if the screens compare the base level bits rather than the whole
     * value.
     */
    private static final int DANGEROUS_WITH_FLAG =
            PermissionInfo.PROTECTION_DANGEROUS | PermissionInfo.PROTECTION_FLAG_INSTANT;

    private ShadowPackageManager packageManager;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private void addPermission(String name, String group, String label, String description, int level) {
        PermissionInfo permission = new PermissionInfo();
        permission.name = name;
        permission.group = group;
        // Every permission is declared by the android package; passing a null description is how a
        // missing one is set up.
        permission.packageName = "android";
        permission.nonLocalizedLabel = label;
        permission.nonLocalizedDescription = description;
        permission.protectionLevel = level;
        packageManager.addPermissionInfo(permission);
    }

    /**
     * Builds the detail screen straight from a PackageInfo, without going through a list screen.
     */
    static PmsDetailActivity showDetail(PackageInfo info) {
        return Robolectric.buildActivity(PmsDetailActivity.class,
                new Intent().putExtra("package_info", info)).setup().get();
    }

    static ListView list(Activity activity, int fragmentId) {
        // Assumes the fragment with that id is a ListFragment; any other type throws
        // ClassCastException.
        return ((ListFragment) activity.getFragmentManager().findFragmentById(fragmentId)).getListView();
    }

    private static int labelColor(ListView list, int position) {
        // Colour of the row's label text, which marks dangerous permissions.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.label))
                .getCurrentTextColor();
    }

    @Test
    public void dictionaryListsAndroidPermissionsOfEveryGroupDangerousFirst() throws Exception {
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "com.example.GROUP";
        packageManager.addPermissionGroupInfo(group);
        addPermission("android.permission.ZZ_NORMAL", group.name, "Apple", null, PermissionInfo.PROTECTION_NORMAL);
        addPermission("android.permission.AA_DANGER", group.name, "Zebra", "Sees you", DANGEROUS_WITH_FLAG);
        // Only the two android.permission entries are expected in the list; the com.example name
        // in the same group is left out.
        addPermission("com.example.permission.OTHER", group.name, "Other", null, PermissionInfo.PROTECTION_NORMAL);

        PmsListActivity activity = open(0, PmsListActivity.class);
        ListView list = list(activity, R.id.pmsListFragment);

        List<String> names = new ArrayList<String>();
        // Starts at 1, the dangerous level, and each item's level must not rise above the one
        // before, so every 1 comes before any 0.
        int lastLevel = 1;
        for (int i = 0; i < list.getCount(); i++) {
            PermissionItem item = (PermissionItem) list.getItemAtPosition(i);
            assertTrue(item.getName().startsWith("android.permission"));
            assertTrue("dangerous first", item.getLevel() <= lastLevel);
            lastLevel = item.getLevel();
            names.add(item.getName());
        }
        int zebra = names.indexOf("android.permission.AA_DANGER");
        int apple = names.indexOf("android.permission.ZZ_NORMAL");
        // Zebra's label sorts after Apple's, so its place first comes from its dangerous level,
        // not from its label.
        assertTrue(zebra >= 0 && apple > zebra);
        assertEquals(Arrays.asList("Zebra", "android.permission.AA_DANGER", "Sees you"),
                texts(list.getAdapter().getView(zebra, null, list)));
        // A null description is shown as No description.
        assertEquals(Arrays.asList("Apple", "android.permission.ZZ_NORMAL", "No description"),
                texts(list.getAdapter().getView(apple, null, list)));
        assertEquals(activity.getResources().getColor(R.color.pms_level_dangerous), labelColor(list, zebra));
        assertEquals(Color.BLACK, labelColor(list, apple));
    }

    @Test
    public void detailListsRequestedPermissionsDangerousFirstThenByLabelUnknownLast() {
        addPermission("android.permission.CAMERA", null, "Take pictures", "Uses the camera", DANGEROUS_WITH_FLAG);
        addPermission("android.permission.INTERNET", null, "Full network access", null, PermissionInfo.PROTECTION_NORMAL);
        addPermission("android.permission.VIBRATE", null, "Control vibration", null, PermissionInfo.PROTECTION_NORMAL);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.detail";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Detail sample";
        info.applicationInfo.sourceDir = "/data/app/com.example.detail/base.apk";
        // Requested in an order that differs from the expected display order, so only the screen's
        // sorting can put the rows in place.
        info.requestedPermissions = new String[]{"com.example.UNDEFINED", "android.permission.INTERNET",
                "android.permission.VIBRATE", "android.permission.CAMERA"};

        PmsDetailActivity activity = showDetail(info);
        assertEquals("Detail sample", activity.getToolbar().getTitle().toString());
        ListView list = list(activity, R.id.pmsDetailFragment);
        // Row 0 is a header with the count and, since publicSourceDir is unset, the package name.
        // Then come the dangerous CAMERA, the normal ones by label (Control before Full), and the
        // undefined permission last, labelled Unknown permission.
        assertEquals(Arrays.asList(
                Arrays.asList("4 permissions", "com.example.detail"),
                Arrays.asList("Take pictures", "android.permission.CAMERA", "Uses the camera"),
                Arrays.asList("Control vibration", "android.permission.VIBRATE", "No description"),
                Arrays.asList("Full network access", "android.permission.INTERNET", "No description"),
                Arrays.asList("Unknown permission", "com.example.UNDEFINED", "No description")), rows(list));
        assertEquals(list.getResources().getColor(R.color.pms_level_dangerous), labelColor(list, 1));
        assertEquals(Color.BLACK, labelColor(list, 4));
        // Level -1 marks a permission the device does not define, and its label is black like a
        // normal one.
        assertEquals(-1, ((PermissionItem) list.getItemAtPosition(4)).getLevel());
    }

    @Test
    public void detailHeaderSaysWhenThereAreNoPermissionsOrTheyCanNotBeRead() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.none";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.publicSourceDir = "/sdcard/none.apk";
        info.requestedPermissions = new String[0];
        // An empty array reads No permissions, and the header shows publicSourceDir when it is
        // set.
        assertEquals(Arrays.asList(Arrays.asList("No permissions", "/sdcard/none.apk")),
                rows(list(showDetail(info), R.id.pmsDetailFragment)));

        // A null array means the permissions could not be read, and with no publicSourceDir the
        // header falls back to the package name.
        info.requestedPermissions = null;
        info.applicationInfo.publicSourceDir = null;
        assertEquals(Arrays.asList(Arrays.asList("The permissions could not be read", "com.example.none")),
                rows(list(showDetail(info), R.id.pmsDetailFragment)));
    }
}
