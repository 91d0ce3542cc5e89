// Stand-in for the Usercentrics GPP library's section model and storage, which are not served: sections of named fields, encoded to GPP bit strings through GppStringCodec and kept in a KeyValueStorage.
package unnamed

import com.usercentrics.gpp.core.errors.GppFieldError
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation

/**
 * Gives the user's location.
 */
fun interface LocationProvider {
    fun getLocation(): UsercentricsLocation
}

/**
 * One field of a section: an integer of [bits] bits, or, with [count], a list of that many such
 * integers.
 */
class GppFieldSpec(val name: String, val bits: Int, val count: Int = 0)

/**
 * A GPP section: its id, its fields in encoding order and their values (0 until set), and whether
 * the user opted in and the settings were applied.
 */
abstract class GppSection(val sectionType: Int, private val name: String, private val specs: List<GppFieldSpec>) {

    private val values = LinkedHashMap<String, Any>()
    var isOptedIn: Boolean = false
    var isApplied: Boolean = false

    init {
        for (spec in specs) values[spec.name] = if (spec.count > 0) MutableList(spec.count) { 0 } else 0
    }

    fun getSectionName(): String = name

    fun getField(fieldName: String): Any? = values[fieldName]

    @Throws(GppFieldError::class)
    fun setField(fieldName: String, value: Any) {
        val spec = specs.firstOrNull { it.name == fieldName } ?: throw GppFieldError("Unknown field $fieldName in $name")
        val max = (1 shl spec.bits) - 1
        val ok = if (spec.count > 0) {
            value is List<*> && value.size == spec.count && value.all { it is Int && it in 0..max }
        } else {
            value is Int && value in 0..max
        }
        if (!ok) throw GppFieldError("Invalid value $value for $fieldName in $name")
        values[fieldName] = if (value is List<*>) value.map { it as Int }.toMutableList() else value
    }

    /** The section's fields as a GPP (URL-safe Base64) string. */
    fun encode(): String {
        val bits = StringBuilder()
        for (spec in specs) {
            val items = if (spec.count > 0) (values[spec.name] as List<*>).map { it as Int } else listOf(values[spec.name] as Int)
            for (item in items) bits.append(Integer.toBinaryString(item).padStart(spec.bits, '0'))
        }
        return GppStringCodec.encodeBitString(bits.toString())
    }

    /** Reads the fields back from a string that [encode] wrote. */
    @Throws(GppFieldError::class)
    fun decode(encoded: String) {
        val bits = GppStringCodec.decodeBase64Url(encoded)
        var at = 0
        fun next(width: Int): Int {
            if (at + width > bits.length) throw GppFieldError("GPP string too short for $name")
            return bits.substring(at, at + width).toInt(2).also { at += width }
        }
        for (spec in specs) {
            values[spec.name] = if (spec.count > 0) MutableList(spec.count) { next(spec.bits) } else next(spec.bits)
        }
    }
}

/** The US national section (id 7). */
class UsNatSection : GppSection(
    7, "usnat",
    listOf(
        GppFieldSpec("Version", 6),
        GppFieldSpec("SharingNotice", 2),
        GppFieldSpec("SaleOptOutNotice", 2),
        GppFieldSpec("SharingOptOutNotice", 2),
        GppFieldSpec("TargetedAdvertisingOptOutNotice", 2),
        GppFieldSpec("SensitiveDataProcessingOptOutNotice", 2),
        GppFieldSpec("SensitiveDataLimitUseNotice", 2),
        GppFieldSpec("SaleOptOut", 2),
        GppFieldSpec("SharingOptOut", 2),
        GppFieldSpec("TargetedAdvertisingOptOut", 2),
        GppFieldSpec("SensitiveDataProcessing", 2, 16),
        GppFieldSpec("KnownChildSensitiveDataConsents", 2, 3),
        GppFieldSpec("PersonalDataConsents", 2),
        GppFieldSpec("MspaCoveredTransaction", 2),
        GppFieldSpec("MspaOptOutOptionMode", 2),
        GppFieldSpec("MspaServiceProviderMode", 2),
    )
)

/** The state section (id 13) used where the national one does not apply. */
class UsCaSection : GppSection(
    13, "usca",
    listOf(
        GppFieldSpec("Version", 6),
        GppFieldSpec("ProcessingNotice", 2),
        GppFieldSpec("SaleOptOutNotice", 2),
        GppFieldSpec("TargetedAdvertisingOptOutNotice", 2),
        GppFieldSpec("SaleOptOut", 2),
        GppFieldSpec("TargetedAdvertisingOptOut", 2),
        GppFieldSpec("SensitiveDataProcessing", 2, 8),
        GppFieldSpec("KnownChildSensitiveDataConsents", 2, 3),
        GppFieldSpec("AdditionalDataProcessingConsent", 2),
        GppFieldSpec("MspaCoveredTransaction", 2),
        GppFieldSpec("MspaOptOutOptionMode", 2),
        GppFieldSpec("MspaServiceProviderMode", 2),
    )
)

/** The sections being edited, by id. */
class GppModel(val sections: MutableMap<Int, GppSection> = LinkedHashMap()) {
    fun sectionIds(): List<Int> = sections.keys.toList()

    fun section(id: Int): Any? = sections[id]
}

/**
 * Keeps the GPP sections in [storage]: the list of section ids and each section's string, with its
 * opted-in and applied flags. An edit starts from what is stored; [commit] writes it back.
 */
class GppStore(private val storage: KeyValueStorage) {

    private var model: GppModel? = null

    fun sectionIds(): List<Int> =
        storage.getString(SECTIONS_KEY, null)?.split('_')?.mapNotNull { it.toIntOrNull() }.orEmpty()

    /** The stored sections, read back from their strings. */
    fun read(): GppModel {
        val read = GppModel()
        for (id in sectionIds()) {
            val section = newSection(id) ?: continue
            val encoded = storage.getString(sectionKey(id), null) ?: continue
            section.decode(encoded)
            section.isOptedIn = storage.getString(flagsKey(id), null)?.startsWith("1") == true
            section.isApplied = storage.getString(flagsKey(id), null)?.endsWith("1") == true
            read.sections[id] = section
        }
        return read
    }

    fun beginEdit() {
        if (model == null) model = read()
    }

    fun getModel(): GppModel? = model

    fun commit() {
        val edited = model ?: return
        for (id in sectionIds() - edited.sectionIds().toSet()) {
            storage.remove(sectionKey(id))
            storage.remove(flagsKey(id))
        }
        for ((id, section) in edited.sections) {
            storage.putString(sectionKey(id), section.encode())
            storage.putString(flagsKey(id), (if (section.isOptedIn) "1" else "0") + (if (section.isApplied) "1" else "0"))
        }
        storage.putString(SECTIONS_KEY, edited.sectionIds().joinToString("_"))
        model = null
    }

    fun clear() {
        for (id in sectionIds()) {
            storage.remove(sectionKey(id))
            storage.remove(flagsKey(id))
        }
        storage.remove(SECTIONS_KEY)
        model = GppModel()
    }

    private fun newSection(id: Int): GppSection? = when (id) {
        7 -> UsNatSection()
        13 -> UsCaSection()
        else -> null
    }

    companion object {
        const val SECTIONS_KEY = "IABGPP_GppSID"
        fun sectionKey(id: Int) = "IABGPP_${id}_String"
        fun flagsKey(id: Int) = "IABGPP_${id}_Flags"
    }
}
