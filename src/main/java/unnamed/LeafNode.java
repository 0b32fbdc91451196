/*
 * A node that is always terminal, never empty, and resolves to itself.
 */
package unnamed;

public final class LeafNode extends BaseNode implements Node {

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public final LeafNode resolve() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
