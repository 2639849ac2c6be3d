// Stands in for Kawa's gnu.mapping.Procedure: only the members that the screen and the stubs call.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Something Scheme code can call. Every fixed-count call comes down to applyN, which each kind of
 * procedure implements.
 */
public abstract class Procedure {
    private final Map<Object, Object> properties = new HashMap<>();

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    /** Calls the procedure with these arguments and returns its value. */
    public abstract Object applyN(Object[] args) throws Throwable;

    /** Keeps a property of the procedure, such as its "source-location". */
    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }
}
