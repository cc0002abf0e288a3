package com.pellerix;

import static mono.android.ManagedLog.after;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MANAGED = "Caramelo.Droid.MainActivity, Caramelo.Android ";

    private static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, launcher).setup();
    }

    @Test
    public void launcherIntentRunsTheManagedLifecycle() throws Exception {
        ActivityController<? extends Activity> controller = launch();
        assertEquals("() []", after("Activate " + MANAGED));
        assertEquals("[null]", after(MANAGED + "GetOnCreate_Landroid_os_Bundle_Handler "));
        assertEquals("[]", after(MANAGED + "GetOnResumeHandler "));
        assertTrue(controller.get().isResumed());

        controller.pause().stop().destroy();
        assertEquals("[]", after(MANAGED + "GetOnDestroyHandler "));
        assertTrue(controller.get().isDestroyed());
    }

    @Test
    public void layoutIdActivatesThePeerAndBecomesTheContent() {
        int layout = android.R.layout.simple_list_item_1;
        Activity activity = ActivityController.of(new MainActivity(layout), new Intent()).setup().get();
        assertEquals("(System.Int32, mscorlib) [" + layout + "]", after("Activate " + MANAGED));
        assertNotNull(activity.findViewById(android.R.id.text1));
    }

    @Test
    public void resultsReachTheirManagedHandlers() throws Exception {
        Activity activity = launch().get();
        Intent pick = new Intent("pick");
        activity.startActivityForResult(pick, 7);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent("picked").putExtra("number", "555"));
        assertEquals("[7, -1, Intent { act=picked (has extras) } extras Bundle[{number=555}]]",
                after(MANAGED + "GetOnActivityResult_IILandroid_content_Intent_Handler "));

        activity.onRequestPermissionsResult(9, new String[] { Manifest.permission.SEND_SMS },
                new int[] { PackageManager.PERMISSION_DENIED });
        assertEquals("[9, [android.permission.SEND_SMS], [-1]]",
                after(MANAGED + "GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler "));
    }
}
