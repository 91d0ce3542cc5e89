/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package unnamed

class CarouselCompanionHolder {
    companion object
}
