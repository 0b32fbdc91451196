// Stand-in for a library internal used by ErrorCatchingLambda.kt (DataStore's read scope); no job runs through it.
package unnamed;

public class DataReadScope {
    public Object data;

    public static Object readData(DataReadScope scope) {
        return scope.data;
    }
}
