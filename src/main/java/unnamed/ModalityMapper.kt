/*
 * Converts a SourceModality into the matching Modality. Null or any unlisted value falls back to
 * FINAL.
 */
package unnamed

object ModalityMapper {
    @JvmStatic
    fun mapModality(modality: SourceModality?): Modality =
        when (modality) {
            SourceModality.FINAL -> Modality.FINAL
            SourceModality.OPEN -> Modality.OPEN
            SourceModality.ABSTRACT -> Modality.ABSTRACT
            SourceModality.SEALED -> Modality.SEALED
            else -> Modality.FINAL
        }
}
