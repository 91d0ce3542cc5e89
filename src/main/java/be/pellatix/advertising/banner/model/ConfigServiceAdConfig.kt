/*
 * Models an ad slot configuration as one of four variants. Kotlinx serialization picks the variant
 * by serial name when decoding, and Android components pass it between them as a Parcelable. Each
 * variant writes its fields to a Parcel in a fixed order, and a nested creator reads them back in
 * exactly that order, so the writer and creator of a variant must always change together. A
 * nullable nested object is preceded by an int flag, 1 when present and 0 when absent. Maps and
 * lists of objects are preceded by their element count. The alternative, strategy and no-consent
 * fields live on the base class, outside every writer.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is sealed, so the serial names on the four nested data classes are the whole set of
 * variants a polymorphic decoder can choose from. A when over the type needs no else branch.
 */
@Serializable
sealed class ConfigServiceAdConfig : Parcelable {
    /**
     * Declared in the class body rather than in a constructor, so no subclass's data class equals,
     * hashCode or copy takes it into account. No writeToParcel below writes it either, so an
     * instance rebuilt from a Parcel has it null.
     */
    var alternativeConfigs: List<ConfigServiceAdConfig>? = null

    /**
     * Mutable state on the instance, under the same rules as alternativeConfigs: copy() and a
     * parcel round trip do not carry it.
     */
    var alternativeConfigStrategy: ConfigServiceAlternativeConfigStrategy? = null

    /**
     * Can hold another variant of this same class, so configurations can nest.
     */
    var noConsentConfig: ConfigServiceAdConfig? = null

    /**
     * Each variant overrides this in its constructor with an emptyList() default. Each writer
     * stores it as a count followed by the items.
     */
    abstract val clientSideConfigs: List<ClientSideConfigs>

