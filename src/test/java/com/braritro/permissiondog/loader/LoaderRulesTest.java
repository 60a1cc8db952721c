/*
 * Robolectric tests that check the loader rules: what the base loader keeps, delivers and
 * releases, how the installed-apps loader reacts to package broadcasts, and the two sort orders.
 * Each loader test goes through start(), which registers a listener that appends to the shared
 * delivered list, starts loading, and drains the main looper. setUp makes AsyncTask work run
 * inline so that a load finishes within that drain, and tearDown undoes this.
 */
package com.braritro.permissiondog.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.braritro.permissiondog.appinfo.AppInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoaderRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> delivered = new ArrayList<Object>();

    /** Records what the loader releases; each load returns {@code next}. */
    static class RecordingLoader extends BaseLoader {
        final List<Object> released = new ArrayList<Object>();
        Object next = "first";

        RecordingLoader(Context context) {
            super(context);
        }

        @Override
        public Object loadInBackground() {
            return next;
        }

        @Override
        protected void onResultReleased(Object result) {
            released.add(result);
        }
    }

    @Before
    public void setUp() {
        // Runnable::run runs background work on the calling thread, so loadInBackground finishes
        // synchronously.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    private void start(Loader loader) {
        loader.registerListener(0, new Loader.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(Loader l, Object data) {
                delivered.add(data);
            }
        });
        loader.startLoading();
        // Idling runs the posted deliveries, so results are in delivered before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void baseLoaderKeepsTheLatestResultAndReleasesTheOnesItDropped() {
        RecordingLoader loader = new RecordingLoader(context);
        loader.deliverResult("before start");
        assertEquals("a result before start is released at once", Arrays.asList("before start"), loader.released);
        assertNull(loader.getResult());

        start(loader);
        loader.deliverResult("first");
        loader.deliverResult("second");
        // startLoading delivers next, which is "first", and then the two explicit calls follow,
        // giving three entries.
        assertEquals(Arrays.asList("first", "first", "second"), delivered);
        // The loaded "first" and the literal are the same interned string, so swapping it for
        // itself releases nothing. Replacing it with "second" releases "first" once.
        assertEquals(Arrays.asList("before start", "first"), loader.released);

        loader.stopLoading();
        loader.deliverResult("while stopped");
        // While the loader is stopped, a result is kept as the current one but is not passed to
        // the listener.
        assertEquals(3, delivered.size());
        assertEquals("while stopped", loader.getResult());
        loader.onCanceled("canceled");
        loader.reset();
        // "second" is released when "while stopped" replaces it. onCanceled releases its argument,
        // and reset releases the held result last and clears it.
        assertEquals(Arrays.asList("before start", "first", "second", "canceled", "while stopped"), loader.released);
        assertNull(loader.getResult());
    }

    @Test
    public void installedAppsLoaderReloadsOnPackageBroadcastsUntilReset() {
        InstalledAppsLoader loader = new InstalledAppsLoader(context);
        start(loader);
        Intent removed = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone"));
        context.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        // Two deliveries: the initial load plus the reload that the removal broadcast triggered.
        assertEquals(2, delivered.size());

        loader.reset();
        context.sendBroadcast(removed);
        shadowOf(Looper.getMainLooper()).idle();
        // After reset, the same broadcast no longer causes a delivery.
        assertEquals(2, delivered.size());
    }

    private AppInfo app(String... permissions) {
        PackageInfo info = new PackageInfo();
        info.requestedPermissions = permissions;
        info.applicationInfo = new ApplicationInfo();
        // The path names no real file; these apps only carry a permission list.
        info.applicationInfo.sourceDir = "missing.apk";
        return new AppInfo(context, context.getPackageManager(), info);
    }

    @Test
    public void comparatorsPutFoldersAndLargerPermissionListsFirst() throws Exception {
        // TemporaryFolder is used here without a rule, so the test creates and deletes it itself.
        TemporaryFolder folder = new TemporaryFolder();
        folder.create();
        File file = folder.newFile("a.apk");
        File dir = folder.newFolder("z");
        // Directories sort before files even when their names would sort later, as "z" does
        // against "a.apk".
        assertTrue(FileLoader.NAME_ORDER.compare(dir, file) < 0);
        assertTrue(FileLoader.NAME_ORDER.compare(file, dir) > 0);
        assertTrue(FileLoader.NAME_ORDER.compare(file, folder.newFile("b.apk")) < 0);
        folder.delete();

        AppInfo none = app((String[]) null);
        AppInfo one = app("android.permission.CAMERA");
        // One permission sorts before none. A null array and an empty array compare equal, so both
        // count as zero.
        assertTrue(InstalledAppsLoader.BY_PERMISSION_COUNT.compare(one, none) < 0);
        assertTrue(InstalledAppsLoader.BY_PERMISSION_COUNT.compare(none, one) > 0);
        assertEquals(0, InstalledAppsLoader.BY_PERMISSION_COUNT.compare(none, app()));
    }
}
