/*
 * Describes a privacy data section by its schema id, its version and an ordered list of field
 * definitions.
 */
package unnamed

class UsNationalPrivacyData : PrivacyDataBase() {
    /**
     * Schema version 9 is separate from the Version field defined below, which defaults to 1.
     */
    override val schemaVersion = 9
    override val schemaId = "usva"
    /**
     * The list holds 11 fields. Version is the only one with segmentType 6. The others use
     * segmentType 2 and default to 0.
     */
    override val fields: List<FieldDefinition> = CollectionUtils.listOf(
        FieldDefinition(
            name = "Version",
            fieldType = FieldType.INT,
            segmentType = 6,
            segmentSubType = null,
            defaultValue = 1
        ),
        FieldDefinition(
            name = "SharingNotice",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SaleOptOutNotice",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "TargetedAdvertisingOptOutNotice",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SaleOptOut",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "TargetedAdvertisingOptOut",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "SensitiveDataProcessing",
            fieldType = FieldType.INT_ARRAY,
            segmentType = 2,
            segmentSubType = 8,
            defaultValue = List(8) { 0 }
        ),
        FieldDefinition(
            name = "KnownChildSensitiveDataConsents",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaCoveredTransaction",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaOptOutOptionMode",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        ),
        FieldDefinition(
            name = "MspaServiceProviderMode",
            fieldType = FieldType.INT,
            segmentType = 2,
            segmentSubType = null,
            defaultValue = 0
        )
    )

    /**
     * Kotlin runs property initializers before this init block. That means schemaVersion, schemaId
     * and fields are already assigned when initialize() runs, which would not be true if it were
     * called from the base class constructor.
     */
    init {
        this.initialize()
    }

    companion object Companion
}
