// Stand-in for a library internal used by SingleSubscriptionSnapshotManager; no job runs through it.
package unnamed;

public interface ExtraContext {
}
