// Stands in for Kawa's gnu.mapping.SimpleSymbol: only the members that the screen and the stubs call.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A symbol with a plain name, interned through readResolve. */
public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    /**
     * Returns the one interned symbol of this name, this one if none was interned before, so that
     * same-named symbols are ==.
     */
    public Object readResolve() {
        return TABLE.computeIfAbsent(toString(), name -> this);
    }
}
