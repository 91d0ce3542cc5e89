/*
 * Pairs an optional message-type predicate with an optional campaign predicate; either may be
 * null.
 */
package unnamed

public data class MessageCriteria(

   val messageTypePredicate: com.urbanairship.json.e?,

    val campaignPredicate: com.urbanairship.json.e?,
)
