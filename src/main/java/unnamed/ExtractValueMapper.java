/*
 * Unwraps an Outcome.Result into its value and ignores the scope; an argument of any other type
 * fails its cast with ClassCastException.
 */
package unnamed;

public final class ExtractValueMapper implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        Scope scope = (Scope) scopeArg;
        return ((Outcome.Result) resultArg).value;
    }
}
