// Stands in for Kawa's gnu.mapping.Symbol: only the members that the screen and the stubs call.
package gnu.mapping;

/**
 * A name that Scheme code binds in an Environment. Symbols are compared with ==, which
 * SimpleSymbol.readResolve makes safe by interning them.
 */
public abstract class Symbol {
    private final String name;

    protected Symbol(String name) {
        this.name = name;
    }

    /** The symbol's name, which is also how it is displayed. */
    @Override
    public String toString() {
        return name;
    }
}
