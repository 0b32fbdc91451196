/*
 * A BaseView subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyBaseView extends BaseView {}
