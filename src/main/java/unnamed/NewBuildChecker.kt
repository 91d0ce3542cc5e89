/*
 * Gives true only for the two group types; null and every other type give false.
 */
package unnamed

/**
 * New real estate projects: the group property types, whose prices come from the project's cluster.
 */
object NewBuildChecker {
    @JvmStatic
    fun isNewBuild(type: PropertyMainType?): Boolean =
        type == PropertyMainType.HOUSE_GROUP || type == PropertyMainType.APARTMENT_GROUP
}
