// Stands in for Kawa's gnu.kawa.functions.IsEqual: only the members that the screen calls.
package gnu.kawa.functions;

import java.util.Objects;

/** Scheme's equal?. */
public class IsEqual {
    /** Whether the two values are equal; strings of any kind are compared by their characters. */
    public static boolean apply(Object first, Object second) {
        if (first instanceof CharSequence && second instanceof CharSequence) {
            return first.toString().equals(second.toString());
        }
        return Objects.equals(first, second);
    }
}
