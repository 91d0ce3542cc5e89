/*
 * Maps each of the three vertical alignments to its own constant; the when is exhaustive, so
 * adding an enum value breaks compilation until it is mapped.
 */
package unnamed

import be.pellatix.advertising.banner.nativerenderer.VerticalAlignment

object BannerAlignmentMapper {
    fun toAlignmentStyle(alignment: VerticalAlignment): ym1.b = when (alignment) {
        VerticalAlignment.top ->
            eu.a.j

        VerticalAlignment.center ->
            eu.a.k

        VerticalAlignment.bottom ->
            eu.a.l
    }
}
