// Stands in for Kawa's gnu.expr.ModuleBody: only the members that the screen and the stubs call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The code behind a module's ModuleMethods. A module overrides matchK and applyK for the selectors
 * that take K arguments; the defaults here refuse the call as a wrong number of arguments.
 */
public class ModuleBody {
    /** The code a match answers for a number of arguments that the selector does not take. */
    static final int WRONG_ARGUMENT_COUNT = -0x20000;

    public int match0(ModuleMethod method, CallContext ctx) {
        return WRONG_ARGUMENT_COUNT;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return WRONG_ARGUMENT_COUNT;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return WRONG_ARGUMENT_COUNT;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return WRONG_ARGUMENT_COUNT;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw wrongArgumentCount(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw wrongArgumentCount(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw wrongArgumentCount(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw wrongArgumentCount(method, 4);
    }

    /** Runs a method that takes any number of arguments. */
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw wrongArgumentCount(method, args.length);
    }

    static IllegalArgumentException wrongArgumentCount(ModuleMethod method, int count) {
        // Kawa throws gnu.mapping.WrongArguments here; this stub throws IllegalArgumentException,
        // and its fixed-count applies never fall back to applyN as Kawa's do.
        return new IllegalArgumentException(method + " does not take " + count + " arguments");
    }

    /**
     * Ends a module body: puts the saved consumer back on the context, then rethrows what the body
     * threw, if anything, without declaring it.
     */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        // When nothing was thrown, Kawa's runCleanup first runs the context until done, and it
        // wraps a checked throwable in WrappedException; this stub does neither.
        ctx.consumer = saved;
        if (thrown != null) {
            ModuleBody.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
