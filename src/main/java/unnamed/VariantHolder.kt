/*
 * Holds a variant number whose zza result is built by one of two paths. Its companion keeps two
 * KeyedLambda constants, two prebuilt instances, and helpers that adapt type projections.
 * adaptType leaves an argument unchanged when it has no parameter or is invariant, and otherwise
 * wraps it. wrapSerializable applies adaptType to the paired arguments of a
 * ParametersSubstitution.
 */
package unnamed

import com.google.android.gms.internal.ads.zzhhb
import com.google.android.gms.internal.ads.zzhhc
import com.google.android.gms.internal.ads.zzhjb
import com.google.android.gms.internal.ads.zzhpb
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.measurement.internal.zzfy

class VariantHolder(@JvmField val variant: Int) : ObjectSupplier, zzhpb {

    /**
     * Variant 2 reads zzfy.a and returns zzags.zzb(). Any other value configures a fresh zzhhb
     * with three integer settings and zzhhc.zza, then returns its zze() result.
     */
    override fun zza(): Any = when (variant) {
        2 -> {
            zzfy.a
            zzags.zzb()
        }
        else -> {
            zzhjb.zza
            val builder = zzhhb(0)
            builder.zzb(12)
            builder.zza(32)
            builder.zzc(16)
            builder.zzd(zzhhc.zza)
            builder.zze()
        }
    }

    companion object {

        @JvmField
        val FIRST: KeyedLambda = KeyedLambda(2019049488, SearchNameTitleLambda(), false)

        @JvmField
        val SECOND: KeyedLambda = KeyedLambda(540816938, DescriptorLambda(), false)

        @JvmField
        val kindTwo = VariantHolder(variant = 2)

        @JvmField
        val kindThree = VariantHolder(variant = 3)

        @JvmStatic
        fun adaptType(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
            // A null parameter or an invariant projection is returned unchanged.
            if (parameter == null || projection.getProjectionKind() == VarianceKind.INVARIANT) return projection
            // When the variances agree, star projections get a lazily built type from TypeFactory
            // and other projections wrap their own type. When they differ, a LazyTypeValue over
            // the projection is wrapped.
            return if (parameter.getVariance() == projection.getProjectionKind()) {
                if (projection.isStarProjection()) {
                    WrappedType(LazyTypeWrapper(StorageHolder.DEFAULT, TypeFactory(projection)))
                } else WrappedType(projection.getType())
            } else WrappedType(
                LazyTypeValue(
                    projection,
                    TypeProjectionLambda(projection),
                    false,
                    TypeAttributes.DEFAULT
                )
            )
        }

        @JvmStatic
        fun wrapSerializable(substitution: TypeSubstitution): TypeSubstitution {
            // Any other kind of substitution is wrapped as it is.
            if (substitution !is ParametersSubstitution) return SubstitutionWrapper(substitution)
            val parameters = substitution.parameters
            // Pairs every argument with its parameter and adapts it
            val arguments = substitution.arguments.zip(parameters).map { (argument, parameter) ->
                adaptType(argument, parameter)
            }.toTypedArray()
            // zip stops at the shorter list, so with three arguments and two parameters only two
            // adapted arguments reach the new substitution.
            return ParametersSubstitution(parameters, arguments, true)
        }
    }
}
