package com.pellerix;

import static mono.android.ManagedLog.after;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.util.AttributeSet;

import beldalin.BlockedObserver;
import beldalin.ContactsObserver;
import beldalin.CustomZXingRenderer;
import beldalin.SmsResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {
    private static final String ON_RECEIVE = ", Caramelo.Android GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler ";
    private final Context context = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsDeliverReachesSmsReceiver() {
        context.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[] { new byte[] { 7 } }).putExtra("format", "3gpp"));
        idle();
        String args = after("Caramelo.Droid.SmsReceiver" + ON_RECEIVE);
        assertTrue(args, args.contains("act=android.provider.Telephony.SMS_DELIVER"));
        assertTrue(args, args.contains("pdus=") && args.contains("format=3gpp"));
    }

    @Test
    public void wapPushDeliverReachesMmsReceiver() {
        context.sendBroadcast(new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION));
        idle();
        assertTrue(after("Caramelo.Droid.MmsReceiver" + ON_RECEIVE).contains("act=android.provider.Telephony.WAP_PUSH_DELIVER"));
    }

    @Test
    public void sentMessageResultReachesSmsResultReceiver() {
        SmsResultReceiver receiver = new SmsResultReceiver();
        context.registerReceiver(receiver, new IntentFilter("SMS_SENT"), Context.RECEIVER_NOT_EXPORTED);
        Intent sent = new Intent("SMS_SENT").setPackage(context.getPackageName());
        context.sendOrderedBroadcast(sent, null, null, null, SmsManager.RESULT_ERROR_NO_SERVICE, null, null);
        idle();
        assertTrue(after("Caramelo.Droid.SmsResultReceiver" + ON_RECEIVE).contains("act=SMS_SENT"));
        assertEquals(SmsManager.RESULT_ERROR_NO_SERVICE, receiver.getResultCode());
    }

    @Test
    public void startAndBindReachTheManagedService() {
        Intent start = new Intent(context, ForegroundService.class).putExtra("id", 3);
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class, start).create();
        int started = controller.get().onStartCommand(start, Service.START_FLAG_REDELIVERY, 5);
        String managed = "Caramelo.Droid.ForegroundService, Caramelo.Android ";
        assertTrue(after(managed + "GetOnStartCommand_Landroid_content_Intent_IIHandler ").endsWith("extras Bundle[{id=3}], 1, 5]"));
        assertEquals(Service.START_STICKY, started);

        controller.bind();
        assertTrue(after(managed + "GetOnBind_Landroid_content_Intent_Handler ").contains("cmp=com.pellerix/.ForegroundService"));
    }

    private void assertChangeReaches(ContentObserver observer, Uri uri, String managedType) {
        context.getContentResolver().registerContentObserver(uri, true, observer);
        context.getContentResolver().notifyChange(uri, null);
        idle();
        assertEquals("[false, " + uri + "]", after(managedType + ", Caramelo.Android GetOnChange_ZLandroid_net_Uri_Handler "));
    }

    @Test
    public void blockedNumbersChangeReachesBlockedObserver() {
        assertChangeReaches(new BlockedObserver(new Handler(Looper.getMainLooper())),
                BlockedNumberContract.BlockedNumbers.CONTENT_URI, "Caramelo.Droid.BlockedObserver");
    }

    @Test
    public void contactsChangeReachesContactsObserver() {
        assertChangeReaches(new ContactsObserver(new Handler(Looper.getMainLooper())),
                ContactsContract.Contacts.CONTENT_URI, "Caramelo.Droid.ContactsObserver");
    }

    @Test
    public void rendererActivatesWithEachConstructorAndLaysOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        String activate = "Activate Caramelo.Droid.CustomZXingRenderer, Caramelo.Android (Android.Content.Context, Mono.Android";
        new CustomZXingRenderer(activity);
        assertEquals(") [" + activity + "]", after(activate));
        new CustomZXingRenderer(activity, attrs);
        assertEquals(":Android.Util.IAttributeSet, Mono.Android) [" + activity + ", " + attrs + "]", after(activate));
        CustomZXingRenderer renderer = new CustomZXingRenderer(activity, attrs, 4);
        assertEquals(":Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib) [" + activity + ", " + attrs + ", 4]",
                after(activate));

        activity.setContentView(renderer);
        idle();
        assertTrue(renderer.isLaidOut());
    }
}
