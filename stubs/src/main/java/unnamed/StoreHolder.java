// Stand-in for a library internal used by DelayedAssignment.kt; no job runs through it.
package unnamed;

public class StoreHolder {
    public PayloadHolder primaryValue;
    public PayloadHolder secondaryValue;
}
