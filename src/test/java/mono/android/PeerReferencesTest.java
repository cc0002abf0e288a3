package mono.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import beldalin.BlockedObserver;
import beldalin.ContactsObserver;
import beldalin.CustomZXingRenderer;
import beldalin.SmsResultReceiver;
import com.pellerix.ForegroundService;
import com.pellerix.MainActivity;
import com.pellerix.MmsReceiver;
import com.pellerix.SmsReceiver;

import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PeerReferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static WeakReference<Object> addFresh(IGCUserPeer peer) {
        Object held = new Object();
        peer.monodroidAddReference(held);
        return new WeakReference<>(held);
    }

    private static void collect(WeakReference<Object> reference) {
        for (int i = 0; i < 10 && reference.get() != null; i++)
            System.gc();
    }

    @Test
    public void referencesStayReachableUntilCleared() {
        List<IGCUserPeer> peers = List.of(new MainActivity(), new SmsReceiver(), new MmsReceiver(),
                new ForegroundService(), new SmsResultReceiver(), new BlockedObserver(null),
                new ContactsObserver(null), new CustomZXingRenderer(context));
        for (IGCUserPeer peer : peers) {
            peer.monodroidClearReferences();
            WeakReference<Object> reference = addFresh(peer);
            collect(reference);
            assertNotNull(peer.getClass().getName(), reference.get());
            peer.monodroidClearReferences();
            collect(reference);
            assertNull(peer.getClass().getName(), reference.get());
        }
    }

    @Test
    public void subclassesDoNotActivateTheParentsManagedType() {
        ShadowLog.clear();
        new MainActivity() { };
        new SmsReceiver() { };
        new MmsReceiver() { };
        new ForegroundService() { };
        new SmsResultReceiver() { };
        new BlockedObserver(null) { };
        new ContactsObserver(null) { };
        new CustomZXingRenderer(context) { };
        assertTrue(ShadowLog.getLogsForTag(Runtime.TAG).isEmpty());
    }
}
