/*
 * Zero-argument lambda that turns each content group of a consent settings state into a section of
 * mapped service rows, then normalizes the resulting list.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SectionListProvider(
    val state: DefaultConsentSettingsState
) : Lambda<List<*>>(0), () -> List<*> {
    override fun invoke(): List<*> {
        val mapper = ServiceItemMapper()
        val section = state
        val content = section.content
        val controller = section.controller
        // controller.finishGroup runs once after each group's services are mapped, so the
        // controller sees the groups one by one in content order.
        val sections = content.sections.map { group ->
            val title = group.title
            val services = group.services.map { service ->
                mapper.map(service, controller.toggleFor(service), controller)
            }
            controller.finishGroup()
            DefaultConsentServicesSection(title, services, null, null)
        }
        return SectionLists.normalize(sections) as List<*>
    }
}