    /**
     * Variant named "dfp". adUnitAndroid and sizes have no default, so decoding fails with a
     * missing-field error when either is absent from the input.
     */
    @Serializable
    @SerialName("dfp")
    data class Dfp(
        val adUnitAndroid: String,
        val sizes: List<Size>,
        val targeting: Map<String, String> = emptyMap(),
        val targetingAndroid: Map<String, String> = emptyMap(),
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        val headerBidding: HeaderBiddingConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
        val adRenderConfigVersion: String? = null,
    ) : ConfigServiceAdConfig() {
        // No file descriptors are written, so no content flags are reported.
        override fun describeContents(): Int = 0

        // Parcel layout, in order: unit string, sizes, three string maps, four optional objects
        // behind flags, client-side configs, then render version. DfpCreator.createFromParcel
        // reads the same sequence, so a new field must go into both at the same position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adUnitAndroid)
            // The count comes first so the reader knows how many Size records follow; an empty
            // list writes only 0.
            parcel.writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(parcel, flags) }
            // Each map is written as its size followed by alternating keys and values. For
            // targeting = {"pos" to "top"} the parcel receives 1, "pos", "top".
            parcel.writeInt(targeting.size)
            targeting.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(targetingAndroid.size)
            targetingAndroid.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(deviceTargetingMappings.size)
            deviceTargetingMappings.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            // Presence flag: 1 followed by the object, or 0 alone. The creator tests this int
            // before deciding whether to call the nested creator.
            ux?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            performance?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            adType?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            headerBidding?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Each ClientSideConfigs writes itself after this count, and the creator calls
            // ClientSideConfigs.CREATOR exactly that many times.
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
            // writeString accepts null and readString returns it as null, so this optional string
            // needs no presence flag.
            parcel.writeString(adRenderConfigVersion)
        }

        // @JvmField exposes CREATOR as a static field on Dfp, which is where the Android
        // Parcelable machinery looks for it.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dfp> = DfpCreator()
        }

        // Rebuilds a Dfp by reading fields in the order writeToParcel wrote them. Reading one
        // value out of turn would shift every later read onto the wrong bytes.
        class DfpCreator : Parcelable.Creator<Dfp> {
            override fun createFromParcel(parcel: Parcel): Dfp {
                // Asserted not null because the writer takes this from a non-null property. A null
                // here throws NullPointerException.
                val adUnitAndroid = parcel.readString()!!
                val sizesSize = parcel.readInt()
                // Capacity comes from the count. A negative count, as read from a misaligned
                // parcel, makes the ArrayList constructor throw.
                val sizes = ArrayList<Size>(sizesSize)
                repeat(sizesSize) {
                    sizes.add(Size.CREATOR.createFromParcel(parcel))
                }
                val targetingSize = parcel.readInt()
                // LinkedHashMap keeps pairs in the order they were read, which is the source map's
                // iteration order. A repeated key would keep its last value.
                val targeting = LinkedHashMap<String, String>(targetingSize)
                repeat(targetingSize) {
                    // The key is read before the value because Kotlin evaluates the index
                    // expression before the assigned right-hand side. That matches the writer's
                    // key-then-value order.
                    targeting[parcel.readString()!!] = parcel.readString()!!
                }
                val targetingAndroidSize = parcel.readInt()
                val targetingAndroid = LinkedHashMap<String, String>(targetingAndroidSize)
                repeat(targetingAndroidSize) {
                    targetingAndroid[parcel.readString()!!] = parcel.readString()!!
                }
                val deviceTargetingMappingsSize = parcel.readInt()
                val deviceTargetingMappings = LinkedHashMap<String, String>(deviceTargetingMappingsSize)
                repeat(deviceTargetingMappingsSize) {
                    deviceTargetingMappings[parcel.readString()!!] = parcel.readString()!!
                }
                // A 0 flag gives null without consuming any further bytes.
                val ux = if (parcel.readInt() != 0) UxConfig.CREATOR.createFromParcel(parcel) else null
                val performance =
                    if (parcel.readInt() != 0) PerformanceConfig.CREATOR.createFromParcel(parcel) else null
                // parcelableCreator looks up AdTypeConfig's CREATOR field at run time instead of
                // naming it directly.
                val adType = if (parcel.readInt() != 0) parcelableCreator<AdTypeConfig>().createFromParcel(parcel) else null
                val headerBidding =
                    if (parcel.readInt() != 0) HeaderBiddingConfig.CREATOR.createFromParcel(parcel) else null
                val clientSideConfigsSize = parcel.readInt()
                val clientSideConfigs = ArrayList<ClientSideConfigs>(clientSideConfigsSize)
                repeat(clientSideConfigsSize) {
                    clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel))
                }
                // Returns null whenever the writer wrote null, so this matches the nullable
                // property.
                val adRenderConfigVersion = parcel.readString()
                return Dfp(
                    adUnitAndroid,
                    sizes,
                    targeting,
                    targetingAndroid,
                    deviceTargetingMappings,
                    ux,
                    performance,
                    adType,
                    headerBidding,
                    clientSideConfigs,
                    adRenderConfigVersion,
                )
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot starts null.
             */
            override fun newArray(size: Int): Array<Dfp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Variant named "xandr". slotName, inventoryCodeAndroid and sizes are required in decoded
     * input; every other property falls back to its default.
     */
    @Serializable
    @SerialName("xandr")
    data class Xandr(
        val memberId: Float? = null,
        val gpid: String? = null,
        val slotName: String,
        val inventoryCodeAndroid: String,
        val sizes: List<Size>,
        val targeting: Map<String, String> = emptyMap(),
        val targetingAndroid: Map<String, String> = emptyMap(),
        val targetingArrayKeys: List<String> = emptyList(),
        val targetingFilterKeysAndroid: List<String>? = null,
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val nativeAdConfig: NativeAdConfig? = null,
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        val adType: AdTypeConfig? = null,
        val headerBidding: HeaderBiddingConfig? = null,
        val automaticallyAddedDeviceIds: XandrAutomaticallyAddedDeviceIds? = null,
        val preferredPublisherId: List<String> = emptyList(),
        val externalUserIds: List<XandrExternalUserId> = emptyList(),
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
        val adRenderConfigVersion: String? = null,
        val forceCreativeId: Double? = null,
        val brandMetrics: ConfigServiceBrandMetrics? = null,
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int = 0

        /**
         * Layout, in order: optional memberId, gpid, slot and inventory strings, sizes, two maps,
         * two string lists, device map, six optional objects, publisher list, external ids,
         * client-side configs, version, optional creative id, optional brand metrics. XandrCreator
         * mirrors this sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A Parcel has no null encoding for a float, so a flag int precedes it. memberId = 12f
            // writes 1 then 12.0; null writes only 0.
            memberId?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)
            // gpid may be null. writeString carries that without a flag, and the creator reads it
            // without !!.
            parcel.writeString(gpid)
            parcel.writeString(slotName)
            parcel.writeString(inventoryCodeAndroid)
            parcel.writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(targeting.size)
            targeting.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(targetingAndroid.size)
            targetingAndroid.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            // writeStringList writes the size and then each string, or -1 for a null list.
            // createStringArrayList turns -1 back into null, so targetingFilterKeysAndroid keeps
            // its nullability.
            parcel.writeStringList(targetingArrayKeys)
            parcel.writeStringList(targetingFilterKeysAndroid)
            parcel.writeInt(deviceTargetingMappings.size)
            deviceTargetingMappings.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            nativeAdConfig?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            ux?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            performance?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            adType?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            headerBidding?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            automaticallyAddedDeviceIds?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Written as a string list so the creator can rebuild it in one createStringArrayList
            // call.
            parcel.writeStringList(preferredPublisherId)
            // The count lets the creator call XandrExternalUserId.CREATOR exactly that many times.
            parcel.writeInt(externalUserIds.size)
            externalUserIds.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(adRenderConfigVersion)
            // Same flag-then-value scheme as memberId, using a double.
            forceCreativeId?.let {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            } ?: parcel.writeInt(0)
            // After the presence flag, only the enabled value of brandMetrics is written, as 1 or
            // 0.
            brandMetrics?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it.enabled) 1 else 0)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Xandr> = XandrCreator()
        }

        /**
         * Rebuilds a Xandr by reading each value in writer order. Only gpid,
         * targetingFilterKeysAndroid, adRenderConfigVersion and the flagged values can come back
         * null.
         */
        class XandrCreator : Parcelable.Creator<Xandr> {
            override fun createFromParcel(parcel: Parcel): Xandr {
                // The flag decides whether a float follows; 0 gives null and reads nothing more.
                val memberId = if (parcel.readInt() != 0) parcel.readFloat() else null
                val gpid = parcel.readString()
                val slotName = parcel.readString()!!
                val inventoryCodeAndroid = parcel.readString()!!
                val sizesSize = parcel.readInt()
                val sizes = ArrayList<Size>(sizesSize)
                repeat(sizesSize) {
                    sizes.add(Size.CREATOR.createFromParcel(parcel))
                }
                val targetingSize = parcel.readInt()
                val targeting = LinkedHashMap<String, String>(targetingSize)
                repeat(targetingSize) {
                    targeting[parcel.readString()!!] = parcel.readString()!!
                }
                val targetingAndroidSize = parcel.readInt()
                val targetingAndroid = LinkedHashMap<String, String>(targetingAndroidSize)
                repeat(targetingAndroidSize) {
                    targetingAndroid[parcel.readString()!!] = parcel.readString()!!
                }
                // Asserted not null because the writer always passes a non-null list here.
                val targetingArrayKeys = parcel.createStringArrayList()!!
                val targetingFilterKeysAndroid = parcel.createStringArrayList()
                val deviceTargetingMappingsSize = parcel.readInt()
                val deviceTargetingMappings = LinkedHashMap<String, String>(deviceTargetingMappingsSize)
                repeat(deviceTargetingMappingsSize) {
                    deviceTargetingMappings[parcel.readString()!!] = parcel.readString()!!
                }
                val nativeAdConfig =
                    if (parcel.readInt() != 0) NativeAdConfig.CREATOR.createFromParcel(parcel) else null
                val ux = if (parcel.readInt() != 0) UxConfig.CREATOR.createFromParcel(parcel) else null
                val performance =
                    if (parcel.readInt() != 0) PerformanceConfig.CREATOR.createFromParcel(parcel) else null
                val adType = if (parcel.readInt() != 0) parcelableCreator<AdTypeConfig>().createFromParcel(parcel) else null
                val headerBidding =
                    if (parcel.readInt() != 0) HeaderBiddingConfig.CREATOR.createFromParcel(parcel) else null
                val automaticallyAddedDeviceIds =
                    if (parcel.readInt() != 0) XandrAutomaticallyAddedDeviceIds.CREATOR.createFromParcel(parcel) else null
                // preferredPublisherId defaults to an empty list and is never null, so the writer
                // always writes a count and this !! holds.
                val preferredPublisherId = parcel.createStringArrayList()!!
                val externalUserIdsSize = parcel.readInt()
                val externalUserIds = ArrayList<XandrExternalUserId>(externalUserIdsSize)
                repeat(externalUserIdsSize) {
                    externalUserIds.add(XandrExternalUserId.CREATOR.createFromParcel(parcel))
                }
                val clientSideConfigsSize = parcel.readInt()
                val clientSideConfigs = ArrayList<ClientSideConfigs>(clientSideConfigsSize)
                repeat(clientSideConfigsSize) {
                    clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel))
                }
                val adRenderConfigVersion = parcel.readString()
                // Flag then double, mirroring the writer.
                val forceCreativeId =
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                val brandMetrics =
                    if (parcel.readInt() != 0) ConfigServiceBrandMetrics.CREATOR.createFromParcel(parcel) else null
                // Arguments are positional, so their order must follow the constructor's parameter
                // list.
                return Xandr(
                    memberId,
                    gpid,
                    slotName,
                    inventoryCodeAndroid,
                    sizes,
                    targeting,
                    targetingAndroid,
                    targetingArrayKeys,
                    targetingFilterKeysAndroid,
                    deviceTargetingMappings,
                    nativeAdConfig,
                    ux,
                    performance,
                    adType,
                    headerBidding,
                    automaticallyAddedDeviceIds,
                    preferredPublisherId,
                    externalUserIds,
                    clientSideConfigs,
                    adRenderConfigVersion,
                    forceCreativeId,
                    brandMetrics,
                )
            }

            override fun newArray(size: Int): Array<Xandr?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Variant named "disabled". It carries no ad unit or sizes, only UX, targeting, render version
     * and client-side configs. Every property has a default, so an entry with only the serial name
     * decodes.
     */
    @SerialName("disabled")
    @Serializable
    data class Disabled(
        val ux: UxConfig? = null,
        val targeting: Map<String, String> = emptyMap(),
        val targetingAndroid: Map<String, String> = emptyMap(),
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val adRenderConfigVersion: String? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int = 0

        /**
         * Layout: optional ux, three maps, render version, then client-side configs. Here the
         * version comes before the list, the reverse of the Dfp layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ux?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeInt(targeting.size)
            targeting.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(targetingAndroid.size)
            targetingAndroid.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(deviceTargetingMappings.size)
            deviceTargetingMappings.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeString(adRenderConfigVersion)
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Disabled> = DisabledCreator()
        }

        /**
         * Mirrors the Disabled layout. Reading clientSideConfigs before the version string would
         * misalign every later read.
         */
        class DisabledCreator : Parcelable.Creator<Disabled> {
            override fun createFromParcel(parcel: Parcel): Disabled {
                val ux = if (parcel.readInt() != 0) UxConfig.CREATOR.createFromParcel(parcel) else null
                val targetingSize = parcel.readInt()
                val targeting = LinkedHashMap<String, String>(targetingSize)
                repeat(targetingSize) {
                    targeting[parcel.readString()!!] = parcel.readString()!!
                }
                val targetingAndroidSize = parcel.readInt()
                val targetingAndroid = LinkedHashMap<String, String>(targetingAndroidSize)
                repeat(targetingAndroidSize) {
                    targetingAndroid[parcel.readString()!!] = parcel.readString()!!
                }
                val deviceTargetingMappingsSize = parcel.readInt()
                val deviceTargetingMappings = LinkedHashMap<String, String>(deviceTargetingMappingsSize)
                repeat(deviceTargetingMappingsSize) {
                    deviceTargetingMappings[parcel.readString()!!] = parcel.readString()!!
                }
                val adRenderConfigVersion = parcel.readString()
                val clientSideConfigsSize = parcel.readInt()
                val clientSideConfigs = ArrayList<ClientSideConfigs>(clientSideConfigsSize)
                repeat(clientSideConfigsSize) {
                    clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel))
                }
                // Positional arguments follow the constructor, which also lists the version before
                // clientSideConfigs.
                return Disabled(
                    ux,
                    targeting,
                    targetingAndroid,
                    deviceTargetingMappings,
                    adRenderConfigVersion,
                    clientSideConfigs,
                )
            }

            override fun newArray(size: Int): Array<Disabled?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Variant named "optout". It requires slotName and inventoryCodeAndroid but has no sizes,
     * adType or header bidding fields.
     */
    @SerialName("optout")
    @Serializable
    data class OptOut(
        val slotName: String,
        val inventoryCodeAndroid: String,
        val targeting: Map<String, String> = emptyMap(),
        val targetingAndroid: Map<String, String> = emptyMap(),
        val deviceTargetingMappings: Map<String, String> = emptyMap(),
        val ux: UxConfig? = null,
        val performance: PerformanceConfig? = null,
        override val clientSideConfigs: List<ClientSideConfigs> = emptyList(),
        val adRenderConfigVersion: String? = null,
        val nativeAdConfig: NativeAdConfig? = null,
    ) : ConfigServiceAdConfig() {
        override fun describeContents(): Int = 0

        /**
         * Layout: two required strings, three maps, optional ux and performance, client-side
         * configs, version, then the optional native config last.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(slotName)
            parcel.writeString(inventoryCodeAndroid)
            parcel.writeInt(targeting.size)
            targeting.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(targetingAndroid.size)
            targetingAndroid.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            parcel.writeInt(deviceTargetingMappings.size)
            deviceTargetingMappings.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
            ux?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            performance?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeInt(clientSideConfigs.size)
            clientSideConfigs.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(adRenderConfigVersion)
            // Written after the version string, so the creator reads it last.
            nativeAdConfig?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OptOut> = OptOutCreator()
        }

        /**
         * Rebuilds an OptOut in writer order. slotName and inventoryCodeAndroid are asserted not
         * null because the writer takes them from non-null properties.
         */
        class OptOutCreator : Parcelable.Creator<OptOut> {
            override fun createFromParcel(parcel: Parcel): OptOut {
                val slotName = parcel.readString()!!
                val inventoryCodeAndroid = parcel.readString()!!
                val targetingSize = parcel.readInt()
                val targeting = LinkedHashMap<String, String>(targetingSize)
                repeat(targetingSize) {
                    targeting[parcel.readString()!!] = parcel.readString()!!
                }
                val targetingAndroidSize = parcel.readInt()
                val targetingAndroid = LinkedHashMap<String, String>(targetingAndroidSize)
                repeat(targetingAndroidSize) {
                    targetingAndroid[parcel.readString()!!] = parcel.readString()!!
                }
                val deviceTargetingMappingsSize = parcel.readInt()
                val deviceTargetingMappings = LinkedHashMap<String, String>(deviceTargetingMappingsSize)
                repeat(deviceTargetingMappingsSize) {
                    deviceTargetingMappings[parcel.readString()!!] = parcel.readString()!!
                }
                val ux = if (parcel.readInt() != 0) UxConfig.CREATOR.createFromParcel(parcel) else null
                val performance =
                    if (parcel.readInt() != 0) PerformanceConfig.CREATOR.createFromParcel(parcel) else null
                val clientSideConfigsSize = parcel.readInt()
                val clientSideConfigs = ArrayList<ClientSideConfigs>(clientSideConfigsSize)
                repeat(clientSideConfigsSize) {
                    clientSideConfigs.add(ClientSideConfigs.CREATOR.createFromParcel(parcel))
                }
                val adRenderConfigVersion = parcel.readString()
                // This flag is the final int in the OptOut layout; a 0 leaves nativeAdConfig null.
                val nativeAdConfig =
                    if (parcel.readInt() != 0) NativeAdConfig.CREATOR.createFromParcel(parcel) else null
                return OptOut(
                    slotName,
                    inventoryCodeAndroid,
                    targeting,
                    targetingAndroid,
                    deviceTargetingMappings,
                    ux,
                    performance,
                    clientSideConfigs,
                    adRenderConfigVersion,
                    nativeAdConfig,
                )
            }

            /**
             * Gives Parcel a typed array to fill when reading arrays of OptOut; entries start
             * null.
             */
            override fun newArray(size: Int): Array<OptOut?> {
                return arrayOfNulls(size)
            }
        }
    }
}
