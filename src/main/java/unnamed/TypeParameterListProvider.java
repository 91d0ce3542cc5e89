/*
 * Supplier that turns the owner descriptor's type parameters into a new list of TypeParameterImpl
 * wrappers, each bound to the owner and to its context's container, keeping the descriptor's
 * order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TypeParameterListProvider implements Supplier2 {
    public final TypeParameterOwner owner;

    public TypeParameterListProvider(TypeParameterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        ArrayList arrayList;
        TypeParameterOwner typeParameterOwner = this.owner;
        Iterable typeParameters = typeParameterOwner.getDescriptor().getTypeParameters();
        typeParameters.getClass();
        // The initial capacity comes from collectionSizeOrDefault, with 10 passed as the default.
        arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(typeParameters, 10));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            // A null element in the iteration throws NullPointerException through requireNonNull.
            arrayList.add(new TypeParameterImpl(typeParameterOwner, Objects.requireNonNull((TypeParameterDescriptor) it.next()), typeParameterOwner.context.container));
        }
        return arrayList;
    }
}
