// Stands in for Kawa's gnu.mapping.Values: only the members that the screen calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; only the empty one, "no value", is used here. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes the value to the consumer, unless it is no value at all. */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
