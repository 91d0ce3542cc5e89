/*
 * Serves two roles. Instances pick a value factory by type and list a class node's supertypes. The
 * companion offers required-value getters for Bundle that report a missing key through
 * MissingKeyErrors.keyNotFound and then throw NullPointerException. Primitive getters detect
 * absence by reading the key twice with opposite defaults, and object getters treat a null result
 * as missing. The companion also flattens ContentNode trees into entries and converts a Bundle to
 * a map.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzaif
import kotlin.reflect.KClass

@ClassMarker
class BundleAccessor2(
    @JvmField val type: Int,
) : GraphSearch.Neighbors, ValueSupplier {
    override fun create(): Any? {
        // Only type 3 takes the zzags branch; TYPE_ONE, TYPE_FOUR and any other type fall through
        // to the zzaif one.
        return when (type) {
            3 -> zzags.zzae()
            else -> zzaif.zzb()
        }
    }

    override fun toIterable(o: Any?): Iterable<Any?> {
        // Throws ClassCastException unless o is a ClassNode; each supertype is mapped through
        // SupertypeToClass lazily, as the iterable is walked.
        return (o as ClassNode).typeConstructor().supertypes().asSequence().map(SupertypeToClass).asIterable()
    }

    companion object {
        @JvmField
        val TYPE_ONE: BundleAccessor2 = BundleAccessor2(1)

        @JvmField
        val TYPE_THREE: BundleAccessor2 = BundleAccessor2(3)

        @JvmField
        val TYPE_FOUR: BundleAccessor2 = BundleAccessor2(4)

        // A key counts as missing only when both opposite defaults come back unchanged.
        @JvmStatic
        fun getRequiredBoolean(bundle: Bundle, key: String): Boolean {
            val value = bundle.getBoolean(key, false)
            // A stored true ends the check at once; a stored false reads false again with the true
            // default, so only an absent key reaches the error.
            if (!value && bundle.getBoolean(key, true)) {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        fun flatten(other: ContentNode): List<Any> {
            // Works depth-first in child order: a PrimaryNode yields one entry with 0, a
            // SecondaryNode one with 1, and empty or unknown nodes nothing. For example, a group
            // holding a primary and a nested group with a secondary gives two entries.
            return when (other) {
                is PrimaryNode -> listOf(PrimaryEntry(other, 0))
                is SecondaryNode -> listOf(SecondaryEntry(other, 1))
                is EmptyNode -> emptyList()
                is GroupNode -> other.children().toList().flatMap { flatten(it.node) }
                else -> emptyList()
            }
        }

        @JvmStatic
        fun getRequiredDouble(bundle: Bundle, key: String): Double {
            val d = bundle.getDouble(key, Double.MIN_VALUE)
            // Double.MIN_VALUE is the smallest positive double, not the most negative; if it is
            // really stored, the second read also returns it rather than MAX_VALUE, so it is
            // returned.
            if (d != Double.MIN_VALUE || bundle.getDouble(key, Double.MAX_VALUE) != Double.MAX_VALUE) return d
            MissingKeyErrors.keyNotFound(key)
            throw NullPointerException()
        }

        @JvmStatic
        fun getRequiredFloat1(bundle: Bundle, key: String): Float {
            val f = bundle.getFloat(key, Float.MIN_VALUE)
            if (f != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) return f
            MissingKeyErrors.keyNotFound(key)
            throw NullPointerException()
        }

        @JvmStatic
        fun getRequiredInt(bundle: Bundle, key: String): Int {
            // Example: a stored Int.MIN_VALUE reads MIN_VALUE twice and is returned, while a
            // missing key reads MIN_VALUE then MAX_VALUE and fails.
            val i = bundle.getInt(key, Int.MIN_VALUE)
            if (i != Int.MIN_VALUE || bundle.getInt(key, Int.MAX_VALUE) != Int.MAX_VALUE) return i
            MissingKeyErrors.keyNotFound(key)
            throw NullPointerException()
        }

        @JvmStatic
        fun getRequiredIntArray(bundle: Bundle, key: String): IntArray {
            val intArray = bundle.getIntArray(key)
            return intArray ?: run {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getRequiredLong1(bundle: Bundle, key: String): Long {
            val l = bundle.getLong(key, Long.MIN_VALUE)
            if (l != Long.MIN_VALUE || bundle.getLong(key, Long.MAX_VALUE) != Long.MAX_VALUE) return l
            MissingKeyErrors.keyNotFound(key)
            throw NullPointerException()
        }

        @JvmStatic
        fun <T : Parcelable> getRequiredParcelableList(
            bundle: Bundle,
            key: String,
            clazz: KClass<T>,
        ): ArrayList<T> {
            val javaClass = clazz.java
            // The class argument is used only on API 34 and above; older versions call the untyped
            // getter.
            return (if (Build.VERSION.SDK_INT >= 34) { BundleApi34.getParcelableArrayList(bundle, key, javaClass) } else bundle.getParcelableArrayList<T>(key))
                ?: run {
                    MissingKeyErrors.keyNotFound(key)
                    throw NullPointerException()
                }
        }

        @JvmStatic
        fun getRequiredBundle(bundle: Bundle, key: String): Bundle {
            // A key stored with a null value also counts as missing here; isNullValue tells that
            // case apart.
            return bundle.getBundle(key) ?: run {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getRequiredString(bundle: Bundle, key: String): String {
            return bundle.getString(key) ?: run {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getRequiredStringArray1(bundle: Bundle, key: String): Array<String> {
            return bundle.getStringArray(key) ?: run {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun getRequiredStringArrayList(bundle: Bundle, key: String): ArrayList<String> {
            val stringArrayList = bundle.getStringArrayList(key)
            return stringArrayList ?: run {
                MissingKeyErrors.keyNotFound(key)
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun isNullValue(bundle: Bundle, key: String): Boolean {
            // True only for a key that exists and maps to null; a missing key gives false.
            return bundle.containsKey(key) && bundle.get(key) == null
        }

        @JvmStatic
        fun Bundle.toMap(): Map<String, Any?> {
            val bundle = this
            // The map is presized to the bundle's entry count; values are the references
            // Bundle.get returns, so nested bundles stay Bundle objects.
            return buildMap(bundle.size()) {
                for (str in bundle.keySet()) {
                    put(str, bundle.get(str))
                }
            }
        }
    }
}
