/*
 * Runs a query only when get is called. The scope's context, cast to QueryContext, supplies the
 * executor, and the result comes back as an Iterable.
 */
package unnamed;

public final class LazyQueryRunner implements Supplier2 {
    public final QueryScope scope;
    public final QueryDefinition definition;

    public LazyQueryRunner(QueryScope scope, QueryDefinition definition) {
        this.scope = scope;
        this.definition = definition;
    }

    @Override
    public final Object get() {
        QueryScope scope = this.scope;
        return SequenceUtils.asIterable(((QueryContext) scope.context).queryExecutor.run(this.definition.query, scope));
    }
}
