/*
 * Defines one home-screen section as a nullable bag of optional payloads and makes it Parcelable
 * so it can travel through Android parcels. Gson can fill it from JSON, and equals, hashCode and
 * toString compare or print all ten properties. writeToParcel and CREATOR.createFromParcel share
 * one wire format: each nullable property gets an int flag (0 absent, 1 present) and then its
 * body, in declaration order, so the two methods must be changed together. The nested
 * AroundMeNoLocationState derives its string resources from its state in init and travels as a
 * Serializable value rather than through a flag.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.zenrinia.library.model.advertising.AdFocus
import com.zenrinia.library.model.advertising.AdMax
import com.zenrinia.library.model.advertising.AdimsHomepage
import com.zenrinia.library.model.advertising.AgencyInTheSpotlight
import com.zenrinia.library.model.advertising.ExploreRowItem
import java.io.Serializable
import unnamed.R
import unnamed.SectionType
import com.google.gson.annotations.SerializedName

/**
 * Only sectionType and header carry explicit JSON keys ("type" and "header"); every other property
 * is nullable with a null default, so a section can be built with any subset of payloads.
 */
class HomeSection(
        @field:SerializedName("type")
        var sectionType: SectionType? = null,
        @field:SerializedName("header")
        var header: SectionHeader? = null,
        var adMax: AdMax? = null,
        var adFocusList: ArrayList<AdFocus>? = null,
        var adimsHomepage: AdimsHomepage? = null,
        var homeClassifiedsRow: HomeClassifiedsRow? = null,
        val exploreRowElements: ArrayList<ExploreRowItem>? = null,
        var agencyInTheSpotlight: AgencyInTheSpotlight? = null,
        val autoPromotion: AutoPromotion? = null,
        var aroundMeNoLocationState: AroundMeNoLocationState? = null
) : Parcelable {

    /**
     * Holds the state of the around-me area together with the string resource ids the UI should
     * show for it; it is Serializable, so HomeSection writes it with writeValue instead of the
     * flag scheme.
     */
    class AroundMeNoLocationState(
            var state: AroundMeState?,
            var titleRes: Int? = null,
            var subtitleRes: Int? = null
    ) : Serializable {
        /**
         * Not a constructor parameter, so callers cannot pass it; init is the only place in this
         * class that assigns it, from state.
         */
        var buttonLabelRes: Int? = null

        // Fills in the string resources that match the given state
        init {
            // For SUCCESS, LOADING or a null state nothing changes and the constructor's titleRes
            // and subtitleRes are kept as given. ERROR only sets the button label, while GPS_ERROR
            // and NO_RESULTS overwrite any titleRes that was passed but keep subtitleRes.
            when (state) {
                AroundMeState.SUCCESS, AroundMeState.LOADING, null -> {}
                AroundMeState.ERROR -> {
                    buttonLabelRes = R.string.try_again
                }
                AroundMeState.GPS_ERROR -> {
                    titleRes = R.string.geolocation_position_unavailable
                    buttonLabelRes = R.string.try_again
                }
                AroundMeState.NO_RESULTS -> {
                    titleRes = R.string.no_classifieds_around_you_error_title
                    buttonLabelRes = R.string.try_again
                }
                // The only branch that overwrites all three resource ids, so values passed for
                // titleRes and subtitleRes are discarded in this state.
                AroundMeState.LOCATION_NOT_AVAILABLE -> {
                    titleRes = R.string.geolocation_banner_title
                    subtitleRes = R.string.geolocation_banner_subtitle
                    buttonLabelRes = R.string.activate_location
                }
            }
        }

        /**
         * Also compares buttonLabelRes, but since init derives it from state, two instances with
         * equal state and equal title and subtitle ids also have equal button labels.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AroundMeNoLocationState) return false

            if (state != other.state) return false
            if (titleRes != other.titleRes) return false
            if (subtitleRes != other.subtitleRes) return false
            if (buttonLabelRes != other.buttonLabelRes) return false

            return true
        }

        /**
         * Standard 31-multiplier fold with 0 for nulls. For example, state null and titleRes 5
         * with the rest null gives 0, then 5, then 155, then 4805.
         */
        override fun hashCode(): Int {
            var result = state?.hashCode() ?: 0
            result = 31 * result + (titleRes?.hashCode() ?: 0)
            result = 31 * result + (subtitleRes?.hashCode() ?: 0)
            result = 31 * result + (buttonLabelRes?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AroundMeNoLocationState(state=$state, titleRes=$titleRes, subtitleRes=$subtitleRes, " +
                    "buttonLabelRes=$buttonLabelRes)"
        }

        enum class AroundMeState {
            SUCCESS,
            LOADING,
            ERROR,
            GPS_ERROR,
            NO_RESULTS,
            LOCATION_NOT_AVAILABLE
        }
    }

    /**
     * Lists are compared element by element in order, so the same AdFocus items in a different
     * order make two sections unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSection) return false

        if (sectionType != other.sectionType) return false
        if (header != other.header) return false
        if (adMax != other.adMax) return false
        if (adFocusList != other.adFocusList) return false
        if (adimsHomepage != other.adimsHomepage) return false
        if (homeClassifiedsRow != other.homeClassifiedsRow) return false
        if (exploreRowElements != other.exploreRowElements) return false
        if (agencyInTheSpotlight != other.agencyInTheSpotlight) return false
        if (autoPromotion != other.autoPromotion) return false
        if (aroundMeNoLocationState != other.aroundMeNoLocationState) return false

        return true
    }

    /**
     * Folds the same ten properties that equals compares, so equal sections always hash alike.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + (adMax?.hashCode() ?: 0)
        result = 31 * result + (adFocusList?.hashCode() ?: 0)
        result = 31 * result + (adimsHomepage?.hashCode() ?: 0)
        result = 31 * result + (homeClassifiedsRow?.hashCode() ?: 0)
        result = 31 * result + (exploreRowElements?.hashCode() ?: 0)
        result = 31 * result + (agencyInTheSpotlight?.hashCode() ?: 0)
        result = 31 * result + (autoPromotion?.hashCode() ?: 0)
        result = 31 * result + (aroundMeNoLocationState?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels "type" and "adFocus" differ from the property names sectionType and adFocusList.
     */
    override fun toString(): String {
        return "HomeSection(type=$sectionType, header=$header, adMax=$adMax, adFocus=$adFocusList," +
                " adimsHomepage=$adimsHomepage, homeClassifiedsRow=$homeClassifiedsRow, " +
                "exploreRowElements=$exploreRowElements, agencyInTheSpotlight=$agencyInTheSpotlight, " +
                "autoPromotion=$autoPromotion, aroundMeNoLocationState=$aroundMeNoLocationState)"
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every block writes the flag first and only then the body; createFromParcel reads in exactly
     * this order, so adding or reordering a property here without matching it there shifts every
     * later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sectionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name, and the reader rebuilds it with valueOf, so
            // renaming a SectionType constant breaks parcels written before the rename.
            dest.writeString(sectionType!!.name)
        }
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header!!.writeToParcel(dest, flags)
        }
        if (adMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adMax!!.writeToParcel(dest, flags)
        }
        // Lists use flag, size, then each element. Two elements write 1, 2 and two AdFocus bodies;
        // an empty list writes 1, 0 and reads back as an empty list, not as null.
        if (adFocusList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(adFocusList!!.size)
            for (adFocusElement in adFocusList!!) {
                adFocusElement.writeToParcel(dest, flags)
            }
        }
        if (adimsHomepage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            adimsHomepage!!.writeToParcel(dest, flags)
        }
        if (homeClassifiedsRow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            homeClassifiedsRow!!.writeToParcel(dest, flags)
        }
        if (exploreRowElements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exploreRowElements.size)
            for (exploreRowElement in exploreRowElements) {
                exploreRowElement.writeToParcel(dest, flags)
            }
        }
        if (agencyInTheSpotlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agencyInTheSpotlight!!.writeToParcel(dest, flags)
        }
        if (autoPromotion == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            autoPromotion!!.writeToParcel(dest, flags)
        }
        // This nested class is Serializable, not Parcelable, so writeValue writes it as a
        // Serializable; it carries its own null handling instead of a flag.
        dest.writeValue(aroundMeNoLocationState)
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, and naming the
     * companion object CREATOR exposes it as that field.
     */
    companion object CREATOR : Parcelable.Creator<HomeSection> {
        override fun createFromParcel(source: Parcel): HomeSection {
            var paramElement1: SectionType? = null
            if (source.readInt() != 0) {
                // The string is present whenever the flag is non-zero because the writer writes
                // both together; valueOf throws IllegalArgumentException for a name that matches
                // no constant.
                paramElement1 = SectionType.valueOf(source.readString()!!)
            }
            var paramElement2: SectionHeader? = null
            if (source.readInt() != 0) {
                paramElement2 = SectionHeader.CREATOR.createFromParcel(source)
            }
            var paramElement3: AdMax? = null
            if (source.readInt() != 0) {
                paramElement3 = AdMax.CREATOR.createFromParcel(source)
            }
            var paramElement4: ArrayList<AdFocus>? = null
            if (source.readInt() != 0) {
                // The size is read before the elements and used as the list's initial capacity;
                // the loop consumes exactly that many AdFocus bodies.
                val size = source.readInt()
                paramElement4 = ArrayList<AdFocus>(size)
                for (i in 0 until size) {
                    paramElement4.add(AdFocus.CREATOR.createFromParcel(source))
                }
            }
            var paramElement5: AdimsHomepage? = null
            if (source.readInt() != 0) {
                paramElement5 = AdimsHomepage.CREATOR.createFromParcel(source)
            }
            var paramElement6: HomeClassifiedsRow? = null
            if (source.readInt() != 0) {
                paramElement6 = HomeClassifiedsRow.CREATOR.createFromParcel(source)
            }
            var paramElement7: ArrayList<ExploreRowItem>? = null
            if (source.readInt() != 0) {
                val size = source.readInt()
                paramElement7 = ArrayList<ExploreRowItem>(size)
                for (i in 0 until size) {
                    paramElement7.add(ExploreRowItem.CREATOR.createFromParcel(source))
                }
            }
            var paramElement8: AgencyInTheSpotlight? = null
            if (source.readInt() != 0) {
                paramElement8 = AgencyInTheSpotlight.CREATOR.createFromParcel(source)
            }
            var paramElement9: AutoPromotion? = null
            if (source.readInt() != 0) {
                paramElement9 = AutoPromotion.CREATOR.createFromParcel(source)
            }
            // readValue needs a class loader to resolve the Serializable's class, and it returns
            // null when writeToParcel wrote a null value, which the nullable cast allows.
            val paramElement10 = source.readValue(HomeSection::class.java.classLoader) as AroundMeNoLocationState?
            return HomeSection(paramElement1, paramElement2, paramElement3, paramElement4,
                    paramElement5, paramElement6, paramElement7, paramElement8, paramElement9,
                    paramElement10)
        }

        /**
         * Used by the framework to create typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<HomeSection?> {
            return arrayOfNulls(size)
        }
    }
}
