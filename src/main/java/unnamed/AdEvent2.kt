/*
 * Defines a closed set of ad analytics events, each built from caller-supplied identifiers plus a
 * string-to-string params map that is filled in once, at construction. Every event class pairs
 * that map with hand-written equals, hashCode and toString over its own identifying values only.
 * As a result, the timestamp that most events write into params at construction never affects
 * equality or hashing. Zero-based positions passed in (page, slide, grid) are written to params as
 * one-based strings, and counts are written unchanged as strings. ErrorEvent places the two error
 * kinds under their own sealed parent, so a when over AdEvent2 can handle them as one branch.
 */
package unnamed

import java.util.Date

sealed class AdEvent2 {

    /**
     * Sealed parent for the two error events; both carry reason, creativeId and auctionId, and
     * LeadformError adds a template.
     */
    sealed class ErrorEvent : AdEvent2() {
        /**
         * Error event whose identity is reason, creativeId and auctionId.
         */
        class PoliticalAdDisclaimerError(
            val reason: String,
            val creativeId: String,
            val auctionId: String
        ) : ErrorEvent() {
            /**
             * Evaluated once when the object is built, so ad_timestamp records the construction
             * moment and stays fixed afterwards; the map's keys use snake_case.
             */
            private val params = mapOf(
                "ad_product" to "political-ad-disclaimer",
                "reason" to reason,
                "ad_creative_id" to creativeId,
                "ad_auction_id" to auctionId,
                "sdk_version" to "11.18.0",
                "ad_timestamp" to adTimestampFormat.format(Date())
            )
            /**
             * The same constant for every instance, so it takes part in equals and hashCode
             * without ever making two instances differ.
             */
            private val sdkVersion = "11.18.0"

            /**
             * The javaClass check returns false for null and for any other class, including the
             * sibling LeadformError even when the shared fields match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PoliticalAdDisclaimerError

                if (reason != other.reason) return false
                if (creativeId != other.creativeId) return false
                if (auctionId != other.auctionId) return false
                if (sdkVersion != other.sdkVersion) return false

                return true
            }

            /**
             * Folds each field into the running value as 31 * previous + next hash, with Int
             * overflow wrapping silently; params is left out, matching equals.
             */
            override fun hashCode(): Int {
                var result = reason.hashCode()
                result = 31 * result + creativeId.hashCode()
                result = 31 * result + auctionId.hashCode()
                result = 31 * result + sdkVersion.hashCode()
                return result
            }

            /**
             * Prints auctionId under the label adAuctionId and leaves out the params map and its
             * timestamp.
             */
            override fun toString(): String {
                return "PoliticalAdDisclaimerError(reason=$reason, creativeId=$creativeId, adAuctionId=$auctionId, sdkVersion=$sdkVersion)"
            }
        }

