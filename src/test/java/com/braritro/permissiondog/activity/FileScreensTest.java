/*
 * Drives the installed-apps list, the APK file search and the file browser through Robolectric,
 * reaching each screen from the home board with open(). Apps are registered with the shadow
 * package manager and files are written to the shadow external storage. Loaders run inline, so the
 * lists are filled once the main looper idles. A row tap is turned into the intent it started,
 * whose package_info extra names the app opened.
 */
package com.braritro.permissiondog.activity;

import static com.braritro.permissiondog.activity.MainActivityTest.clickArrow;
import static com.braritro.permissiondog.activity.MainActivityTest.copyApk;
import static com.braritro.permissiondog.activity.MainActivityTest.open;
import static com.braritro.permissiondog.activity.MainActivityTest.rows;
import static com.braritro.permissiondog.activity.MainActivityTest.texts;
import static com.braritro.permissiondog.activity.PermissionScreensTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;

import com.braritro.permissiondog.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {
    private File storage;

    @Before
    public void setUp() {
        // Runs AsyncTask work on the calling thread, so loads finish before the test reads the
        // lists; tearDown restores the default so other tests are unaffected.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        storage = Environment.getExternalStorageDirectory();
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private File write(String path) throws Exception {
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            // Text, not a zip archive, so the file still ends in .apk but cannot be parsed as a
            // package.
            writer.write("not an archive");
        }
        return file;
    }

    private static Intent click(Activity activity, ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idles the main looper so anything the click handler posted runs before the started
        // intent is read; null means nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String packageOf(Intent intent) {
        return ((PackageInfo) intent.getParcelableExtra("package_info")).packageName;
    }

    /**
     * Registers an app with the shadow package manager; sourceDir points at apk, which need not
     * exist, and the label is a non-localized string.
     */
    private static PackageInfo install(String packageName, String label, File apk, String... permissions) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    @Test
    public void installedAppsAreListedMostPermissionsFirstAndFollowPackageChanges() throws Exception {
        install("com.example.one", "One", write("one.apk"), "android.permission.CAMERA");
        // Its archive is never written, and its row is expected to show the package name instead
        // of the label, together with No permissions.
        install("com.example.gone", "Gone", new File(storage, "missing.apk"));
        PackageInfo system = install("com.example.system", "System", write("system.apk"));
        // Flagged as a system app; the list is expected to leave it out.
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        AppListActivity activity = open(1, AppListActivity.class);
        ListView list = list(activity, R.id.appListFragment);
        List<List<String>> shown = rows(list);
        assertTrue(shown.toString(), shown.contains(Arrays.asList("One", "1 permissions")));
        assertTrue(shown.toString(), shown.contains(Arrays.asList("com.example.gone", "No permissions")));
        assertTrue(shown.toString(), !shown.toString().contains("System"));
        int one = shown.indexOf(Arrays.asList("One", "1 permissions"));
        assertEquals("com.example.one", packageOf(click(activity, list, one)));

        install("com.example.two", "Two", write("two.apk"), "android.permission.CAMERA", "android.permission.INTERNET");
        // The package: data URI matches the filter that ConfigReceiver registers, so the loader
        // reloads; with two permissions the new app sorts first, as PermissionCountComparator puts
        // larger counts ahead.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.two")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Two", "2 permissions"), rows(list).get(0));
    }

    @Test
    public void apkFilesAreFoundAtAnyDepthSkippingHiddenCacheAndListedFolders() throws Exception {
        // copyApk copies real archives built for the tests, so these parse and show labels and
        // permission counts.
        File camera = copyApk("camera", new File(storage, "camera.apk"));
        File unknown = copyApk("unknown", new File(storage, "Download/deep/unknown.apk"));
        copyApk("camera", new File(storage, ".hidden/hidden.apk"));
        // Files in a hidden folder, in a folder named CACHE and in a listed folder right under
        // storage are all expected to be skipped, as is broken.apk, which cannot be parsed.
        copyApk("camera", new File(storage, "Download/CACHE/cached.apk"));
        copyApk("camera", new File(storage, "tencent/MicroMsg/chat.apk"));
        write("broken.apk");
        ApkListActivity activity = open(2, ApkListActivity.class);
        ListView list = list(activity, R.id.apkListFragment);
        // Rows show label, permission count and path; three permissions sort before two, so the
        // deeper file comes first.
        assertEquals(Arrays.asList(
                Arrays.asList("Unknown sample", "3 permissions", unknown.getPath()),
                Arrays.asList("Camera sample", "2 permissions", camera.getPath())), rows(list));
        assertEquals("com.example.unknown", packageOf(click(activity, list, 0)));
    }

    @Test
    public void apkListSaysSoWhenStorageIsNotMounted() throws Exception {
        copyApk("camera", new File(storage, "camera.apk"));
        // Set after copying, so the file exists but the screen must still report no files because
        // storage is unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        ListView list = list(open(2, ApkListActivity.class), R.id.apkListFragment);
        assertEquals(0, list.getCount());
        assertEquals(Arrays.asList("No APK files found"), texts(list.getEmptyView()));
    }

    @Test
    public void fileBrowserOpensFoldersAndApkFilesAndGoesBack() throws Exception {
        copyApk("camera", new File(storage, "a.apk"));
        write("b.apk");
        write("notes.txt");
        write(".hidden/x.apk");
        write("Music/song.apk");
        FileViewActivity activity = open(3, FileViewActivity.class);
        ListView list = list(activity, R.id.fileViewFragment);
        // Only the last three rows are checked: the folder comes before the APK files, while
        // hidden entries and the text file are expected to be absent.
        List<List<String>> root = rows(list);
        assertEquals(Arrays.asList(Arrays.asList("Music"), Arrays.asList("a.apk"), Arrays.asList("b.apk")),
                root.subList(root.size() - 3, root.size()));
        assertTrue(root.toString(), !root.toString().contains("hidden") && !root.toString().contains("notes"));
        assertEquals("SDCard", activity.getToolbar().getTitle().toString());
        // size()-2 is a.apk, a real archive, and size()-1 is b.apk, which is only text.
        assertEquals("com.example.camera", packageOf(click(activity, list, root.size() - 2)));
        assertNull("a broken archive opens nothing", click(activity, list, root.size() - 1));

        // Enters Music; its first row is .., and tapping that returns to the root with the same
        // rows and title.
        click(activity, list, root.size() - 3);
        list = list(activity, R.id.fileViewFragment);
        assertEquals(Arrays.asList(Arrays.asList(".."), Arrays.asList("song.apk")), rows(list));
        assertEquals("Music", activity.getToolbar().getTitle().toString());
        click(activity, list, 0);
        assertEquals(root, rows(list(activity, R.id.fileViewFragment)));
        assertEquals("SDCard", activity.getToolbar().getTitle().toString());

        // At the root, the toolbar arrow finishes the browser.
        clickArrow(activity.getToolbar());
        assertTrue(activity.isFinishing());
    }
}
