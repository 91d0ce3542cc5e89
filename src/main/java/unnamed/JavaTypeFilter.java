/*
 * Decides, for one member, whether it passes under the given type context, and returns the answer
 * as a Boolean. Members that report themselves active pass at once. Fields also pass at once when
 * they are forced or when the context is resolving type-parameter bounds. Any other member passes
 * only when the context type is an array type and its resolved TARGET annotation lists a "TYPE"
 * argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JavaTypeFilter implements Transformer2 {
    public final JavaTypeQualifiers context;
    public final JavaTypeQualifiers.TypeContext contextKey;

    public JavaTypeFilter(JavaTypeQualifiers context, JavaTypeQualifiers.TypeContext contextKey) {
        this.context = context;
        this.contextKey = contextKey;
    }

    @Override
    public final Object transform(Object it) {
        it.getClass();
        JavaType ktype = this.contextKey.type;
        JavaResolutionContext typeContext = (JavaResolutionContext) this.context;
        SignatureInfo configuration = typeContext.signatureInfo;
        JavaMember annotationProvider = (JavaMember) it;
        boolean isVisibleAnnotation = true;
        // This check runs first, so an active member passes whatever its kind or the context type.
        if ((annotationProvider instanceof HasActiveFlag) && ((HasActiveFlag) annotationProvider).isActive()) {
            return isVisibleAnnotation;
        }

        if (annotationProvider instanceof JavaField) {
            Object value = configuration.value;
            // A field that is neither forced nor in bounds mode falls through to the array check
            // below like any other member.
            if (((JavaField) annotationProvider).isForced || typeContext.mode == TypeParameterMode.TYPE_PARAMETER_BOUNDS) {
                return isVisibleAnnotation;
            }
        }

        // A null context type counts as not an array, so the result is false.
        if (ktype != null && TypeUtils.isArrayType((KType) ktype)) {
            AnnotationResolver qualifierResolver = typeContext.getAnnotationResolver();
            annotationProvider.getClass();
            Object targetAnnotation = qualifierResolver.resolveAnnotation(annotationProvider, TypeKind.Names.TARGET);
            // Looks for a "TYPE" entry among the annotation's target arguments.
            boolean hasTypeTarget = false;
            // A missing TARGET annotation or an empty argument list leaves hasTypeTarget false.
            if (targetAnnotation != null) {
                ArrayList args = qualifierResolver.getArgumentNames(targetAnnotation, false);
                if (!args.isEmpty()) {
                    Iterator iterator = args.iterator();
                    while (iterator.hasNext()) {
                        // The loop stops at the first exact "TYPE" entry, so repeated entries
                        // change nothing.
                        if (EqualityUtils.equalsNullable((String) iterator.next(), "TYPE")) {
                            hasTypeTarget = true;
                            break;
                        }
                    }
                }
            }

            if (hasTypeTarget) {
                Object value = configuration.value;
            } else {
                isVisibleAnnotation = false;
            }
        } else {
            isVisibleAnnotation = false;
        }
        return isVisibleAnnotation;
    }
}
