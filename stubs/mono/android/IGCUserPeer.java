// Stand-in for the Xamarin.Android runtime's mono.android.IGCUserPeer, which no registry serves:
// the interface every Java peer implements so that the managed garbage collector can keep the
// peer's references alive.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
