// Stand-in for the Xamarin.Android runtime's mono.android.TypeManager, which no registry serves:
// activating a Java peer records its managed type, for Runtime's dispatch, and logs the managed
// constructor that the managed side would run.
package mono.android;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager {
    static final Map<Object, String> activated = Collections.synchronizedMap(new WeakHashMap<>());

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        activated.put(instance, typeName);
        Log.i(Runtime.TAG, "Activate " + typeName + " (" + signature + ") " + Arrays.deepToString(args));
    }
}
