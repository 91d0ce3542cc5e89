/*
 * Lazily computes one of two results, chosen by kind, which is set by whichever constructor was
 * used. Kind 0 resolves default qualifiers for a ge0 annotation set through QualifierResolver.b,
 * using the context's components and its qualifier holder. Kind 1 builds the constructor
 * descriptors of a Java class scope. It makes one descriptor per declared constructor that
 * survives the filter and mapper. For a record it adds one built from the components when no
 * declared constructor has the same signature. It then hands the list to the components' o.f, and
 * if the list is still empty, builds an annotation constructor from the class's methods. The final
 * list goes through the signature enhancer and is returned via CollectionUtils2.u0.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class DescriptorFactory implements Supplier2 {
   /**
    * 0 selects the qualifier computation and 1 the constructor descriptors; any value other than 0
    * takes the constructor path. classData holds a ge0 for kind 0 and a ClassMemberScope for kind
    * 1.
    */
   public final int kind;
   public final Object classData;
   public final LazyContext context;

   public DescriptorFactory(LazyContext context, ge0 annotations) {
      this.kind = 0;
      this.context = context;
      this.classData = annotations;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      LazyContext context = this.context;
      Object data = this.classData;
      switch (kind) {
         case 0:
            ge0 annotations = (ge0)data;
            // These getClass() calls act as null checks and throw NullPointerException on null.
            context.getClass();
            annotations.getClass();
            return QualifierResolver.b(((ResolverComponents)context.a).j, (DefaultQualifiers)((ValueHolder)context.c).getValue(), annotations);
         default:
            ClassMemberScope scope = (ClassMemberScope)data;
            JavaClassWrapper javaClass = scope.o;
            LazyContext ownerContext = scope.b;
            ClassDescriptorRef owner = scope.n;
            // Reads constructors straight from the wrapped class by reflection, non-public ones
            // included. For an interface or a primitive type this array is empty, so the loop
            // below adds nothing.
            Constructor[] declaredConstructors = javaClass.a.getDeclaredConstructors();
            declaredConstructors.getClass();
            rde constructorSequence = ArrayUtils.s(declaredConstructors);
            ConstructorFilter filter = ConstructorFilter.h;
            FilteredSequence filtered = new FilteredSequence(constructorSequence, false, filter);
            ConstructorMapper mapper = ConstructorMapper.h;
            // The filtered and mapped constructor elements are collected first, so their count can
            // set the capacity of the descriptor list.
            Collection constructors = SequenceUtils.p(new MappedSequence(filtered, mapper));
            ArrayList descriptors = new ArrayList(constructors.size());
            List result = descriptors;
            Iterator constructorIterator = constructors.iterator();

            while(constructorIterator.hasNext()) {
               ReflectConstructorElement constructor = (ReflectConstructorElement)constructorIterator.next();
               // Each declared constructor becomes a descriptor owned by the class. Its
               // annotations come from AnnotationResolver.c, and it is tied back to its element
               // through a DelegatingWrapper.
               LazyConstructorDescriptor descriptor = LazyConstructorDescriptor.d1(owner, AnnotationResolver.c(ownerContext, constructor), false, new DelegatingWrapper((ReflectTypeElement)constructor));
               int typeParameterCount = owner.w().size();
               ValueHolder qualifiers = (ValueHolder)ownerContext.c;
               ResolverComponents components = (ResolverComponents)ownerContext.a;
               // Each constructor gets its own LazyContext that shares components and qualifiers
               // but has a TypeParameterScope for this constructor. Its value parameters and its
               // own type parameters are resolved in that context.
               TypeParameterScope typeParameterScope = new TypeParameterScope(ownerContext, descriptor, constructor, typeParameterCount);
               LazyContext constructorContext = new LazyContext(components, typeParameterScope, qualifiers);
               ValueParameterResolver.ResolvedParameters parameters = ValueParameterResolver.u(constructorContext, descriptor, constructor.l());
               List classTypeParameters = owner.w();
               classTypeParameters.getClass();
               ArrayList typeParameters = constructor.getTypeParameters();
               ArrayList resolvedTypeParameters = new ArrayList(IterableUtils.p(typeParameters, 10));
               Iterator typeParameterIterator = typeParameters.iterator();

               while(typeParameterIterator.hasNext()) {
                  JavaTypeParam typeParameter = (JavaTypeParam)typeParameterIterator.next();
                  TypeParamDescriptor resolved = ((TypeParamResolver)constructorContext.b).a(typeParameter);
                  resolved.getClass();
                  resolvedTypeParameters.add(resolved);
               }

               // Merges the class's type parameters with the constructor's resolved ones before
               // the descriptor is set up with the parameters and the mapped visibility.
               List allTypeParameters = CollectionUtils2.d0(classTypeParameters, resolvedTypeParameters);
               descriptor.c1(parameters.a, VisibilityMapper.a(constructor.e()), allTypeParameters);
               descriptor.W0(false);
               descriptor.X0(parameters.b);
               descriptor.Y0(owner.v());
               descriptors.add(descriptor);
            }

            boolean isRecord = javaClass.D();
            ge0 emptyAnnotations = ge0.a.a;
            l1: {
               // records get a constructor built from their components unless one with the same signature exists
               if (isRecord) {
                  Object ownerComponents = ownerContext.a;
                  LazyConstructorDescriptor recordConstructor = LazyConstructorDescriptor.d1(owner, emptyAnnotations, true, new DelegatingWrapper((ReflectTypeElement)javaClass));
                  List recordComponents = javaClass.z();
                  ArrayList recordParameters = new ArrayList(recordComponents.size());
                  TypeAttributes recordAttributes = TypeAttributeFactory.c(TypeUsageKind.COMMON, false, null, 6);
                  Iterator componentIterator = recordComponents.iterator();

                  // index counts components from 0 and becomes each parameter's position, so the
                  // parameter order follows javaClass.z().
                  for(int index = 0; componentIterator.hasNext(); ++index) {
                     RecordComponentElement component = (RecordComponentElement)componentIterator.next();
                     ResolvedType componentType = ((TypeResolverImpl)ownerContext.d).d(component.getType(), recordAttributes);
                     recordParameters.add(new ParameterDescriptorImpl(recordConstructor, null, index, emptyAnnotations, component.getName(), componentType, false, false, false, null, new DelegatingWrapper((ReflectTypeElement)component)));
                  }

                  recordConstructor.X0(false);
                  VisibilityRef recordVisibility = owner.e();
                  recordVisibility.getClass();
                  // When the class's visibility equals VisibilityConstants.b, the built
                  // constructor gets VisibilityConstants.c instead. The annotation constructor
                  // below makes the same swap.
                  if (recordVisibility.equals(VisibilityConstants.b)) {
                     recordVisibility = VisibilityConstants.c;
                     recordVisibility.getClass();
                  }

                  recordConstructor.b1(recordParameters, recordVisibility);
                  recordConstructor.W0(false);
                  recordConstructor.Y0(owner.v());
                  // Computed once here with mode 2, then compared against each declared
                  // descriptor's signature in the loop below.
                  String signature = DescriptorSignatures.a(recordConstructor, 2);

                  l2: {
                     if (!descriptors.isEmpty()) {
                        Iterator existingIterator = descriptors.iterator();

                        do {
                           if (!existingIterator.hasNext()) {
                              break l2;
                           }
                        } while(!DescriptorSignatures.a((FunctionDescriptorRef)existingIterator.next(), 2).equals(signature));

                        // A match leaves l1 without adding the record constructor. Running out of
                        // descriptors, or having none at all, ends l2 and falls through to the
                        // add.
                        break l1;
                     }
                  }

                  descriptors.add(recordConstructor);
                  Object contextComponents = context.a;
               }
            }

            ((ResolverComponents)context.a).o.f(owner, descriptors, context);
            SignatureEnhancer enhancer = ((ResolverComponents)context.a).k;
            // without declared constructors, annotation classes get one built from their methods
            if (descriptors.isEmpty()) {
               // Only A() decides the annotation case here.
               boolean isAnnotation = javaClass.A();
               javaClass.C();
               LazyConstructorDescriptor annotationConstructor;
               // For a class that is not an annotation and still has no constructors,
               // annotationConstructor stays null, and that null is what gets wrapped at the end.
               if (!isAnnotation) {
                  annotationConstructor = null;
               } else {
                  Object annotationOwnerComponents = ownerContext.a;
                  TypeResolverImpl typeResolver = (TypeResolverImpl)ownerContext.d;
                  annotationConstructor = LazyConstructorDescriptor.d1(owner, emptyAnnotations, true, new DelegatingWrapper((ReflectTypeElement)javaClass));
                  List annotationParameters;
                  if (isAnnotation) {
                     List methods = javaClass.x();
                     ArrayList parameterList = new ArrayList(methods.size());
                     annotationParameters = parameterList;
                     TypeAttributes annotationAttributes = TypeAttributeFactory.c(TypeUsageKind.COMMON, true, null, 6);
                     ArrayList valueMethods = new ArrayList();
                     ArrayList otherMethods = new ArrayList();
                     Iterator methodIterator = methods.iterator();

                     while(methodIterator.hasNext()) {
                        Object method = methodIterator.next();
                        // Methods named JvmNames.b are split from the rest, so that such a method
                        // can take parameter position 0.
                        if (Equality.a(((JavaMethodElement)method).getName(), JvmNames.b)) {
                           valueMethods.add(method);
                        } else {
                           otherMethods.add(method);
                        }
                     }

                     valueMethods.size();
                     // CollectionUtils2.N may give null, and that case is checked next.
                     JavaMethodElement valueMethod = (JavaMethodElement)CollectionUtils2.N(valueMethods);
                     if (valueMethod != null) {
                        JavaTypeElement returnType = valueMethod.k();
                        Pair types;
                        // An array return type is resolved both as the array and as its element
                        // type e(), and the second goes to scope.v. Any other type passes null in
                        // that slot.
                        if (returnType instanceof ArrayTypeElement) {
                           ArrayTypeElement arrayType = (ArrayTypeElement)returnType;
                           types = new Pair(typeResolver.c(arrayType, annotationAttributes, true), typeResolver.d(arrayType.e(), annotationAttributes));
                        } else {
                           types = new Pair(typeResolver.d(returnType, annotationAttributes), null);
                        }

                        scope.v(parameterList, annotationConstructor, 0, valueMethod, (ResolvedType)types.a, (ResolvedType)types.b);
                     }

                     // The other methods are numbered after it, in the order of javaClass.x().
                     // With a value method present, positions run 1, 2, 3 and so on; without one,
                     // they run 0, 1, 2.
                     int offset = valueMethod != null ? 1 : 0;
                     int position = 0;
                     Iterator otherIterator = otherMethods.iterator();

                     while(otherIterator.hasNext()) {
                        JavaMethodElement otherMethod = (JavaMethodElement)otherIterator.next();
                        scope.v(parameterList, annotationConstructor, position + offset, otherMethod, typeResolver.d(otherMethod.k(), annotationAttributes), null);
                        ++position;
                     }
                  } else {
                     annotationParameters = Collections.EMPTY_LIST;
                  }

                  annotationConstructor.X0(false);
                  VisibilityRef annotationVisibility = owner.e();
                  annotationVisibility.getClass();
                  if (annotationVisibility.equals(VisibilityConstants.b)) {
                     annotationVisibility = VisibilityConstants.c;
                     annotationVisibility.getClass();
                  }

                  annotationConstructor.b1(annotationParameters, annotationVisibility);
                  // This one passes true to W0, while the record and declared constructors pass
                  // false.
                  annotationConstructor.W0(true);
                  annotationConstructor.Y0(owner.v());
               }

               // result is replaced only when nothing was collected; otherwise it still refers to
               // descriptors.
               result = CollectionUtils.i(annotationConstructor);
            }

            // The enhancer's c is applied to the final list within the outer context, and u0 turns
            // its output into the returned collection.
            return CollectionUtils2.u0(enhancer.c(context, result));
      }
   }

   public DescriptorFactory(LazyContext context, ClassMemberScope scope) {
      this.kind = 1;
      this.classData = scope;
      this.context = context;
   }
}
