// Stands in for Kawa's gnu.kawa.reflect.Invoke: only the members that the screen and the stubs call.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls into Java: make builds an instance, (make class arg ...), and invoke calls a public
 * method, (invoke object name arg ...).
 */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke(true);
    public static final Invoke invoke = new Invoke(false);

    private final boolean construct;

    private Invoke(boolean construct) {
        this.construct = construct;
    }

    /**
     * Finds the public constructor or method whose parameters take the arguments, and calls it. A
     * class may be given by name.
     */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Object[] rest = Arrays.copyOfRange(args, construct ? 1 : 2, args.length);
        try {
            if (construct) {
                Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
                // The first constructor or method that fits is called, while Kawa weighs every
                // candidate and picks the most specific.
                for (Constructor<?> constructor : type.getConstructors()) {
                    Object[] fitted = fit(constructor.getParameterTypes(), rest);
                    if (fitted != null) {
                        return constructor.newInstance(fitted);
                    }
                }
            } else {
                for (Method method : args[0].getClass().getMethods()) {
                    Object[] fitted = method.getName().equals(args[1].toString()) ? fit(method.getParameterTypes(), rest) : null;
                    if (fitted != null) {
                        return method.invoke(args[0], fitted);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        throw new IllegalArgumentException("No public " + (construct ? "constructor of " + args[0] : "method " + args[1] + " of " + args[0].getClass().getName()) + " takes " + Arrays.toString(rest));
    }

    /**
     * The arguments as the parameters take them, or null if one doesn't fit: a symbol or Scheme
     * string goes where a String is wanted, a number where an int or double is.
     */
    private static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] fitted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            if (type == String.class && (arg instanceof CharSequence || arg instanceof Symbol)) {
                arg = arg.toString();
            } else if (type == Integer.class && arg instanceof Number) {
                arg = ((Number) arg).intValue();
            } else if (type == Double.class && arg instanceof Number) {
                arg = ((Number) arg).doubleValue();
            }
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return null;
            }
            fitted[i] = arg;
        }
        return fitted;
    }
}
