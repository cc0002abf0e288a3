package com.pellerix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MmsReceiver extends BroadcastReceiver implements IGCUserPeer {
    /**
     * One entry routes onReceive to its managed handler; renaming n_onReceive or changing its
     * signature breaks this match.
     */
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.MmsReceiver, Caramelo.Android", MmsReceiver.class, __md_methods);
    }

    public MmsReceiver() {
        super();
        // Exact-class check stops a subclass from activating a second managed instance for the
        // same object.
        if (getClass() == MmsReceiver.class) {
            TypeManager.Activate("Caramelo.Droid.MmsReceiver, Caramelo.Android", "", this, new java.lang.Object[] {  });
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        n_onReceive(context, intent);
    }

    private native void n_onReceive(Context context, Intent intent);

    /**
     * Null until a reference is added, so clearing before then does nothing.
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
