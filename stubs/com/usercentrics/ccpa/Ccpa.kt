// Stand-in for the Usercentrics SDK's CCPA (US Privacy string) classes, which are not served: the members CcpaConsentManager calls.
package com.usercentrics.ccpa

import unnamed.KeyValueStorage

/**
 * The four parts of a US Privacy string: version, notice given, opted out (do not sell) and
 * LSPA covered; a null flag is written as '-'.
 */
data class CCPAData(
    val version: Int,
    val noticeGiven: Boolean?,
    val optedOut: Boolean?,
    val lspact: Boolean?,
) {
    val uspString: String
        get() = "$version${noticeGiven.flag()}${optedOut.flag()}${lspact.flag()}"

    private fun Boolean?.flag(): Char = when (this) {
        true -> 'Y'
        false -> 'N'
        null -> '-'
    }
}

class CCPAException(message: String, cause: Throwable?) : Exception(message, cause)

/**
 * Where the US Privacy string is kept.
 */
class CcpaStorage(val storage: KeyValueStorage)

/**
 * Writes the US Privacy string to storage and logs through [logger].
 */
class a(storage: KeyValueStorage, private val logger: (String) -> Unit) {

    val a: CcpaStorage = CcpaStorage(storage)

    /**
     * Stores [data] as its US Privacy string.
     */
    fun a(data: CCPAData) {
        a.storage.putString(KEY, data.uspString)
    }

    /**
     * Logs [message].
     */
    fun b(message: String) {
        logger(message)
    }

    private companion object {
        const val KEY = "IABUSPrivacy_String"
    }
}
