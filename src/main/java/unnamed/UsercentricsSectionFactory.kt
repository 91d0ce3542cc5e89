/*
 * Builds the sections of a privacy detail screen from a settings object and SectionTexts. Each
 * static builder reads one part of the settings, takes its titles and labels from texts, and
 * returns null when there is nothing to show, so callers can drop that section. The instance
 * method turns links content into a DetailSection whose link actions each receive this factory.
 */
package unnamed

import com.usercentrics.sdk.models.settings.c
import java.util.ArrayList

class UsercentricsSectionFactory(
    private val clearCacheCallback: ClearCacheCallback,
    private val showDialogAction: ShowDialogAction,
    private val dialogLauncher: DialogLauncher
) {

    companion object {
        /**
         * JvmStatic exposes these builders to Java as static methods on the class.
         */
        @JvmStatic
        fun buildEssentialServices(settings: c, texts: SectionTexts): DetailSection? {
            val items = ServiceItems.fromList(settings.e)
            if (items.isEmpty()) return null
            val title = texts.titles.essentialServices
            // The title pair is swapped: its second value goes to text1 and its first to text2;
            // the third-party builder does the same.
            return DetailSection(title.second, title.first, items = items)
        }

        @JvmStatic
        fun buildThirdPartyServices(settings: c, texts: SectionTexts): DetailSection? {
            val items = ServiceItems.fromList(settings.g)
            if (items.isEmpty()) return null
            val title = texts.titles.thirdPartyServices
            return DetailSection(text1 = title.second, text2 = title.first, items = items)
        }

        @JvmStatic
        fun buildNonEssentialDetails(settings: c, texts: SectionTexts): DetailSection? {
            val items = ServiceItems.fromList(settings.h)
            if (items.isEmpty()) return null
            val title = texts.titles.nonEssentialDetails
            // Unlike the two builders above, this title is a single value and fills only text1.
            return DetailSection(text1 = title, items = items)
        }

        @JvmStatic
        fun buildDataProcessingInfo(settings: c, texts: SectionTexts): DataProcessingSection? {
            val dpi = settings.o
            val dataProcessors = dpi?.processors
            // A null settings.o, null processors or an empty list all return null.
            if (dataProcessors.isNullOrEmpty()) return null

            // Entries come out last to first, e.g. processors A, B, C give C, B, A.
            val dataProcessing = dataProcessors.asReversed()
                .map { DataProcessingEntry(it.name, it.detail, it.description) }

            return DataProcessingSection(
                title = texts.titles.dataProcessing.title,
                intro = texts.labels.intro,
                transferText = texts.labels.transferText,
                dataProcessing = dataProcessing
            )
        }

        @JvmStatic
        fun buildDescription(settings: c, texts: SectionTexts): DetailSection? {
            val descBuilder = StringBuilder()
            val descriptionText = settings.j?.description
            if (!descriptionText.isNullOrBlank()) {
                descBuilder.append(descriptionText)
            }

            val legalBasisText = settings.j?.legalBasis
            if (!legalBasisText.isNullOrBlank()) {
                // The newline is added only after a description, so a lone legal basis has no
                // leading break; "X" and "Y" give "X\nY".
                if (descBuilder.isNotEmpty()) descBuilder.append("\n")
                descBuilder.append(legalBasisText)
            }

            val desc = descBuilder.toString()
            // Both parts null or blank yields null instead of an empty section.
            if (desc.isBlank()) return null

            val title = texts.titles.description
            return DetailSection(
                text1 = title,
                text2 = desc
            )
        }

        @JvmStatic
        fun buildControllerInfo(settings: c, texts: SectionTexts): DetailSection? {
            // A blank value such as "  " skips the section.
            if (settings.i.isBlank()) return null
            val title = texts.titles.controller

            return DetailSection(
                text1 = title,
                text2 = settings.i
            )
        }
    }

    fun buildLinksSection(section: SectionData): DetailSection {
        // Content must be LinksContent; any other type throws ClassCastException.
        val content = section.content as LinksContent
        val items = ArrayList<SectionLink>()

        // The cookies link always precedes the privacy link; a missing page is skipped, so the
        // list may be empty while the section is still returned.
        content.cookiesPage?.let { cookiesPage ->
            items.add(
                SectionLink(
                    OpenCookiesPage(this, cookiesPage),
                    cookiesPage.title
                )
            )
        }

        content.privacyPage?.let { privacyPage ->
            items.add(
                SectionLink(
                    OpenPrivacyPage(this, privacyPage),
                    privacyPage.title
                )
            )
        }

        return DetailSection(
            text1 = section.title,
            text2 = content.text,
            links = items
        )
    }

}
