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

/** A section field's kind (the library's, as the first commit's FieldDefinition names it): an integer, or a list of them. */
enum class FieldType { INT, INT_ARRAY }

/**
 * A GPP section: its id, its fields (the first commit's [FieldDefinition]s) in encoding order and
 * their values (their defaults until set), and whether the user opted in and the settings were applied.
 */
abstract class GppSection(val sectionType: Int, private val name: String, private val specs: List<FieldDefinition>) {

    private val values = LinkedHashMap<String, Any>()
    var isOptedIn: Boolean = false
    var isApplied: Boolean = false

    init {
        for (spec in specs) values[spec.name] = if (spec.type == FieldType.INT_ARRAY) (spec.defaultValue as List<*>).toMutableList() else spec.defaultValue as Int
    }

    fun getSectionName(): String = name

    fun getField(fieldName: String): Any? = values[fieldName]

    @Throws(GppFieldError::class)
    fun setField(fieldName: String, value: Any) {
        val spec = specs.firstOrNull { it.name == fieldName } ?: throw GppFieldError("Unknown field $fieldName in $name")
        val max = (1 shl spec.numBits) - 1
        val ok = if (spec.type == FieldType.INT_ARRAY) {
            value is List<*> && value.size == spec.arrayLength && value.all { it is Int && it in 0..max }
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
            val items = if (spec.type == FieldType.INT_ARRAY) (values[spec.name] as List<*>).map { it as Int } else listOf(values[spec.name] as Int)
            for (item in items) bits.append(Integer.toBinaryString(item).padStart(spec.numBits, '0'))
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
            values[spec.name] = if (spec.type == FieldType.INT_ARRAY) MutableList(spec.arrayLength ?: 0) { next(spec.numBits) } else next(spec.numBits)
        }
    }
}

/** The US national section (id 7). */
class UsNatSection : GppSection(
    7, "usnat",
    listOf(
        FieldDefinition("Version", FieldType.INT, 6, null, 1),
        FieldDefinition("SharingNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SharingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataProcessingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataLimitUseNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("SharingOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, 16, ArrayList(List(16) { 0 })),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT_ARRAY, 2, 3, ArrayList(List(3) { 0 })),
        FieldDefinition("PersonalDataConsents", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, null, 0),
    )
)

/** The state section (id 13) used where the national one does not apply. */
class UsCaSection : GppSection(
    13, "usca",
    listOf(
        FieldDefinition("Version", FieldType.INT, 6, null, 1),
        FieldDefinition("ProcessingNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, 8, ArrayList(List(8) { 0 })),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT_ARRAY, 2, 3, ArrayList(List(3) { 0 })),
        FieldDefinition("AdditionalDataProcessingConsent", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, null, 0),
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
