/*
 * Groups the ad lists stored under fixed JSON keys such as ADIMS, ADIMS_XL and
 * ADFOCUS_RESULTLIST_PERFORMANCE, keeps them private behind getters, and flattens them into a
 * Parcel. writeToParcel emits the eight lists in a fixed order, and
 * AdvertisementCreator.createFromParcel reads them back in exactly that order. Each list is
 * written as a presence flag, a size, and then every element behind its own 0/1 flag, so both a
 * null list and a null element survive the round trip. Adding or reordering a field means changing
 * both methods together.
 */
package com.zenrinia.library.model.advertising

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every list and every element is nullable, so getters can return null and lists can hold null
 * entries; callers must check both.
 */
data class Advertisement(
    @SerializedName("ADIMS")private val adims: List<Adim?>?,
    @SerializedName("ADIMS_XL")private val adimsXL: List<AdimXL?>?,
    @SerializedName("ADFOCUS_RESULTLIST_PERFORMANCE")private val adFocusResultListPerformance: List<AdFocus?>?,
    @SerializedName("ADFOCUS_RESULTLIST")private val adFocusResultList: List<AdFocus?>?,
    @SerializedName("AGENCY_ON_THE_MAP")private val agencyOnTheMap: List<AdAgencyInTheSpotlight?>?,
    @SerializedName("ADMAX")private val adMax: List<AdMax?>?,
    @SerializedName("PREMIUM_POSITION")private val premiumPosition: List<PremiumPosition?>?,
    @SerializedName("TOPSPOT")private val topSpot: List<TopSpot?>?,) : Parcelable {

    fun getAdFocusResultList (): List<AdFocus?>? {
        return adFocusResultList
    }

    fun getAdFocusResultListPerformance (): List<AdFocus?>? {
        return adFocusResultListPerformance
    }

    fun getAdMax (): List<AdMax?>? {
        return adMax
    }

    fun getAdims (): List<Adim?>? {
        return adims
    }

    /**
     * 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun getAdimsXL (): List<AdimXL?>? {
        return adimsXL
    }
    fun getAgencyOnTheMap (): List<AdAgencyInTheSpotlight?>? {
        return agencyOnTheMap
    }

    fun getPremiumPosition (): List<PremiumPosition?>? {
        return premiumPosition
    }

    fun getTopSpot (): List<TopSpot?>? {
        return topSpot
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Advertisement> = AdvertisementCreator()
    }

    class AdvertisementCreator : Parcelable.Creator<Advertisement> {
        /**
         * Reads the eight lists in the order writeToParcel writes them; a different order would
         * make one list's bytes decode as another type.
         */
        override fun createFromParcel(parcel: Parcel): Advertisement {
            // For each list, a 0 flag gives null; otherwise the size comes next, and each element
            // is read only when its own flag is non-zero. Example: the list [a, null] arrives as
            // 1, 2, 1, a's data, 0.
            val adims: ArrayList<Adim?>?
            if (parcel.readInt() == 0) {
                adims = null
            } else {
                // The size is used as read: ArrayList(size) preallocates that capacity, and a
                // negative value would make the constructor throw.
                val size = parcel.readInt()
                adims = ArrayList(size)
                for (i in 0 until size) {
                    // The element creator consumes its own fields right after the flag, so the
                    // next readInt lands on the following element's flag.
                    adims.add(if (parcel.readInt() == 0) null else Adim.CREATOR.createFromParcel(parcel))
                }
            }
            val adimsXL: ArrayList<AdimXL?>?
            if (parcel.readInt() == 0) {
                adimsXL = null
            } else {
                val size = parcel.readInt()
                adimsXL = ArrayList(size)
                for (i in 0 until size) {
                    // AdimXL's creator then reads its own hero-image presence flag and list,
                    // nested inside this element.
                    adimsXL.add(if (parcel.readInt() == 0) null else AdimXL.CREATOR.createFromParcel(parcel))
                }
            }
            val adFocusResultListPerformance: ArrayList<AdFocus?>?
            if (parcel.readInt() == 0) {
                adFocusResultListPerformance = null
            } else {
                val size = parcel.readInt()
                adFocusResultListPerformance = ArrayList(size)
                for (i in 0 until size) {
                    // Both AdFocus lists use the same creator; only their position in the parcel
                    // tells them apart.
                    adFocusResultListPerformance.add(if (parcel.readInt() == 0) null else AdFocus.CREATOR.createFromParcel(parcel))
                }
            }
            val adFocusResultList: ArrayList<AdFocus?>?
            if (parcel.readInt() == 0) {
                adFocusResultList = null
            } else {
                val size = parcel.readInt()
                adFocusResultList = ArrayList(size)
                for (i in 0 until size) {
                    adFocusResultList.add(if (parcel.readInt() == 0) null else AdFocus.CREATOR.createFromParcel(parcel))
                }
            }
            val agencyOnTheMap: ArrayList<AdAgencyInTheSpotlight?>?
            if (parcel.readInt() == 0) {
                agencyOnTheMap = null
            } else {
                val size = parcel.readInt()
                agencyOnTheMap = ArrayList(size)
                for (i in 0 until size) {
                    agencyOnTheMap.add(if (parcel.readInt() == 0) null else AdAgencyInTheSpotlight.CREATOR.createFromParcel(parcel))
                }
            }
            val adMax: ArrayList<AdMax?>?
            if (parcel.readInt() == 0) {
                adMax = null
            } else {
                val size = parcel.readInt()
                adMax = ArrayList(size)
                for (i in 0 until size) {
                    adMax.add(if (parcel.readInt() == 0) null else AdMax.CREATOR.createFromParcel(parcel))
                }
            }
            val premiumPosition: ArrayList<PremiumPosition?>?
            if (parcel.readInt() == 0) {
                premiumPosition = null
            } else {
                val size = parcel.readInt()
                premiumPosition = ArrayList(size)
                for (i in 0 until size) {
                    premiumPosition.add(if (parcel.readInt() == 0) null else PremiumPosition.CREATOR.createFromParcel(parcel))
                }
            }
            val topSpot: ArrayList<TopSpot?>?
            if (parcel.readInt() == 0) {
                topSpot = null
            } else {
                val size = parcel.readInt()
                topSpot = ArrayList(size)
                for (i in 0 until size) {
                    // Reading stops after topSpot; any bytes left in the parcel after that are not
                    // consumed here.
                    topSpot.add(if (parcel.readInt() == 0) null else TopSpot.CREATOR.createFromParcel(parcel))
                }
            }
            // Named arguments map each decoded list to its property regardless of declaration
            // order.
            return Advertisement(
                adims = adims,
                adimsXL = adimsXL,
                adFocusResultListPerformance = adFocusResultListPerformance,
                adFocusResultList = adFocusResultList,
                agencyOnTheMap = agencyOnTheMap,
                adMax = adMax,
                premiumPosition = premiumPosition,
                topSpot = topSpot
            )
        }

        override fun newArray(size: Int): Array<Advertisement?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builds an instance with all eight lists null, which writeToParcel encodes as eight 0 flags.
     */
    constructor():this(null,null,null,null,null,null,null,null)


    /**
     * Writes fields in declaration order, which the creator must follow, and passes flags
     * unchanged to every element's writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list: presence flag, size, then every element behind its own null flag
        if (adims == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adims.size)
            for (adim in adims) {
                if (adim == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adim.writeToParcel(parcel, flags)
                }
            }
        }
        // After this method writes 1 for a non-null AdimXL, the element writes its own hero-image
        // presence flag, so two flags sit in a row.
        if (adimsXL == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adimsXL.size)
            for (adimXL in adimsXL) {
                if (adimXL == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adimXL.writeToParcel(parcel, flags)
                }
            }
        }
        // The performance list is written before the plain result list, matching the read order.
        if (adFocusResultListPerformance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adFocusResultListPerformance.size)
            for (adFocus in adFocusResultListPerformance) {
                if (adFocus == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adFocus.writeToParcel(parcel, flags)
                }
            }
        }
        if (adFocusResultList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adFocusResultList.size)
            for (adFocus in adFocusResultList) {
                if (adFocus == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    adFocus.writeToParcel(parcel, flags)
                }
            }
        }
        if (agencyOnTheMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(agencyOnTheMap.size)
            for (spotlight in agencyOnTheMap) {
                if (spotlight == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    spotlight.writeToParcel(parcel, flags)
                }
            }
        }
        if (adMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adMax.size)
            for (max in adMax) {
                if (max == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    max.writeToParcel(parcel, flags)
                }
            }
        }
        if (premiumPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(premiumPosition.size)
            for (position in premiumPosition) {
                if (position == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    position.writeToParcel(parcel, flags)
                }
            }
        }
        // topSpot is last, so a null list can return right away; any field added after it would
        // need this early return turned into an else branch.
        if (topSpot == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // The size is written before iterating, so the reader can allocate the list and knows
        // where this list ends.
        parcel.writeInt(topSpot.size)
        for (spot in topSpot) {
            if (spot == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                spot.writeToParcel(parcel, flags)
            }
        }
    }
}
