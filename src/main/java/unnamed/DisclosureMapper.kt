/*
 * Turns a consent disclosure object into display entries, one per disclosure. Each entry gets a
 * labelled name plus a list of labelled text lines built from strings: type, cookie max age and
 * session flag, domain, purposes, features, retention and consent type. Purpose ids are resolved
 * through the purposes map, and ids with no match are dropped. Optional lines are left out when
 * their value is null or blank, so each entry lists only the details that are present.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureType
import com.usercentrics.tcf.core.model.gvl.Purpose
import java.util.Locale

class DisclosureMapper(
    disclosureObject: ConsentDisclosureObject,
    strings: ConfigOptions,
    purposes: Map<String, Purpose>
) {
    val disclosureObject = disclosureObject
    val strings = strings
    val purposes = purposes

    fun mapDisclosures(): List<PredefinedUIDeviceStorageContent> {
        val noStr = strings.no
        val yesStr = strings.yes

       val mapValue = disclosureObject.a.map {
            val dataItems = mutableListOf<String>()

            val type = it.b
            var name = it.a
            val domain = it.g

            type?.apply {
                dataItems.add(
                    "${strings.typeLabel}: ${this.name.lowercase(Locale.ROOT)}"
                )
            }

            if (it.b == ConsentDisclosureType.COOKIE) {
                // Cookies always get a max-age line: a missing or non-positive value shows as "-",
                // so both null and 0 give "-".
                val maxAgeSeconds = it.d ?: 0L
                val maxAgeFormatted = if (maxAgeSeconds > 0L) {
                    strings.formatMaxAge(maxAgeSeconds)
                } else "-"
                dataItems.add("${strings.maxAgeLabel}: $maxAgeFormatted")
                val isSessionCookieStr = if (it.e) yesStr else noStr
                dataItems.add("${strings.sessionLabel}: $isSessionCookieStr")
            }

            var domainStr = domain ?: ""
            if (!domainStr.isNullOrBlank()) {
                // Exactly "*" shows the all-domains text; any other domain containing "*", such as
                // a leading wildcard, shows the wildcard text instead of the raw value.
                if (domain == "*") {
                    domainStr = strings.allDomains
                } else if (domainStr.contains("*")) {
                    domainStr = strings.wildcardDomains
                }
                dataItems.add("${strings.domainLabel}: $domainStr")
            }

            val purposeDescriptions = mutableListOf<String>()
            purposeDescriptions.addAll(
                it.f.mapNotNull { purposes[it.toInt().toString()]?.c }
            )
            val purposeStr = purposeDescriptions.joinToString { it }

            if (!purposeStr.isNullOrBlank()) {
                dataItems.add("${strings.purposesLabel}: $purposeStr")
            }

            val features = it.i.mapNotNull { it.toString() }
            val featuresStr = features.joinToString()
            if (!featuresStr.isNullOrBlank()) {
                dataItems.add("${strings.featuresLabel}: $featuresStr")
            }
            val retention = it.h
            if (!retention.isNullOrBlank()) {
                dataItems.add("${strings.retentionLabel}: $retention")
            }
            val consent = it.j
            consent?.apply {
                val isIABStr = if (this) yesStr else noStr
                dataItems.add("${strings.consentTypeLabel}: $isIABStr")
            }

            // When the primary name is null or blank, it falls back to it.c, and to an empty
            // string if that is null too.
            if (name.isNullOrBlank()) {
                name = it.c ?: ""
            }
            val nameCase = TextFormatter.format(strings.nameLabel, ": ", name)

            PredefinedUIDeviceStorageContent(name = nameCase, dataItems = dataItems)

        }
        return mapValue
    }
}
