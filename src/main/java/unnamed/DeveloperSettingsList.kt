/*
 * Builds the item list for a developer settings screen from a bit mask of selected features, and
 * offers helpers for value sets and annotated values. apply emits a feature section with one row
 * per DeveloperFeature, each flagged against the mask, then an authentication section with two
 * token-corruption actions.
 */
package unnamed

import com.zenrinia.immoweb.R

class DeveloperSettingsList : ValueFunction {
    override fun apply(value: Any?): Any? {
        // A null or non-Number input throws at this cast.
        val selectedFeature = (value as Number).toLong()

        val items: MutableList<Any> = mutableListOf()

        val settingsSection = SectionHeaderItem(R.string.developer_settings_section_feature)
        items.add(settingsSection)
        items.addAll(
            DeveloperFeature.entries.map { feature ->
                val enabled = (feature.value and selectedFeature) != NO_VALUE
                DeveloperSettingsFeatureItem(
                    name = feature.featureName,
                    value = feature.value,
                    isEnabled = enabled
                )
            }
        )

        val authenticationSection = SectionHeaderItem(R.string.developer_settings_section_authentication)
        items.add(authenticationSection)

        items.add(
            DeveloperSettingsItem(
                settingName = R.string.developer_settings_corrupt_access_token,
                settingAction = TokenCorruptionType.CorruptAccessToken
            )
        )
        items.add(
            DeveloperSettingsItem(
                settingName = R.string.developer_settings_corrupt_all_tokens,
                settingAction = TokenCorruptionType.CorruptAllTokens
            )
        )

        return items
    }

    companion object {
        const val NONE = 0

        private const val NO_VALUE = 0L

        @JvmStatic
        fun fromString(value: String): SimpleValueSet =
            SimpleValueSet(ValueSets.parse(value))

        @JvmStatic
        fun toStringArray(valueSet: ValueSet): Array<String> =
            ((valueSet as SimpleValueSet).values as Collection<String>).toTypedArray()

        // Returns the first primitive field of an object marked with TypeAnnotation, or the object itself.
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun extractPrimitiveValue(value: Any?): Any? {
            if (value != null) {
                // Only annotations on the value's own class are checked, and the first
                // TypeAnnotation found decides the result.
                for (annotation in value.javaClass.annotations) {
                    if (annotation is TypeAnnotation) {
                        // first throws NoSuchElementException when the class declares no primitive
                        // field.
                        val field = value.javaClass.declaredFields.first { it.type.isPrimitive }
                        val declaredField = value.javaClass.getDeclaredField(field.name)
                        // Makes a private field readable before reading it.
                        declaredField.isAccessible = true
                        return declaredField.get(value)
                    }
                }
            }
            // Null, and any value without TypeAnnotation, is returned unchanged.
            return value
        }
    }
}
