/*
 * Builds a layout model from a JSON map on top of the base InAppButtonInfo fields. It reads the
 * required image and also an optional set of per-view image overrides.
 */
package unnamed

import com.urbanairship.json.JsonMap
import com.urbanairship.json.optionalList
import com.urbanairship.json.optionalMap

internal class ImageLayoutModel(json: JsonMap) : InAppButtonInfo(json) {
    val image: Image = Image.fromJson(json.opt("image"))
    /**
     * This is null when the map has no "view_overrides" entry.
     */
    val viewOverrides: ViewOverrides? =
            json.optionalMap("view_overrides")?.let { ViewOverrides(it) }

    class ViewOverrides(json: JsonMap) {
        /**
         * Each entry in the "image" list is parsed with Image.fromJson. The list is null when the
         * key is absent.
         */
        val images: List<ViewPropertyOverride<Image>>? =
                json.optionalList("image")?.map { ViewPropertyOverride(it, Image.Companion::fromJson) }
    }
}
