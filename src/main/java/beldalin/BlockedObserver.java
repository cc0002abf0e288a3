package beldalin;

import android.net.Uri;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class BlockedObserver extends android.database.ContentObserver implements IGCUserPeer {
    /**
     * Registers only the (boolean, Uri) onChange overload; the JNI signature (ZLandroid/net/Uri;)V
     * must match n_onChange.
     */
    public static final String __md_methods = "n_onChange:(ZLandroid/net/Uri;)V:GetOnChange_ZLandroid_net_Uri_Handler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.BlockedObserver, Caramelo.Android", BlockedObserver.class, __md_methods);
    }

    public BlockedObserver(android.os.Handler handler) {
        super(handler);
        if (getClass() == BlockedObserver.class) {
            // The superclass gets the handler first; the type name list names one Handler to match
            // the single argument.
            TypeManager.Activate("Caramelo.Droid.BlockedObserver, Caramelo.Android", "Android.OS.Handler, Mono.Android", this, new java.lang.Object[] { handler });
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        n_onChange(selfChange, uri);
    }

    private native void n_onChange(boolean selfChange, Uri uri);

    /**
     * Null until the first reference is added.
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
