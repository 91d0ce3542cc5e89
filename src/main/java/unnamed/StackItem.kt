/*
 * Models one layer of a stack as a shape, an icon or an image and parses it from a JSON map whose
 * "type" field picks the variant. Each branch reads its required fields and reports a missing one
 * through throwJsonException, returning null after that call. Types with no branch go to
 * failWithValue.
 */
package unnamed

import com.urbanairship.json.JsonValue
import unnamed.StackItemInfo.StackItemType

sealed interface StackItem {

    data class ShapeItem(val shape: Shape) : StackItem

    data class IconItem(val icon: Icon) : StackItem

    data class ImageItem(
        val imageUrl: String,
        val mediaFit: MediaFit,
        val cropPosition: CropPosition,
        val urlSelectors: List<PlatformUrl>,
    ) : StackItem

    public companion object {
        public fun fromJson(json: JsonValue): StackItem? {
            val jsonMap = json.p()
            val typeString = jsonMap.e("type").q()
            // A type string that matches no entry's value falls back to UNKNOWN, which is then
            // handled by the else branch.
            val typeEnum = StackItemType.entries.find { it.value == typeString } ?: StackItemType.UNKNOWN
            
            return when (typeEnum) {
                StackItemType.SHAPE -> {
                    val shapeJson = jsonMap.a("shape")
                    if (shapeJson != null) {
                        ShapeItem(Shape.fromJson(shapeJson))
                    } else {
                        throwJsonException("Missing required field: 'shape'")
                        null
                    }
                }
                StackItemType.ICON -> {
                    val iconJson = jsonMap.a("icon")
                    if (iconJson != null) {
                        IconItem(Icon.fromJson(iconJson))
                    } else {
                        throwJsonException("Missing required field: 'icon'")
                        null
                    }
                }
                // Only url and media_fit are required. A missing position becomes
                // CropPosition.DEFAULT and missing url_selectors become an empty list, so a map
                // holding just url and media_fit yields an ImageItem with both defaults.
                StackItemType.IMAGE_URL -> {
                    val urlJson = jsonMap.a("url")
                    if (urlJson != null) {
                        val urlStr = urlJson.n()
                        val mediaFitJson = jsonMap.a("media_fit")
                        if (mediaFitJson != null) {
                            val mediaFit = MediaFit.fromJson(mediaFitJson)
                            val cropPosJson = jsonMap.a("position")
                            val cropPos = if (cropPosJson != null) CropPosition.fromJson(cropPosJson) else CropPosition.DEFAULT
                            val selectorsArray = com.urbanairship.json.a.d(jsonMap, "url_selectors")
                            val selectors = if (selectorsArray != null) PlatformUrl.parseList(selectorsArray) else emptyList()
                            ImageItem(urlStr, mediaFit, cropPos, selectors)
                        } else {
                            throwJsonException("Missing required field: 'media_fit'")
                            null
                        }
                    } else {
                        throwJsonException("Missing required field: 'url'")
                        null
                    }
                }
                else -> {
                    // Reached by UNKNOWN and by any other StackItemType entry that has no branch
                    // above.
                    failWithValue(typeEnum, "Unknown StackItem type: ")
                    null
                }
            }
        }
    }

}
