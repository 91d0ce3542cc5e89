package unnamed

/**
 * New real estate projects: the group property types, whose prices come from the project's cluster.
 */
object NewBuildChecker {
    @JvmStatic
    fun isNewBuild(type: PropertyType2?): Boolean =
        type == PropertyType2.HOUSE_GROUP || type == PropertyType2.APARTMENT_GROUP
}
