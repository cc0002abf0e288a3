package com.pellerix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ForegroundService extends Service implements IGCUserPeer {
    /**
     * Each newline-terminated entry is name:JNI signature:handler; every native method below needs
     * a matching entry or its call has no managed target.
     */
    public static final String __md_methods = "n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\nn_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.ForegroundService, Caramelo.Android", ForegroundService.class, __md_methods);
    }

    public ForegroundService() {
        super();
        // Subclasses activate their own managed type, so this exact-class check keeps one object
        // from getting two managed instances.
        if (getClass() == ForegroundService.class) {
            TypeManager.Activate("Caramelo.Droid.ForegroundService, Caramelo.Android", "", this, new java.lang.Object[] {  });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return n_onBind(intent);
    }

    private native IBinder n_onBind(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return n_onStartCommand(intent, flags, startId);
    }

    private native int n_onStartCommand(Intent intent, int flags, int startId);

    /**
     * Holds references for the managed peer; created on first add.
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
