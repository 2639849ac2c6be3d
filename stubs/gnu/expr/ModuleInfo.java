// Stands in for Kawa's gnu.expr.ModuleInfo: only the members that the screen calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the loaded module instance of each module class. */
public class ModuleInfo {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    /** Records the instance as its class's loaded module. */
    public static void register(Object instance) {
        INSTANCES.put(instance.getClass(), instance);
    }
}
