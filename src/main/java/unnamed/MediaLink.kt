/*
 * Gathers every media URL a content definition refers to, tagged as web page, image or video.
 * collectLinks branches on the content's concrete kind and adds the main URL first, then
 * alternative sources and override URLs. It recurses into composite content, so nested links
 * follow in child order. Every link it creates is marked direct.
 */
package unnamed

import java.util.LinkedHashSet

/**
 * Has no equals override, so identity decides set membership and two links with the same URL are
 * both kept.
 */
class MediaLink(
    val type: MediaType,
    val url: String,
    val isDirect: Boolean,
) {
    enum class MediaType {
        WEB_PAGE,
        IMAGE,
        VIDEO,
    }

    object LinkCollector {
        /**
         * Collects media links from [sd] and from the items nested in it.
         */
        @JvmStatic
        fun collectLinks(sd: AbstractScheduleDefinition): LinkedHashSet<MediaLink> {
            // LinkedHashSet keeps insertion order, so the primary URL of each item comes before
            // its alternatives.
            val toReturn = LinkedHashSet<MediaLink>()
            when (sd) {
                is MediaContent -> {
                    val description = sd.description
                    // YouTube and Vimeo both map to VIDEO, so all four media kinds collapse to
                    // IMAGE or VIDEO.
                    val type = when (sd.kind) {
                        MediaKind.IMAGE -> MediaType.IMAGE
                        MediaKind.VIDEO -> MediaType.VIDEO
                        MediaKind.YOUTUBE -> MediaType.VIDEO
                        MediaKind.VIMEO -> MediaType.VIDEO
                    }
                    val defaultMediaLink = MediaLink(type, sd.url, true)
                    toReturn += defaultMediaLink
                    sd.sources.forEach { toReturn += MediaLink(type, it.url, true) }
                    // A null description, and description sources with a null value, are skipped.
                    description?.source?.forEach { option -> option.value?.let { toReturn += MediaLink(type, it, true) } }
                    description?.type?.forEach { option -> option.value?.forEach { toReturn += MediaLink(type, it.url, true) } }
                }
                is ImageContent -> {
                    // Only remote images yield links; a local image adds nothing, but its view
                    // overrides are still scanned.
                    when (val image = sd.image) {
                        is ImageSource.Remote -> {
                            toReturn += MediaLink(type = MediaType.IMAGE, url = image.url, isDirect = true)
                            image.sources.forEach { toReturn += MediaLink(type = MediaType.IMAGE, url = it.url, isDirect = true) }
                        }
                        is ImageSource.Local -> {}
                    }
                    val viewOverrides = sd.viewOverrides
                    viewOverrides?.images?.forEach { option ->
                        (option.value as? ImageSource.Remote)?.let { urlWrapper ->
                            toReturn += MediaLink(
                                type = MediaType.IMAGE,
                                url = urlWrapper.url,
                                isDirect = true,
                            )
                            urlWrapper.sources.forEach { toReturn += MediaLink(type = MediaType.IMAGE, url = it.url, isDirect = true) }
                        }
                    }
                }
                is GalleryContent -> {
                    // Only gallery items of type Image contribute, both in the item list and in
                    // the overrides.
                    sd.items.forEach { item ->
                        if (item is GalleryItem.Image) {
                            toReturn += MediaLink(type = MediaType.IMAGE, url = item.imageUrl, isDirect = true)
                            item.urlSelectors.forEach { toReturn += MediaLink(type = MediaType.IMAGE, url = it.url, isDirect = true) }
                        }
                    }
                    val viewOverrides = sd.overrides
                    viewOverrides?.source?.forEach { option ->
                        option.value?.forEach { item ->
                            if (item is GalleryItem.Image) {
                                toReturn += MediaLink(type = MediaType.IMAGE, url = item.imageUrl, isDirect = true)
                                item.urlSelectors.forEach { toReturn += MediaLink(type = MediaType.IMAGE, url = it.url, isDirect = true) }
                            }
                        }
                    }
                }
                is WebPageContent -> {
                    toReturn += MediaLink(type = MediaType.WEB_PAGE, url = sd.url, isDirect = true)
                }
                is CompositeContent -> {
                    // Recurses into each child's content; flatten joins the child sets into one
                    // list before it is added.
                    toReturn += sd.children().map { collectLinks(it.content) }.flatten()
                }
                else -> {}
            }
            // Any other content kind reaches here with the set empty.
            return toReturn
        }
    }
}