        /**
         * Error event whose identity adds the template to the fields of
         * PoliticalAdDisclaimerError.
         */
        class LeadformError(
            val reason: String,
            val creativeId: String,
            val auctionId: String,
            val template: String
        ) : ErrorEvent() {
            /**
             * Same shape as the other error map, plus ad_template; the timestamp is captured at
             * construction.
             */
            private val params = mapOf(
                "ad_product" to "seamless-leadform",
                "reason" to reason,
                "ad_creative_id" to creativeId,
                "ad_auction_id" to auctionId,
                "ad_template" to template,
                "sdk_version" to "11.18.0",
                "ad_timestamp" to adTimestampFormat.format(Date())
            )
            private val sdkVersion = "11.18.0"

            /**
             * Compares template as well, so two errors that differ only in template are unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as LeadformError

                if (reason != other.reason) return false
                if (creativeId != other.creativeId) return false
                if (auctionId != other.auctionId) return false
                if (template != other.template) return false
                if (sdkVersion != other.sdkVersion) return false

                return true
            }

            override fun hashCode(): Int {
                var result = reason.hashCode()
                result = 31 * result + creativeId.hashCode()
                result = 31 * result + auctionId.hashCode()
                result = 31 * result + template.hashCode()
                result = 31 * result + sdkVersion.hashCode()
                return result
            }

            override fun toString(): String {
                return "LeadformError(reason=$reason, creativeId=$creativeId, adAuctionId=$auctionId, adTemplate=$template, sdkVersion=$sdkVersion)"
            }
        }
    }

    /**
     * Unlike the other events, both timestamps come from the caller as ready-made strings and no
     * clock is read here.
     */
    class ReturnToClickMeasurement(
        val auctionId: String,
        val clickTimestamp: String,
        val returnTimestamp: String
    ) : AdEvent2() {
        /**
         * Has no product, interaction or timestamp key; every value is a constructor argument, so
         * equal objects also have equal maps.
         */
        private val params = mapOf(
            "ad_auction_id" to auctionId,
            "ad_click_timestamp" to clickTimestamp,
            "ad_return_timestamp" to returnTimestamp
        )

        /**
         * All three constructor values are compared, which covers everything that params holds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ReturnToClickMeasurement

            if (auctionId != other.auctionId) return false
            if (clickTimestamp != other.clickTimestamp) return false
            if (returnTimestamp != other.returnTimestamp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = auctionId.hashCode()
            result = 31 * result + clickTimestamp.hashCode()
            result = 31 * result + returnTimestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ReturnToClickMeasurement(adAuctionId=$auctionId, clickTimestamp=$clickTimestamp, returnTimestamp=$returnTimestamp)"
        }
    }

    /**
     * Constructor values are plain parameters that are copied into public read-only properties
     * below.
     */
    class LeadformClick(
        auctionId: String,
        creativeIds: String,
        clickText: String,
        index: Int,
        count: Int,
        interaction: String
    ) : AdEvent2() {

        val index = index
        val count = count
        val auctionId = auctionId
        val creativeIds = creativeIds
        val clickText = clickText
        val interaction = interaction

        /**
         * Example: index 0 and count 3 give ad_page_index "1" and ad_page_count "3". The
         * creativeIds value is written under the ad_template key, and toString labels it
         * adTemplate.
         */
        internal val params =
            mapOf(
                "ad_product" to "seamless-leadform",
                "ad_interaction" to interaction,
                "ad_template" to creativeIds,
                "ad_page_index" to (index + 1).toString(),
                "ad_page_count" to count.toString(),
                "ad_auction_id" to auctionId,
                "ad_text" to clickText,
                "ad_timestamp" to adTimestampFormat.format(Date())
            )

        /**
         * All six constructor values are compared; the timestamp in params is not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LeadformClick

            if (index != other.index) return false
            if (count != other.count) return false
            if (auctionId != other.auctionId) return false
            if (creativeIds != other.creativeIds) return false
            if (clickText != other.clickText) return false
            if (interaction != other.interaction) return false

            return true
        }

        /**
         * index.hashCode() for an Int is the value itself, so this starts from the same value the
         * Catalog events use directly.
         */
        override fun hashCode(): Int {
            var result = index.hashCode()
            result = 31 * result + count.hashCode()
            result = 31 * result + auctionId.hashCode()
            result = 31 * result + creativeIds.hashCode()
            result = 31 * result + clickText.hashCode()
            result = 31 * result + interaction.hashCode()
            return result
        }

        override fun toString(): String {
            return "LeadformClick(pageIndex=$index, pageCount=$count, adAuctionId=$auctionId, adTemplate=$creativeIds, ctaText=$clickText, adInteraction=$interaction)"
        }
    }

    /**
     * adProduct may be null; auctionId is private but still takes part in equality.
     */
    class ClickOutAdClick(adProduct: String?, auctionId: String) : AdEvent2() {
        val adProduct = adProduct
        private val auctionId = auctionId

        /**
         * A null adProduct becomes the string "null" through Kotlin's nullable toString. The keys
         * here are camelCase, and the timestamp comes from formatAdTimestamp rather than
         * adTimestampFormat.
         */
        internal val params = mapOf(
            "adProduct" to adProduct.toString(),
            "auctionId" to auctionId,
            "adInteraction" to "clickout-click",
            "ad_timestamp" to formatAdTimestamp(Date())
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ClickOutAdClick

            if (adProduct != other.adProduct) return false
            if (auctionId != other.auctionId) return false

            return true
        }

        /**
         * A null adProduct contributes 0, so equal null-product events still hash alike.
         */
        override fun hashCode(): Int {
            var result = adProduct?.hashCode() ?: 0
            result = 31 * result + auctionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ClickOutAdClick(adProduct=$adProduct, adAuctionId=$auctionId)"
        }
    }

    /**
     * Close event identified only by auctionId.
     */
    class CatalogClose(auctionId: String) : AdEvent2() {
        val auctionId = auctionId

        /**
         * Product and interaction values are fixed; only auctionId and the construction-time
         * timestamp vary.
         */
        internal val params = mapOf(
            "adProduct" to "seamless-catalog",
            "adInteraction" to "close-click",
            "auctionId" to auctionId,
            "ad_timestamp" to formatAdTimestamp(Date())
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CatalogClose

            if (auctionId != other.auctionId) return false

            return true
        }

        override fun hashCode(): Int {
            return auctionId.hashCode()
        }

        override fun toString(): String {
            return "CatalogClose(adAuctionId=$auctionId)"
        }
    }

    /**
     * Grid impression; all four constructor values are private properties used by equals, hashCode
     * and toString.
     */
    class CatalogProductImpression(
        private val index: Int,
        private val count: Int,
        private val productId: String,
        private val auctionId: String
    ) : AdEvent2() {

        /**
         * Example: index 0 of 6 gives "index" "1" and "count" "6"; productId and auctionId pass
         * through unchanged.
         */
        internal val params =
            mapOf(
                "adProduct" to "seamless-catalog",
                "adInteraction" to "grid-impression",
                "index" to (index + 1).toString(),
                "count" to count.toString(),
                "productId" to productId,
                "auctionId" to auctionId,
                "ad_timestamp" to adTimestampFormat.format(Date())
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CatalogProductImpression

            if (index != other.index) return false
            if (count != other.count) return false
            if (productId != other.productId) return false
            if (auctionId != other.auctionId) return false

            return true
        }

        /**
         * Example: index 2 and count 5 give 2, then 31 * 2 + 5 = 67, then 31 * 67 + productId
         * hash, and so on, with silent wrap on overflow.
         */
        override fun hashCode(): Int {
            var result = index
            result = 31 * result + count
            result = 31 * result + productId.hashCode()
            result = 31 * result + auctionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "CatalogProductImpression(index=$index, count=$count, productId=$productId, adAuctionId=$auctionId)"
        }
    }

    /**
     * Page-level impression identified only by auctionId.
     */
    class CatalogImpression(auctionId: String) : AdEvent2() {
        private val auctionId = auctionId

        /**
         * Index and count are fixed at "1" rather than derived, so every instance reports the same
         * position.
         */
        internal val params =
            mapOf(
                "adProduct" to "seamless-catalog",
                "adInteraction" to "page-impression",
                "index" to "1",
                "count" to "1",
                "auctionId" to auctionId,
                "ad_timestamp" to formatAdTimestamp(Date())
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CatalogImpression

            if (auctionId != other.auctionId) return false

            return true
        }

        override fun hashCode(): Int {
            return auctionId.hashCode()
        }

        override fun toString(): String {
            return "CatalogImpression(adAuctionId=$auctionId)"
        }
    }

    /**
     * Has the same fields and the same map as CatalogProductImpression except for the grid-click
     * interaction; the javaClass check keeps the two unequal even when the values match.
     */
    class CatalogProductClick(
        private val index: Int,
        private val count: Int,
        private val productId: String,
        private val auctionId: String
    ) : AdEvent2() {

        internal val params =
            mapOf(
                "adProduct" to "seamless-catalog",
                "adInteraction" to "grid-click",
                "index" to (index + 1).toString(),
                "count" to count.toString(),
                "productId" to productId,
                "auctionId" to auctionId,
                "ad_timestamp" to adTimestampFormat.format(Date())
            )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as CatalogProductClick

            if (index != other.index) return false
            if (count != other.count) return false
            if (productId != other.productId) return false
            if (auctionId != other.auctionId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = index
            result = 31 * result + count
            result = 31 * result + productId.hashCode()
            result = 31 * result + auctionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "CatalogProductClick(index=$index, count=$count, productId=$productId, adAuctionId=$auctionId)"
        }
    }

    /**
     * Carousel slide click; slideIndex is zero-based on input.
     */
    class AdCarouselSlideClick(
        slideIndex: Int,
        slideCount: Int,
        auctionId: String,
        text: String
    ) : AdEvent2() {
        /**
         * Reads the constructor parameters directly, so declaring it above the fields below is
         * safe. Example: slideIndex 1 of 4 gives ad_slide_index "2" and ad_slide_count "4".
         */
        private val params =
            mapOf(
                "ad_product" to "seamless-carousel",
                "ad_interaction" to "slide-click",
                "ad_slide_index" to (slideIndex + 1).toString(),
                "ad_slide_count" to slideCount.toString(),
                "ad_auction_id" to auctionId,
                "ad_text" to text,
                "ad_timestamp" to adTimestampFormat.format(Date())
            )
        /**
         * Private copies that only equals, hashCode and toString read.
         */
        private val slideIndex = slideIndex
        private val slideCount = slideCount
        private val auctionId = auctionId
        private val text = text

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AdCarouselSlideClick

            if (slideIndex != other.slideIndex) return false
            if (slideCount != other.slideCount) return false
            if (auctionId != other.auctionId) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slideIndex
            result = 31 * result + slideCount
            result = 31 * result + auctionId.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdCarouselSlideClick(adSlideIndex=$slideIndex, adSlideCount=$slideCount, adAuctionId=$auctionId, adText=$text)"
        }
    }

    /**
     * Same fields and map shape as AdCarouselSlideClick, but the interaction is slide-impression,
     * and the javaClass check keeps the two apart.
     */
    class AdCarouselSlideImpression(
        slideIndex: Int,
        slideCount: Int,
        auctionId: String,
        text: String
    ) : AdEvent2() {
        private val params =
            mapOf(
                "ad_product" to "seamless-carousel",
                "ad_interaction" to "slide-impression",
                "ad_slide_index" to (slideIndex + 1).toString(),
                "ad_slide_count" to slideCount.toString(),
                "ad_auction_id" to auctionId,
                "ad_text" to text,
                "ad_timestamp" to adTimestampFormat.format(Date())
            )
        private val slideIndex = slideIndex
        private val slideCount = slideCount
        private val auctionId = auctionId
        private val text = text

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AdCarouselSlideImpression

            if (slideIndex != other.slideIndex) return false
            if (slideCount != other.slideCount) return false
            if (auctionId != other.auctionId) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slideIndex
            result = 31 * result + slideCount
            result = 31 * result + auctionId.hashCode()
            result = 31 * result + text.hashCode()
            return result
        }

        override fun toString(): String {
            return "AdCarouselSlideImpression(adSlideIndex=$slideIndex, adSlideCount=$slideCount, adAuctionId=$auctionId, adText=$text)"
        }
    }

