/*
 * Declares an interface with no endpoints; its companion only builds relative route strings.
 */
package service

/**
 * The web-page service the repository is handed with the user service; UserRepository keeps it
 * but makes no call on it. Its companion builds the web-feature routes.
 */
interface WebService {
    companion object {
        /**
         * The route of the intermediary page: "ipp/" followed by the intermediary id.
         */
        @JvmStatic
        fun ipp(intermediaryId: String): String = "ipp/$intermediaryId"
    }
}
