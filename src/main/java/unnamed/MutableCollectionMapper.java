/*
 * Function object whose behavior depends on kind. Kind 0 picks a mutable collection descriptor
 * from the decode input. It then returns two type projections, one for the item descriptor and one
 * for the collection descriptor, each carrying the request's type arguments. Any other kind takes
 * two string keys and declares parameters and a return on a function scope, returning
 * Unit2.INSTANCE. first and second are cast to different types in each branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MutableCollectionMapper implements Transformer2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public MutableCollectionMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Every kind other than 0 falls to default, so kind 1 and kind 7 behave alike.
        switch (kind) {
            case 0:
                DecodeInput decodeInput = (DecodeInput) first;
                TypeDescriptor itemDescriptor = (TypeDescriptor) second;
                MutableCollectionRequest request = (MutableCollectionRequest) value;
                TypeDescriptor collectionDescriptor = null;
                // The branches are tried in order and at most one applies. If none does,
                // collectionDescriptor stays null and is still passed on as the second descriptor
                // below.
                if (g48.a(decodeInput, TypeKind.Names.mutableIterable)) {
                    SearchSectionState key = ReflectionHelper.observeTypeWith(Iterable.class, ArgumentSpec.DEFAULT);
                    KClassProvider factory = ReflectionHelper.reflectionFactory;
                    TypeDescriptor mutable = ((TypeHolder) factory.resolve(key)).getConverter();
                    if (mutable != null) {
                        collectionDescriptor = mutable;
                    } else {
                        // A key that resolves without a converter aborts the whole call with an
                        // InvalidStateError naming the class.
                        throw new InvalidStateError(TypeMessages.of(factory, Iterable.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (g48.a(decodeInput, TypeKind.Names.mutableCollection)) {
                    SearchSectionState key2 = ReflectionHelper.observeTypeWith(Collection.class, ArgumentSpec.DEFAULT);
                    KClassProvider factory2 = ReflectionHelper.reflectionFactory;
                    TypeDescriptor mutable2 = ((TypeHolder) factory2.resolve(key2)).getConverter();
                    if (mutable2 != null) {
                        collectionDescriptor = mutable2;
                    } else {
                        throw new InvalidStateError(TypeMessages.of(factory2, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (g48.a(decodeInput, TypeKind.Names.mutableList)) {
                    // This branch resolves by List.class.
                    SearchSectionState key3 = ReflectionHelper.observeTypeWith(List.class, ArgumentSpec.DEFAULT);
                    KClassProvider factory3 = ReflectionHelper.reflectionFactory;
                    TypeDescriptor mutable3 = ((TypeHolder) factory3.resolve(key3)).getConverter();
                    if (mutable3 != null) {
                        collectionDescriptor = mutable3;
                    } else {
                        throw new InvalidStateError(TypeMessages.of(factory3, List.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (g48.a(decodeInput, TypeKind.Names.mutableIterator)) {
                    SearchSectionState key4 = ReflectionHelper.observeTypeWith(Iterator.class, ArgumentSpec.DEFAULT);
                    KClassProvider factory4 = ReflectionHelper.reflectionFactory;
                    TypeDescriptor mutable4 = ((TypeHolder) factory4.resolve(key4)).getConverter();
                    if (mutable4 != null) {
                        collectionDescriptor = mutable4;
                    } else {
                        throw new InvalidStateError(TypeMessages.of(factory4, Iterator.class, new StringBuilder("No mutable collection class found: ")));
                    }
                }
                // Each request type argument becomes one projection. Example: two type arguments
                // give a two-element qualifiedTypeArguments list.
                Iterable<TypeArgument> typeArguments = request.typeArguments;
                ArrayList qualifiedTypeArguments = new ArrayList(CollectionUtils2.sizeOrDefault(typeArguments, 10));
                for (TypeArgument argument : typeArguments) {
                    ArgumentSpec spec = ArgumentSpec.DEFAULT;
                    qualifiedTypeArguments.add(ArgumentSpec.apply(TypeProjection.create(argument, null, 7)));
                }
                // The order is fixed: the item descriptor first, then the collection descriptor.
                List<TypeDescriptor> qualifiedDescriptors = ArrayUtils.toList(new TypeDescriptor[]{itemDescriptor, collectionDescriptor});
                ArrayList targetTypes = new ArrayList(CollectionUtils2.sizeOrDefault(qualifiedDescriptors, 10));
                for (TypeDescriptor descriptor : qualifiedDescriptors) {
                    // Each of the two descriptors gets the same argument list, so the result
                    // always has exactly two entries regardless of the argument count.
                    targetTypes.add(TypeProjection.create(descriptor, qualifiedTypeArguments, 6));
                }
                return targetTypes;
            default:
                String key5 = (String) first;
                String key6 = (String) second;
                ScriptScope.ClassScope.FunctionScope context = (ScriptScope.ClassScope.FunctionScope) value;
                // key5 receives two parameter declarations and the return, while key6 receives one
                // parameter with four options.
                context.parameter(key5, new TypeParameter2[]{EmptyOptions.FIRST});
                context.parameter(key5, new TypeParameter2[]{EmptyOptions.REST});
                context.parameter(key6, new TypeParameter2[]{EmptyOptions.FIRST, EmptyOptions.REST, EmptyOptions.REST, EmptyOptions.RETURNS});
                context.returns(key5, EmptyOptions.RETURNS);
                return Unit2.INSTANCE;
        }
    }
}
