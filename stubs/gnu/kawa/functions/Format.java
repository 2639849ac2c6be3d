// Stands in for Kawa's gnu.kawa.functions.Format: only the members that the screen calls.
package gnu.kawa.functions;

/** Scheme's format. */
public class Format {
    /** Puts each argument's display form in place of the next ~A in the format. */
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is replaced and column is ignored, while Kawa's format takes every directive.
        String[] pieces = format.split("~A", -1);
        StringBuilder out = new StringBuilder(pieces[0]);
        for (int i = 1; i < pieces.length; i++) {
            out.append(args[i - 1]).append(pieces[i]);
        }
        return out.toString();
    }
}
