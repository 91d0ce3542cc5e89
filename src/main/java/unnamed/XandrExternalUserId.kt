/*
 * Holds a user id source together with an ordered list of preferred user ids, with equality and
 * hashing based on both.
 */
package unnamed

class XandrExternalUserId internal constructor(val userIdSource: String,
                                               val preferredUserId: List<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is XandrExternalUserId) return false

        if (userIdSource != other.userIdSource) return false
        // List equality depends on order, so a list of a then b is not equal to a list of b then
        // a.
        if (preferredUserId != other.preferredUserId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instances always hash alike.
        var result = userIdSource.hashCode()
        result = 31 * result + preferredUserId.hashCode()
        return result
    }

    override fun toString(): String {
        return "XandrExternalUserId(userIdSource=$userIdSource, preferredUserId=$preferredUserId)"
    }
}
