package beldalin;

import android.content.Context;
import android.content.Intent;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SmsResultReceiver extends android.content.BroadcastReceiver implements IGCUserPeer {
    /**
     * The single entry must keep the (Context, Intent)V signature of n_onReceive, or the managed
     * handler is not found.
     */
    public static final String __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.SmsResultReceiver, Caramelo.Android", SmsResultReceiver.class, __md_methods);
    }

    public SmsResultReceiver() {
        super();
        // Subclasses activate their own managed type, so this check avoids a second managed
        // instance.
        if (getClass() == SmsResultReceiver.class) {
            TypeManager.Activate("Caramelo.Droid.SmsResultReceiver, Caramelo.Android", "", this, new java.lang.Object[] {  });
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
