// Stand-in for a library internal used by SingleSubscriptionSnapshotManager and MultiCaseSuspendLambda.kt; no job runs through it.
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
