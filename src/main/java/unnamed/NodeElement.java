/*
 * Builds and updates CallbackNode instances. create resolves a callback for key and registers it
 * on a new node; update swaps the node's callback for a freshly resolved one. Equality and hashing
 * use key and resolver together.
 */
package unnamed;

final class NodeElement extends NodeElementBase {
    public final ElementKey key;
    public final CallbackResolver resolver;

    public NodeElement(ElementKey key, CallbackResolver resolver) {
        this.key = key;
        this.resolver = resolver;
    }

    @Override
    public final NodeBase create() {
        NodeCallback callback = this.resolver.resolve(this.key);
        CallbackNode node = new CallbackNode();
        node.callback = callback;
        // The registered callback is the same one stored on the node, which update relies on when
        // it unregisters it later.
        node.register(callback);
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) other;
        ElementKey otherKey = nodeElement.key;
        if (!ObjectsUtil.areEqual(this.key, otherKey)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.resolver, nodeElement.resolver)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key and resolver must be non-null here. For example, a key hash of 2 and a resolver hash
        // of 5 give 5 + 2 * 31 = 67.
        return this.resolver.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(NodeBase base) {
        CallbackNode node = (CallbackNode) base;
        NodeCallback callback = this.resolver.resolve(this.key);
        NodeCallback previous = node.callback;
        // The old callback is unregistered before the new one is registered, so the previous one
        // is not left registered alongside the new one.
        node.unregister(previous);
        node.callback = callback;
        node.register(callback);
    }
}
