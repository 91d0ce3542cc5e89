/*
 * Describes consent section 11, named "usut", as an ordered list of field definitions that is
 * handed to initFields at construction.
 */
package unnamed

/**
 * Consent section "usut" (id 11) with its field definitions.
 */
class UspConsentData : ConsentSection() {
    override val schemaId: Int get() = 11
    override val schemaName: String get() = "usut"
    /**
     * The third argument is 6 for Version and 2 for all other fields. Only SensitiveDataProcessing
     * has a count, 8, and its default is a matching list of eight zeros.
     */
    override val fields: List<FieldDefinition> = CollectionUtils.listOf(
        FieldDefinition("Version", FieldType.INT, 6, null, 1),

        FieldDefinition("SharingNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, null, 0),
        FieldDefinition("SensitiveDataProcessingOptOutNotice", FieldType.INT, 2, null, 0),

        FieldDefinition("SaleOptOut", FieldType.INT, 2, null, 0),
        FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, null, 0),

        FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, 8, List(8) { 0 }),
        FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, null, 0),

        FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, null, 0),
        FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, null, 0),
    )

    /**
     * Property initializers and init blocks run in source order, so fields is already assigned
     * here. Moving this block above fields would make initFields see it unset.
     */
    init {
        initFields()
    }

    companion object
}
