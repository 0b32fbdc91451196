// Stand-in for a library internal used by GameUiHelpers; no job runs through it.
package unnamed;

public final class VelocityUtils {
    private VelocityUtils() {
    }

    /** The pointer went down with this change (changedToDownIgnoreConsumed). */
    public static boolean isReset(PointerInput change) {
        return change.pressed && !change.previousPressed;
    }

    /** The pointer went up with this change (changedToUpIgnoreConsumed): no position is added and the move gap is checked. */
    public static boolean isMoving(PointerInput change) {
        return !change.pressed && change.previousPressed;
    }
}
