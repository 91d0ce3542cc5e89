/*
 * The three states of a sales pitch text's AI involvement, with NONE as the third beside the two
 * AI cases.
 */
package unnamed

/** Whether a sales pitch text was written or changed by AI (SalesPitchText.isAiGeneratedOrModified). */
enum class AiStatus {
    GENERATED,
    MODIFIED,
    NONE
}
