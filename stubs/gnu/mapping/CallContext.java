// Stands in for Kawa's gnu.mapping.CallContext: only the members that the screen and the stubs call.
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Per-thread call state: where values are written, and the procedure and arguments that a match
 * staged for the apply that follows it.
 */
public class CallContext {
    private static final ThreadLocal<CallContext> CURRENT = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;
    public Procedure proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;

    /** The calling thread's context, one a thread. */
    public static CallContext getInstance() {
        return CURRENT.get();
    }
}
