/*
 * Returns pagedItems of the ClassifiedDataSource passed in; other inputs fail the cast.
 */
package unnamed;

public final class MessageFieldGetter implements Transformer2 {
    @Override
    public final Object transform(Object val) {
        return ((ClassifiedDataSource)val).pagedItems;
    }
}
