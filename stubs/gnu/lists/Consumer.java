// Stands in for Kawa's gnu.lists.Consumer: only the members that the screen and the stubs call.
package gnu.lists;

/** Where a procedure writes the values it produces. */
public interface Consumer {
    void writeObject(Object value);
}
