/*
 * DelegateHandle implementation that only keeps a reference to its DelegateOwner.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateHandle {
    public final DelegateOwner this$0;

    public DelegatingWrapper(DelegateOwner owner) {
        this.this$0 = owner;
    }
}
