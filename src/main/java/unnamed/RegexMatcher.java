/*
 * Runs the stored pattern over the input only when get is called and passes the matcher to
 * ChoiceKind.findFrom, starting at index 0.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatcher implements Supplier2 {
    public final ClassifiedArgs regex;
    public final CharSequence input;

    public RegexMatcher(ClassifiedArgs regex, CharSequence input) {
        this.regex = regex;
        this.input = input;
    }

    @Override
    public final Object get() {
        ClassifiedArgs regex = this.regex;
        CharSequence input = this.input;
        Matcher it = regex.pattern.matcher(input);
        return ChoiceKind.findFrom(it, 0, input);
    }
}
