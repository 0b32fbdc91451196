// Stand-in for a library internal used by LeafNode; no job runs through it.
package unnamed;

public interface Node {
    boolean isTerminal();

    Node resolve();

    boolean isEmpty();
}
