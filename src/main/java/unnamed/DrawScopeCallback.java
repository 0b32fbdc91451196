/*
 * Node callback that is handed a DrawingScope through its draw method.
 */
package unnamed;

public interface DrawScopeCallback extends NodeCallback {
    void draw(DrawingScope scope);
}
