// Stand-in for a library internal used by DelegatingWrapper; no job runs through it.
package unnamed;

public interface DelegateHandle {
}
