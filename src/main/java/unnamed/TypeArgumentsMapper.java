/*
 * Expands one TypeContext into one TypeContext per type argument. Each argument is paired with its
 * type parameter and with qualifiers merged from the enclosing context, the parent's qualifiers
 * and the argument's annotations. Null is returned when the type is absent, when no constructor is
 * found for it, or when the context is covariant and the type is a SpecialKotlinType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

// Mapper for type parameters
public final class TypeArgumentsMapper implements Transformer2 {
    public final JavaTypeQualifiers javaTypeQualifiers;

    public TypeArgumentsMapper(JavaTypeQualifiers javaTypeQualifiers) {
        this.javaTypeQualifiers = javaTypeQualifiers;
    }

    @Override
    public final Object transform(Object indexedThing) {
        JavaTypeQualifiers.TypeContext typeContext = (JavaTypeQualifiers.TypeContext) indexedThing;
        typeContext.getClass();
        TypeMarker actualType = typeContext.type;
        // The stored qualifiers must be an EnhancementContext, or this cast throws a
        // ClassCastException.
        EnhancementContext context = (EnhancementContext) javaTypeQualifiers;
        boolean z = false;
        // In a covariant context, a TypeRef that is a SpecialKotlinType yields null. A marker that
        // is not a TypeRef is passed to Errors.fail with a message naming the value and its class.
        if (context.isCovariant) {
            if (actualType != null) {
                actualType.getClass();
                if (actualType instanceof TypeRef) {
                    z = actualType instanceof SpecialKotlinType;
                } else {
                    StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ");
                    builder.append(actualType);
                    builder.append(", ");
                    Class<?> aClass = actualType.getClass();
                    Errors.fail(MessageBuilder.appendClassName(ReflectionHelper.reflectionFactory, aClass, builder));
                }
                if (z) {
                    return null;
                }
            }
        }

        if (actualType != null) {
            TypeSystemContext systemContext = TypeSystemContext.INSTANCE;
            Named2 constructor = systemContext.constructorOf(actualType);
            if (constructor != null) {
                Iterable parameters = TypeSystemOps.INSTANCE.parametersOf(constructor);
                Iterable arguments = TypeSystemOps.INSTANCE.argumentsOf(actualType);
                Iterator parameterIterator = parameters.iterator();
                Iterator argumentIterator = arguments.iterator();
                // The capacity is the smaller of the two size hints because the loop stops at the
                // shorter sequence; for example, 2 parameters and 3 arguments give 2 elements.
                ArrayList result = new ArrayList<>(Math.min(CollectionUtils2.sizeOrDefault(parameters, 10), CollectionUtils2.sizeOrDefault(arguments, 10)));

                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                    Object next = parameterIterator.next();
                    TypeArgument argument = (TypeArgument) argumentIterator.next();
                    TypeParameter typeParameter = (TypeParameter) next;
                    TypeRef argumentType = TypeSystemOps.INSTANCE.typeOf(systemContext, argument);

                    JavaTypeQualifiers.TypeContext element;
                    // An argument without a type gets a null type and keeps the parent's
                    // qualifiers unmerged.
                    if (argumentType == null) {
                        element = new JavaTypeQualifiers.TypeContext(null, typeContext.qualifiers, typeParameter);
                    } else {
                        // The merge combines the context's qualifier settings, the parent's
                        // qualifiers and the argument type's annotations.
                        QualifierSet qualifiers = QualifierMerger.merge(context.qualifierSettings(), typeContext.qualifiers, argumentType.getAnnotations());
                        element = new JavaTypeQualifiers.TypeContext(argumentType, qualifiers, typeParameter);
                    }

                    result.add(element);
                }

                return result;
            }
        }

        return null;
    }
}
