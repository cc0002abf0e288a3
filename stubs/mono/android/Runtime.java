// Stand-in for the Xamarin.Android runtime's mono.android.Runtime, which runs the app's managed
// assembly (Caramelo.Android) on Mono; no registry serves it and it can't run here. register binds
// each native method that a peer's __md_methods names, through runtime.c beside this file, to
// dispatch. dispatch stands in for the managed handler: it logs the call, then does what a managed
// override that calls base does.
package mono.android;

import android.content.Intent;
import android.util.Log;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime {
    public static final String TAG = "monodroid";

    private static final Map<Class<?>, String> managedTypes = new ConcurrentHashMap<>();
    /** Per peer class: native method name to the connector that __md_methods names for it. */
    private static final Map<Class<?>, Map<String, String>> connectors = new ConcurrentHashMap<>();

    static {
        System.loadLibrary("monodroid-stub");
    }

    private static native boolean bind(Class<?> type, String name, String signature, String shape);

    /** The argument shape of a JNI signature, with each object or array as L: (IILandroid/content/Intent;)V is (IIL)V. */
    private static String shape(String signature) {
        return signature.replaceAll("\\[*L[^;]*;|\\[+[ZBCSIJFD]", "L");
    }

    public static void register(String managedType, Class type, String methods) {
        Map<String, String> byName = new HashMap<>();
        for (String entry : methods.split("\n")) {
            if (entry.isEmpty())
                continue;
            String[] parts = entry.split(":", 3);  // name, JNI signature, connector
            if (!bind(type, parts[0], parts[1], shape(parts[1])))
                throw new UnsatisfiedLinkError("cannot bind " + type.getName() + "." + parts[0] + parts[1]);
            byName.put(parts[0], parts[2]);
        }
        managedTypes.put(type, managedType);
        connectors.put(type, byName);
    }

    /** Called by runtime.c from inside the peer's native method, with its receiver and boxed arguments. */
    static Object dispatch(Object self, Object[] args) throws Throwable {
        StackWalker.StackFrame nativeMethod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(frames -> frames.skip(1).findFirst()).get();
        Class<?> type = nativeMethod.getDeclaringClass();
        Object[] shown = args.clone();
        for (int i = 0; i < shown.length; i++)
            if (shown[i] instanceof Intent)
                shown[i] = shown[i] + " extras " + ((Intent) shown[i]).getExtras();
        Log.i(TAG, TypeManager.activated.getOrDefault(self, managedTypes.get(type)) + " "
                + connectors.get(type).get(nativeMethod.getMethodName()) + " " + Arrays.deepToString(shown));

        // base: the superclass's method that the native one stands for (n_onCreate for onCreate), run non-virtually
        String name = nativeMethod.getMethodName().substring(2);
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
        MethodType methodType = nativeMethod.getMethodType();
        MethodHandle resolved = lookup.findVirtual(type.getSuperclass(), name, methodType);
        if (Modifier.isAbstract(lookup.revealDirect(resolved).getModifiers()))
            return null;  // no base to call, as for BroadcastReceiver.onReceive
        return lookup.findSpecial(type.getSuperclass(), name, methodType, type).bindTo(self).invokeWithArguments(args);
    }
}
