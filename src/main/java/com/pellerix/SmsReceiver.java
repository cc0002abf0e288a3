package com.pellerix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SmsReceiver extends BroadcastReceiver implements IGCUserPeer {
    /**
     * The single entry must keep the (Context, Intent)V signature of n_onReceive below, or the
     * managed handler is not found.
     */
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.SmsReceiver, Caramelo.Android", SmsReceiver.class, __md_methods);
    }

    public SmsReceiver() {
        super();
        // Only this exact class activates here; a subclass does its own activation.
        if (getClass() == SmsReceiver.class) {
            TypeManager.Activate("Caramelo.Droid.SmsReceiver, Caramelo.Android", "", this, new java.lang.Object[] {  });
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    private native void n_onReceive(Context context, Intent intent);

    /**
     * Created lazily on the first add; clearing keeps the list object.
     */
    private java.util.ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null)
            refList = new java.util.ArrayList();
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null)
            refList.clear();
    }
}
