/*
 * Transformer that appends the stored query text to a scope builder with EmptyOptions.DEFAULT as
 * its only emphasis, then returns Unit2.INSTANCE.
 */
package unnamed;

public final class SearchTagApplier implements Transformer2 {
    public final String query;

    public SearchTagApplier(String query) {
        this.query = query;
    }

    @Override
    public final Object transform(Object input) {
        ScriptScope.Scope.Builder builder = (ScriptScope.Scope.Builder) input;
        // getClass() fails fast with NullPointerException on a null builder.
        builder.getClass();
        EmphasisEntity[] emptyArray = new EmphasisEntity[] {EmptyOptions.DEFAULT};
        builder.append(this.query, emptyArray);
        MustUseMode mustUse = MustUseMode.MustUse;
        return Unit2.INSTANCE;
    }
}
