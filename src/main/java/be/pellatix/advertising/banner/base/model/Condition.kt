/*
 * Defines the rules that test one candidate value against a configured string, and the serializer
 * registrations that let those rules be decoded from JSON and passed in Parcels. The "comparer"
 * discriminator selects a subclass by its serial name, and that subclass's matches method compares
 * the candidate with its value. The numeric rules share compareAsFloats and the version rules
 * share compareVersions. The date rules parse value with toDateOrNull and compare it with the
 * current time. The string, date and version rules return false for a candidate that is neither a
 * String nor null, although Contains and DoesNotContain also accept lists.
 */
package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import unnamed.ConditionSerializerSelector
import unnamed.DateFormats
import unnamed.parseVersion

@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

    /**
     * This is carried in JSON and in parcels, but no matches implementation below reads it, so the
     * caller must turn it into the candidate it passes in.
     */
    abstract val field: String

    abstract fun matches(candidate: Any?): Boolean

    companion object {

        // Numeric comparison of both values; null when either one is not a number.
        private fun compareAsFloats(expected: Any?, actual: Any?): Int? {
            // Going through toString lets Int, Double and numeric String candidates compare alike,
            // so 3 and "3.0" compare as equal (0).
            val e = expected?.toString()?.toFloatOrNull() ?: return null
            val a = actual?.toString()?.toFloatOrNull() ?: return null
            // The result is negative when expected is the smaller number. Callers pass the
            // candidate as expected, so for candidate "2" and value "10.5" the result is below
            // zero and LessThan matches, although a plain string comparison would put "10.5"
            // first.
            return e.compareTo(a)
        }

        /**
         * Subtracts the numericValue of the two parsed versions, and callers use only the sign of
         * that difference. A side that is null or that parseVersion turns into null gives null,
         * which every version rule treats as no match.
         */
        private fun compareVersions(expected: String?, actual: String?): Int? {
            val e = expected?.parseVersion() ?: return null
            val a = actual?.parseVersion() ?: return null
            return e.numericValue - a.numericValue
        }

        /**
         * Registers every subclass except Ignore under Condition. A discriminator with no
         * registered name is handed to ConditionSerializerSelector, which returns the strategy to
         * decode with, or null.
         */
        fun registerConditionSerializers(module: SerializersModuleBuilder) {
            module.polymorphic(Condition::class) {
                subclass(Equals::class, Equals.serializer())
                subclass(NotEquals::class, NotEquals.serializer())
                subclass(Contains::class, Contains.serializer())
                subclass(DoesNotContain::class, DoesNotContain.serializer())
                subclass(LessThan::class, LessThan.serializer())
                subclass(LessThanOrEqual::class, LessThanOrEqual.serializer())
                subclass(GreaterThan::class, GreaterThan.serializer())
                subclass(GreaterThanOrEqual::class, GreaterThanOrEqual.serializer())
                subclass(RegularExpression::class, RegularExpression.serializer())
                subclass(StartsWith::class, StartsWith.serializer())
                subclass(NotStartsWith::class, NotStartsWith.serializer())
                subclass(EndsWith::class, EndsWith.serializer())
                subclass(NotEndsWith::class, NotEndsWith.serializer())
                subclass(Before::class, Before.serializer())
                subclass(After::class, After.serializer())
                subclass(VersionLessThan::class, VersionLessThan.serializer())
                subclass(VersionLessThanOrEqual::class, VersionLessThanOrEqual.serializer())
                subclass(VersionGreaterThan::class, VersionGreaterThan.serializer())
                subclass(VersionGreaterThanOrEqual::class, VersionGreaterThanOrEqual.serializer())
                // The generic function type cannot be checked at runtime, so this cast only
                // confirms that the selector is a one-argument function.
                @Suppress("UNCHECKED_CAST")
                defaultDeserializer(ConditionSerializerSelector() as (String?) -> DeserializationStrategy<Condition>?)
            }
        }

        /**
         * Registers the four ConditionalConfig subtypes. No default deserializer is set here, so
         * an unknown discriminator raises a decoding error instead of being handed to a selector.
         */
        fun registerConditionalConfigSerializers(module: SerializersModuleBuilder) {
            module.polymorphic(ConditionalConfig::class) {
                subclass(
                    ConditionalConfig.ArrayChange::class,
                    ConditionalConfig.ArrayChange.serializer()
                )
                subclass(ConditionalConfig.Deletion::class, ConditionalConfig.Deletion.serializer())
                subclass(ConditionalConfig.New::class, ConditionalConfig.New.serializer())
                subclass(ConditionalConfig.Edit::class, ConditionalConfig.Edit.serializer())
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("eq")
    data class Equals(
        override val field: String,
        val value: String?,
    ) : Condition() {

        /**
         * Kotlin's nullable String equals treats null as equal to null, so a null candidate
         * matches a null value. A non-String candidate such as the Int 5 never matches, even
         * against "5".
         */
        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                (candidate as? String).equals(value)
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("!eq")
    data class NotEquals(
        override val field: String,
        val value: String?,
    ) : Condition() {

        /**
         * The result is negated only for a String or null candidate. Any other type returns false,
         * so a non-String candidate matches neither Equals nor NotEquals.
         */
        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                !(candidate as? String).equals(value)
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("in")
    data class Contains(
        override val field: String,
        val value: String?,
    ) : Condition() {

        /**
         * For a String, this is a substring test, so "banner" contains "ann". For a List, it looks
         * for an element equal to value, so a list of Ints never contains "5". A null candidate or
         * a null value gives false.
         */
        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                value?.let { candidate?.contains(other = it) } ?: false
            } else if (candidate is List<*> && value != null) {
                candidate.contains(value)
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("!in")
    data class DoesNotContain(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // A null candidate makes the chain null, and the elvis operator turns that into
                // false. So a null candidate or a null value fails both Contains and
                // DoesNotContain.
                value?.let { candidate?.contains(other = it) }?.not() ?: false
            } else if (candidate is List<*> && value != null) {
                // Negated list test: ["a","b"] against value "c" matches.
                !candidate.contains(value)
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("lt")
    data class LessThan(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            // Matches when the candidate is numerically below value: "4" against "10" compares as
            // negative, so the result is true. A non-numeric side gives false.
            return compareAsFloats(candidate, value)?.let { it < 0 } ?: false
        }
    }

    @Serializable
    @Parcelize
    @SerialName("lte")
    data class LessThanOrEqual(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            // A non-numeric side gives null and so false. Equal numbers such as "3" and "3.0"
            // match.
            return compareAsFloats(candidate, value)?.let { it <= 0 } ?: false
        }
    }

    @Serializable
    @Parcelize
    @SerialName("gt")
    data class GreaterThan(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            // Matches when the candidate is numerically above value. A non-numeric side gives
            // false.
            return compareAsFloats(candidate, value)?.let { it > 0 } ?: false
        }
    }

    @Serializable
    @Parcelize
    @SerialName("gte")
    data class GreaterThanOrEqual(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            // A non-numeric side gives false. Equal numbers match.
            return compareAsFloats(candidate, value)?.let { it >= 0 } ?: false
        }
    }

    @Serializable
    @Parcelize
    @SerialName("regEx")
    data class RegularExpression(
        override val field: String,
        val value: String?,
    ) : Condition() {

        /**
         * The whole candidate must match, so value "ab" fails on "abc" while "ab.*" succeeds. The
         * pattern is compiled again on every call.
         */
        override fun matches(candidate: Any?): Boolean {
            if (candidate is String?) {
                return try {
                    // A null candidate returns false from inside the expression. A null value
                    // leaves the chain null, and null == true is false.
                    value?.toPattern()?.matcher(candidate as? String ?: return false)
                        ?.matches() == true
                } catch (e: Exception) {
                    false
                }
            }
            return false
        }
    }

    @Serializable
    @Parcelize
    @SerialName("sw")
    data class StartsWith(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                (candidate as? String)?.startsWith(prefix = value ?: return false) ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("!sw")
    data class NotStartsWith(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // A null value gives false, but a null candidate gives true, because null != true.
                // So a missing candidate counts as not starting with the prefix.
                val prefix = value ?: return false
                (candidate as? String)?.startsWith(prefix = prefix) != true
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("ew")
    data class EndsWith(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                (candidate as? String)?.endsWith(suffix = value ?: return false) ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("!ew")
    data class NotEndsWith(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // A null value gives false. A null candidate gives true, matching the null
                // handling of NotStartsWith.
                val suffix = value ?: return false
                (candidate as? String)?.endsWith(suffix = suffix) != true
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("bf")
    data class Before(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // The current time is compared with the parsed value, not the candidate: this
                // matches while now is earlier than value. The candidate only has to be a String
                // or null, and an unparseable value gives false.
                value?.toDateOrNull()?.let { Date().before(it) } == true
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("af")
    data class After(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // Matches once the current time is later than the parsed value. The candidate's
                // content is ignored, and an unparseable value gives false.
                value?.toDateOrNull()?.let { Date().after(it) } == true
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("ltv")
    data class VersionLessThan(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // The candidate is passed as expected, so a negative difference means the
                // candidate version is below value.
                compareVersions(expected = candidate as? String, actual = value)?.let { it < 0 }
                    ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("ltev")
    data class VersionLessThanOrEqual(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // Matches when the candidate's numericValue is at most that of value. A missing or
                // unparsed side gives false.
                compareVersions(expected = candidate as? String, actual = value)?.let { it <= 0 }
                    ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("gtv")
    data class VersionGreaterThan(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // A positive difference means the candidate version is above value.
                compareVersions(expected = candidate as? String, actual = value)?.let { it > 0 }
                    ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    @SerialName("gtev")
    data class VersionGreaterThanOrEqual(
        override val field: String,
        val value: String?,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return if (candidate is String?) {
                // Matches when the candidate version equals or exceeds value. A missing or
                // unparsed side gives false.
                compareVersions(expected = candidate as? String, actual = value)?.let { it >= 0 }
                    ?: false
            } else {
                false
            }
        }
    }

    @Serializable
    @Parcelize
    data class Ignore(
        override val field: String,
        val value: String? = null,
    ) : Condition() {

        override fun matches(candidate: Any?): Boolean {
            return true
        }
    }
}

// Parses the string with the shared date format; null when it cannot be parsed.
private fun String.toDateOrNull(): Date? {
    // Only ParseException is caught, so any other exception thrown by the shared format reaches
    // the Before or After rule that called this.
    return try {
        DateFormats.isoDateTimeFormat.parse(this)
    } catch (e: ParseException) {
        null
    }
}
