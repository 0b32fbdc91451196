// Stand-in for a library internal used by ErrorCatchingLambda.kt (DataStore's read-error recovery); no job runs through it.
package unnamed;

public class ErrorRecovery {
    public int recoveries;

    public static Object recover(ErrorRecovery recovery) {
        recovery.recoveries++;
        return kotlin.Unit.INSTANCE;
    }
}
