/*
 * Maps the type arguments of the held request's container to a new list with one TypeArgumentEntry
 * per argument, each built with a second argument of 0. The invoke argument is only cast and
 * null-checked; it does not affect the result.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListMapper implements Function1 {
    public final Request request;

    public ItemListMapper(Request request) {
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableCollectionRequest mutableCollectionRequest = (MutableCollectionRequest) obj;
        // getClass is called only for its side effect: a null argument throws NullPointerException
        // here, before any work is done.
        mutableCollectionRequest.getClass();
        Iterable<KType> iterable = this.request.getContainer().getTypeArguments();
        iterable.getClass();
        // The capacity hint comes from collectionSizeOrDefault, with 10 as the default value; it
        // sets only the starting capacity, not the final size.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        // The output keeps the iteration order of the type arguments, one entry per argument.
        for (KType kType : iterable) {
            arrayList.add(new TypeArgumentEntry(kType, 0));
        }
        return arrayList;
    }
}
