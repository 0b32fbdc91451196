// Stand-in for a library internal used by TextDirectionApi28Helper; no job runs through it.
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Object invokeOrDefault(Object target, String methodName, Object defaultValue) {
        try {
            Method method = target.getClass().getMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
