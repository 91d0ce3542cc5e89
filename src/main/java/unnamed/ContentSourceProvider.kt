/*
 * Declares one method that hands a ContentSource to whoever asks for one.
 */
package unnamed

interface ContentSourceProvider {
    fun getContentSource(): ContentSource
}
