/*
 * Data model holding a section title; toString prints it as UCSectionTitlePM.
 */
package unnamed

data class SectionTitleModel(
    val title: String,
) : PresentationModel() {
    override fun toString(): String = "UCSectionTitlePM(title=$title)"
}
