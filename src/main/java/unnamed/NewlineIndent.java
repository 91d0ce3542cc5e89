/*
 * Immutable newline string, indent string and trailing flag, checked on construction: the newline
 * may hold only \r and \n characters and the indent only spaces and tabs, and either may be empty.
 */
package unnamed;

public final class NewlineIndent {
    public static final NewlineIndent EMPTY = new NewlineIndent("", "", false);
    public final String newline;
    public final String indent;
    public final boolean preserveTrailing;

    public NewlineIndent(String newline, String indent, boolean preserveTrailing) {
        if (!newline.matches("[\r\n]*")) {
            Logger2.illegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        } else if (!indent.matches("[ \t]*")) {
            Logger2.illegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        } else {
            this.newline = newline;
            this.indent = indent;
            this.preserveTrailing = preserveTrailing;
        }
    }

    static {
        // The new instance is discarded; building it only runs the validation once when the class
        // loads.
        new NewlineIndent("\n", "  ", true);
    }
}
