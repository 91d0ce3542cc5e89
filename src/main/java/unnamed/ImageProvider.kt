/*
 * Looks up a provided image by its string name.
 */
package unnamed

public interface ImageProvider {
    fun getImage(name: String): ProvidedImage
}
