/*
 * Exercises the home screen and supplies helpers that the other screen tests import. launch()
 * starts the launcher activity from the manifest, open() taps a home row and builds the screen
 * from the intent it started, and texts() and rows() flatten views into strings for comparison.
 * Clicks are observed through the shadow activity's next started intent, not by running the target
 * screen, which is built by hand when a test needs it.
 */
package com.braritro.permissiondog.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.braritro.permissiondog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    /** Starts the activity that the manifest names as the launcher, as a device's launcher does. */
    static MainActivity launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.braritro.permissiondog");
        Class<? extends Activity> activityClass = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        // The cast fails with ClassCastException if the manifest's launcher names any activity
        // other than MainActivity.
        return (MainActivity) Robolectric.buildActivity(activityClass, launcher).setup().get();
    }

    /** Taps home row {@code row}, starts the screen that it opens and lets its loader finish. */
    static <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        // The row tap's intent, extras included, starts the screen, and idling the main looper
        // delivers whatever its loader posted; with the tests' inline AsyncTask executor that is
        // the finished list.
        T activity = Robolectric.buildActivity(screen, clickRow(launch(), row)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Copies one of the archives that the build made with aapt to the given file. */
    static File copyApk(String name, File target) throws Exception {
        target.getParentFile().mkdirs();
        // Reads /apk/<name>.apk from the test classpath; a missing resource gives a null stream,
        // and the first read throws NullPointerException.
        try (InputStream in = MainActivityTest.class.getResourceAsStream("/apk/" + name + ".apk");
             FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    /** Every text that a view and its children show, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        // Only TextView leaves are collected, depth first in child index order; a Button counts
        // since it extends TextView, while images add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The texts of each row of a list, its header rows included. */
    static List<List<String>> rows(ListView list) {
        List<List<String>> rows = new ArrayList<List<String>>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with a null convertView, so the result does not depend on
            // which rows are on screen.
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** Taps the toolbar's navigation arrow. */
    static void clickArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child; the tests expect the navigation arrow to be one of
            // them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private static View row(MainActivity activity, int position) {
        // Throws NullPointerException if the position has not been laid out.
        return activity.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent clickRow(MainActivity activity, int position) {
        row(activity, position).performClick();
        // Null when the tap started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeBoardShowsItsSevenRowsAndOpensTheirScreens() throws Exception {
        MainActivity activity = launch();
        assertEquals("Permission Viewer", activity.mCollapsingToolbar.getTitle().toString());
        assertNotNull(activity.mToolbar.getMenu().findItem(R.id.my_pms));
        assertNotNull(activity.mToolbar.getMenu().findItem(R.id.about));
        assertEquals(7, activity.mRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Permission dictionary"), texts(row(activity, 0)));
        // Row 4 is a section title with a single text; rows 5 and 6 are the market links.
        assertEquals(Arrays.asList("Related"), texts(row(activity, 4)));
        assertEquals(Arrays.asList("App market", "Find more apps in the market"), texts(row(activity, 6)));
        // Rows 0 to 3 open the four list screens in the order that open() callers rely on:
        // dictionary, installed apps, APK files, file browser.
        Class<?>[] screens = {PmsListActivity.class, AppListActivity.class, ApkListActivity.class,
                FileViewActivity.class};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), clickRow(activity, i).getComponent().getClassName());
        }
    }

    @Test
    public void tappingTheSectionTitleOpensNothing() throws Exception {
        MainActivity activity = launch();
        assertNull(clickRow(activity, 4));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void myPermissionsMenuShowsTheAppsOwnPermissions() throws Exception {
        MainActivity activity = launch();
        // The menu item sends the app's own PackageInfo to the detail screen; its requested
        // permissions are expected to be only the storage read permission.
        activity.mToolbar.getMenu().performIdentifierAction(R.id.my_pms, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PmsDetailActivity.class.getName(), intent.getComponent().getClassName());
        PackageInfo info = intent.getParcelableExtra("package_info");
        assertEquals("com.braritro.permissiondog", info.packageName);
        assertEquals(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE"),
                Arrays.asList(info.requestedPermissions));
    }

    @Test
    public void aboutMenuShowsTheAppAndItsLibrariesAndTheArrowGoesBack() throws Exception {
        MainActivity activity = launch();
        activity.mToolbar.getMenu().performIdentifierAction(R.id.about, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The intent is built into AboutActivity by hand; the library names it shows come from the
        // fields of LibraryList.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        List<String> shown = texts(about.findViewById(R.id.aboutFragment));
        assertTrue(shown.toString(), shown.contains("Permission Viewer"));
        assertTrue(shown.toString(), shown.contains("Butterknife"));
        assertTrue(shown.toString(), shown.contains("AboutLibraries"));
        clickArrow(about.getToolbar());
        assertTrue(about.isFinishing());
    }

    @Test
    public void marketRowsOpenTheWebPageWithoutTheMarketAndTheMarketAppWithIt() throws Exception {
        MainActivity activity = launch();
        // With no market app installed, row 5 opens a web page for this app in a new task, and row
        // 6 opens a web page for the market app itself.
        Intent ownPage = clickRow(activity, 5);
        assertEquals(Intent.ACTION_VIEW, ownPage.getAction());
        assertEquals("/apk/com.braritro.permissiondog", ownPage.getData().getPath());
        assertTrue((ownPage.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("/apk/com.braritro.market", clickRow(activity, 6).getData().getPath());

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        PackageInfo market = new PackageInfo();
        market.packageName = "com.braritro.market";
        pm.installPackage(market);
        // Registering the market package with a MAIN/LAUNCHER activity makes it count as
        // installed, after which row 5 targets the market's details screen with a market URI for
        // this app.
        ComponentName launcher = new ComponentName("com.braritro.market", "com.braritro.market.Main");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
        Intent marketPage = clickRow(activity, 5);
        assertEquals("com.braritro.market.AppViewActivity", marketPage.getComponent().getClassName());
        assertEquals(Uri.parse("market://details?id=com.braritro.permissiondog"), marketPage.getData());
    }

    @Test
    public void pickedApkOpensItsPermissionsOnlyForASuccessfulPick() throws Exception {
        MainActivity activity = launch();
        File apk = copyApk("camera", new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.apk"));
        Intent data = new Intent().setData(Uri.fromFile(apk));
        // Request code 2 and a cancelled result start nothing; only request code 1 with RESULT_OK
        // parses the picked file and opens its permissions, with sourceDir set to that file.
        activity.onActivityResult(2, Activity.RESULT_OK, data);
        activity.onActivityResult(1, Activity.RESULT_CANCELED, data);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.onActivityResult(1, Activity.RESULT_OK, data);
        PackageInfo info = shadowOf(activity).getNextStartedActivity().getParcelableExtra("package_info");
        assertEquals("com.example.camera", info.packageName);
        assertEquals(apk.getPath(), info.applicationInfo.sourceDir);
    }
}