    /**
     * Leadform page impression; index is zero-based and is reported one-based in params.
     */
    class LeadformImpression(
        val index: Int,
        val count: Int,
        val auctionId: String,
        val template: String
    ) : AdEvent2() {
        /**
         * Example: index 2 and count 3 give ad_page_index "3" and ad_page_count "3".
         */
        private val params = mapOf(
            "ad_product" to "seamless-leadform",
            "ad_interaction" to "leadform-impression",
            "ad_template" to template,
            "ad_page_index" to (index + 1).toString(),
            "ad_page_count" to count.toString(),
            "ad_auction_id" to auctionId,
            "ad_timestamp" to adTimestampFormat.format(Date())
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as LeadformImpression

            if (index != other.index) return false
            if (count != other.count) return false
            if (auctionId != other.auctionId) return false
            if (template != other.template) return false
            return true
        }

        /**
         * Same fold as the other events: index, then count, then both string hashes, with
         * wraparound on overflow.
         */
        override fun hashCode(): Int {
            var result = index
            result = 31 * result + count
            result = 31 * result + auctionId.hashCode()
            result = 31 * result + template.hashCode()
            return result
        }

        override fun toString(): String {
            return "LeadformImpression(pageIndex=$index, pageCount=$count, adAuctionId=$auctionId, adTemplate=$template)"
        }
    }
}
