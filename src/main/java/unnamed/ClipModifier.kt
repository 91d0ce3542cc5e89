/*
 * Provides Clip, a shared ClipModifier instance built with Mode.Clip.
 */
package unnamed

@TypeMarker
class ClipModifier(mode: ActivityResultAnnotation.Mode) : ActivityResultAnnotation(mode) {

    companion object {
        @JvmField
        val Clip = ClipModifier(ActivityResultAnnotation.Mode.Clip)
    }
}
