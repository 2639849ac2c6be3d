// Stands in for Kawa's gnu.expr.Language: only the members that the screen and the stubs call.
package gnu.expr;

/** A language that Kawa runs; the default one is what code runs as when none is named. */
public class Language {
    private static Language defaults;

    /** Makes the language the default one. */
    public static void setDefaults(Language language) {
        // Only stored here; Kawa's setDefaults also makes the language current.
        defaults = language;
    }
}
