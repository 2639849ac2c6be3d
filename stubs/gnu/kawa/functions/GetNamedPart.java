// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: only the members that the screen calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/** object:name, applied as (getNamedPart object name). */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    /** A procedure that calls the object's public method of that name with its arguments. */
    @Override
    public Object applyN(Object[] args) {
        // Only a public method is looked up; Kawa's object:name also reaches fields.
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                Object[] call = new Object[methodArgs.length + 2];
                call[0] = args[0];
                call[1] = args[1];
                System.arraycopy(methodArgs, 0, call, 2, methodArgs.length);
                return Invoke.invoke.applyN(call);
            }
        };
    }
}
