// Stands in for Kawa's gnu.mapping.WrongType: only the members that the screen and the stubs call.
package gnu.mapping;

/** Raised when an argument of a procedure is not of the type it needs. */
public class WrongType extends RuntimeException {
    /** The message names the procedure, the argument's position and the value. */
    public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
        super("Argument " + argument + " of " + procedure + " has the wrong type: " + value, cause);
    }
}
