package beldalin;

import android.net.Uri;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ContactsObserver extends android.database.ContentObserver implements IGCUserPeer {
    /**
     * Only the (boolean, Uri) overload of onChange goes to managed code; its signature must match
     * n_onChange below.
     */
    public static final String __md_methods = "n_onChange:(ZLandroid/net/Uri;)V:GetOnChange_ZLandroid_net_Uri_Handler\n";

    // Binds this Java peer to its managed counterpart
    static {
        mono.android.Runtime.register("Caramelo.Droid.ContactsObserver, Caramelo.Android", ContactsObserver.class, __md_methods);
    }

    public ContactsObserver(android.os.Handler handler) {
        super(handler);
        // Activation runs only for the exact class, after the superclass has taken the handler.
        if (getClass() == ContactsObserver.class) {
            TypeManager.Activate("Caramelo.Droid.ContactsObserver, Caramelo.Android", "Android.OS.Handler, Mono.Android", this, new java.lang.Object[] { handler });
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        n_onChange(selfChange, uri);
    }

    private native void n_onChange(boolean selfChange, Uri uri);

    /**
     * Created on the first add; clearing empties it but keeps the list.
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
