/*
 * Combines several helpers in one class, with createDefault's result chosen by kind. zza(zzhfj)
 * passes three values to zzhot.zza: the Tink XChaCha20Poly1305 key type URL, zzhlq.a of the
 * config's zzc() value, and zzhvr.zzc().zzaM(). zza(Any?) calls zzf on a zzddp. The companion
 * holds shared instances for kinds 2 to 5, plus reflection helpers that map annotations and Java
 * classes to ClassRef values and between boxed and primitive classes.
 */
package unnamed

import com.google.android.gms.internal.ads.zzddp
import com.google.android.gms.internal.ads.zzdjm
import com.google.android.gms.internal.ads.zzhfj
import com.google.android.gms.internal.ads.zzhjo
import com.google.android.gms.internal.ads.zzhlq
import com.google.android.gms.internal.ads.zzhoc
import com.google.android.gms.internal.ads.zzhot
import com.google.android.gms.internal.ads.zzhow
import com.google.android.gms.internal.ads.zzhvr
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.measurement.internal.zzfy
import java.security.GeneralSecurityException

class TinkKeyFactory(@JvmField val kind: Int) : DefaultValueSupplier, zzdjm, zzhoc {
    /**
     * Kind 2 returns zzahe.zza(). Every other kind, including 3, 4 and 5 from the companion,
     * returns zzags.zzy() converted to Int.
     */
    override fun createDefault(): Any? =
        when (kind) {
            2 -> {
                zzfy.a
                zzahe.zza()
            }
            else -> {
                zzfy.a
                zzags.zzy().toInt()
            }
        }

    @Throws(GeneralSecurityException::class)
    override fun zza(zzhfj: zzhfj): zzhow {
        val tinkConfig =
            zzhfj as zzhjo
        zzhlq.a

        return zzhot.zza(
            "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
            zzhlq.a(tinkConfig.zzc()),
            zzhvr
                .zzc()
                .zzaM(),
        )
    }

    /**
     * The argument must be a zzddp, or the cast throws.
     */
    override fun zza(o: Any?) {
        val tinkKey =
            o as zzddp
        tinkKey.zzf()
    }

    companion object {
        @JvmField
        val INSTANCE_OF_TYPE_B = TinkKeyFactory(2)

        @JvmField
        val INSTANCE_OF_TYPE_C = TinkKeyFactory(3)

        @JvmField
        val INSTANCE_OF_TYPE_D = TinkKeyFactory(4)

        @JvmField
        val INSTANCE_OF_TYPE_E = TinkKeyFactory(5)

        @JvmStatic
        fun annotationClassRef(annotation: Annotation): ClassRef {
            // Casting to java.lang.annotation.Annotation exposes annotationType(), the declared
            // annotation interface, rather than the runtime class of the instance.
            val annotationType = (annotation as java.lang.annotation.Annotation).annotationType()
            return ClassRefs.factory.classRefOf(annotationType)
        }

        @JvmStatic
        fun jvmClass(ref: ClassRef): Class<*> {
            // ref must be a JvmClassRef; any other ClassRef throws ClassCastException.
            val jClass = (ref as JvmClassRef).jClass()
            return jClass
        }

        @JvmStatic
        fun boxedClass(ref: ClassRef): Class<*> {
            val jClass = (ref as JvmClassRef).jClass()
            // Example: int maps to java.lang.Integer and void to java.lang.Void, while a
            // non-primitive class such as String comes back unchanged.
            if (!jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> jClass
            }
        }

        @JvmStatic
        fun primitiveClass(ref: ClassRef): Class<*>? {
            val jClass = (ref as JvmClassRef).jClass()
            // This is the reverse of boxedClass. java.lang.Integer gives int, an already primitive
            // class returns itself, and any other class gives null.
            if (jClass.isPrimitive) {
                return jClass
            }
            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> Double::class.javaPrimitiveType
                else -> null
            }
        }

        /**
         * Wraps any Java class, primitive or not, in a ClassRef through the same shared factory
         * that annotationClassRef uses.
         */
        @JvmStatic
        fun classRef(c: Class<*>): ClassRef = ClassRefs.factory.classRefOf(c)

        // Reads the two characters at i and i + 1 as a single base-128 number.
        @JvmStatic
        fun charPairCode(i: Int, s: String): Int = (s[i].code shl 7) + s[i + 1].code
    }
}
