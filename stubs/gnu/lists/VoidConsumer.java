// Stands in for Kawa's gnu.lists.VoidConsumer: only the members that the screen calls.
package gnu.lists;

/** A consumer that drops every value written to it. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
