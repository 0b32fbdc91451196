// Stand-in for a library internal used by DrawScopeCallback and NodeElement; no job runs through it.
package unnamed;

public interface NodeCallback {
}
