/*
 * Maps a ClassifiedDataSource to its totalCount field; other input types fail the cast.
 */
package unnamed;

public final class ValueFieldGetter
        implements Transformer2 {

    @Override
    public final Object apply(Object object) {
        ClassifiedDataSource unboxLiveData = (ClassifiedDataSource)object;
        return unboxLiveData.totalCount;
    }
}
