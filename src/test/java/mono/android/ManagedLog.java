package mono.android;

import org.robolectric.shadows.ShadowLog;

/** Reads what the runtime stand-in logged of the calls that reached the managed side. */
public final class ManagedLog {
    /** The rest of the newest message that starts with prefix; fails when none does. */
    public static String after(String prefix) {
        return ShadowLog.getLogsForTag(Runtime.TAG).stream()
                .map(entry -> entry.msg)
                .filter(message -> message.startsWith(prefix))
                .reduce((older, newer) -> newer)
                .map(message -> message.substring(prefix.length()))
                .orElseThrow(() -> new AssertionError("never logged: " + prefix));
    }
}
