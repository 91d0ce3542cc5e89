/*
 * Defines a closed set of in-app destinations, each with a route string built by a route helper or
 * a fixed literal, that can be passed through Android Parcels. Each subclass writes its
 * constructor arguments into the parcel, and its CREATOR reads them back in the same order to
 * rebuild the object. The route is never stored in the parcel; it is recomputed when the
 * constructor runs again. Subclasses with no arguments write a placeholder int, and their CREATOR
 * returns a shared companion instance.
 */
package com.zenrinia.immoweb.whitelabel

import android.os.Parcel
import android.os.Parcelable

import about.GroupCompaniesRoute
import about.PrivacyPolicyRoute

import service.WebService

import ownerhub.OwnerHubRoute

// The route pattern defaults to the route itself when a feature has no path arguments.
sealed class WhiteLabelFeature(val route: String, val routePattern: String = route) : Parcelable {

    /**
     * Only this subclass overrides routePattern, so here route is the concrete value from
     * WebService.ipp while routePattern keeps the {intermediaryId} placeholder.
     */
    class IppFeature(val intermediaryId: String) :
        WhiteLabelFeature(WebService.ipp(intermediaryId), routePattern = "ipp/{intermediaryId}"){

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the id is written; createFromParcel rebuilds the route by calling WebService.ipp
         * with it again.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(intermediaryId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IppFeature> = object : Parcelable.Creator<IppFeature> {
                override fun createFromParcel(parcel: Parcel): IppFeature {
                    // intermediaryId is a non-null String, so parcels produced by writeToParcel
                    // always hold a value here; a parcel with a null string in this slot throws at
                    // the !! instead.
                    return IppFeature(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<IppFeature?> {
                    // The framework uses this for typed arrays of this subclass, and the slots
                    // start as null until it fills them.
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has no state, so parceling only needs to get back to the shared instance below.
     */
    class OwnerHubFeature :
        WhiteLabelFeature("owner"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 is only a marker; nothing reads its value, but createFromParcel must consume
            // it to keep the parcel position in step.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubFeature> = object : Parcelable.Creator<OwnerHubFeature> {
                override fun createFromParcel(parcel: Parcel): OwnerHubFeature {
                    // The value is discarded unchecked; reading it only advances past the marker
                    // written above.
                    parcel.readInt()
                    // Returning the shared instance means every restored object is the same
                    // reference, so == against instance holds, because no equals is overridden.
                    return instance
                }

                override fun newArray(size: Int): Array<OwnerHubFeature?> {
                    return arrayOfNulls(size)
                }
            }
            /**
             * The CREATOR body reads this property only when called, not when the companion is set
             * up, so declaring it after CREATOR does not leave it null there.
             */
            val instance = OwnerHubFeature()
        }
    }

    /**
     * utm and medium may be null; writeString and readString carry null through, so a round trip
     * gives the same route_home arguments.
     */
    class OwnerHubCreateListingPage(val utm: String?, val medium: String?) :
        WhiteLabelFeature(OwnerHubRoute.CreateListing.route_home(utm, medium)), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // utm is written before medium, and the reader must take them in this order or the two
            // values swap.
            out.writeString(utm)
            out.writeString(medium)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubCreateListingPage> =
                object : Parcelable.Creator<OwnerHubCreateListingPage> {
                    override fun createFromParcel(parcel: Parcel): OwnerHubCreateListingPage {
                        // Kotlin evaluates arguments left to right, so the first readString fills
                        // utm and the second fills medium, matching writeToParcel.
                        return OwnerHubCreateListingPage(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<OwnerHubCreateListingPage?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Parcels the same two nullable strings in the same order as OwnerHubCreateListingPage, but
     * builds its route from EstimationPage.
     */
    class OwnerHubEstimationPage(val utm: String?, val medium: String?) :
        WhiteLabelFeature(OwnerHubRoute.EstimationPage.route_home(utm, medium)), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(utm)
            out.writeString(medium)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubEstimationPage> =
                object : Parcelable.Creator<OwnerHubEstimationPage> {
                    override fun createFromParcel(parcel: Parcel): OwnerHubEstimationPage {
                        return OwnerHubEstimationPage(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<OwnerHubEstimationPage?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Same utm-then-medium layout as the other page classes, with the route built from
     * ManageListing.
     */
    class OwnerHubManageListingPage(val utm: String?, val medium: String?) :
        WhiteLabelFeature(OwnerHubRoute.ManageListing.route_home(utm, medium)), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(utm)
            out.writeString(medium)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubManageListingPage> =
                object : Parcelable.Creator<OwnerHubManageListingPage> {
                    override fun createFromParcel(parcel: Parcel): OwnerHubManageListingPage {
                        return OwnerHubManageListingPage(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<OwnerHubManageListingPage?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }


    /**
     * route is computed once from estimationUrl at construction, and estimationUrl is a var. If it
     * is reassigned, this object's route keeps the old value, but writeToParcel writes the new
     * one, so the restored object's route uses the new URL.
     */
    class OwnerHubEstimationFeature(var estimationUrl: String) :
        WhiteLabelFeature(OwnerHubRoute.Estimation.route_home(estimationUrl)),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(estimationUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubEstimationFeature> =
                object : Parcelable.Creator<OwnerHubEstimationFeature> {
                    override fun createFromParcel(parcel: Parcel): OwnerHubEstimationFeature {
                        // Relies on estimationUrl being non-null when written; a null string in
                        // the parcel throws here.
                        return OwnerHubEstimationFeature(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<OwnerHubEstimationFeature?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Uses the same marker-int and shared-instance scheme as OwnerHubFeature, with a literal
     * route.
     */
    class OwnerOnBoardingFeature :
        WhiteLabelFeature("ownerOnboarding"),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerOnBoardingFeature> = object : Parcelable.Creator<OwnerOnBoardingFeature> {
                override fun createFromParcel(parcel: Parcel): OwnerOnBoardingFeature {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<OwnerOnBoardingFeature?> {
                    return arrayOfNulls(size)
                }
            }
            val instance = OwnerOnBoardingFeature()
        }
    }

    /**
     * PrivacyPolicyRoute.route_home() runs on every construction; the shared instance runs it once
     * when the companion is set up.
     */
    class PrivacyPolicy :
        WhiteLabelFeature(PrivacyPolicyRoute.route_home()),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrivacyPolicy> = object : Parcelable.Creator<PrivacyPolicy> {
                override fun createFromParcel(parcel: Parcel): PrivacyPolicy {
                    // Consumes the marker int so the parcel position stays aligned with what
                    // writeToParcel wrote.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<PrivacyPolicy?> {
                    return arrayOfNulls(size)
                }
            }
            val instance = PrivacyPolicy()
        }
    }

    /**
     * Same no-argument scheme as PrivacyPolicy, with its route taken from
     * GroupCompaniesRoute.route_home() at construction.
     */
    class GroupCompanies :
        WhiteLabelFeature(GroupCompaniesRoute.route_home()),
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GroupCompanies> = object : Parcelable.Creator<GroupCompanies> {
                override fun createFromParcel(parcel: Parcel): GroupCompanies {
                    // The marker is read and ignored, and the shared instance is returned, so no
                    // new object is built.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<GroupCompanies?> {
                    return arrayOfNulls(size)
                }
            }
            val instance = GroupCompanies()
        }
    }

    /**
     * Writes utm then medium like the other page classes; createFromParcel reads them in that
     * order and rebuilds the route through FindAgency.
     */
    class OwnerHubFindAgencyPage(val utm: String?, val medium: String?) :
        WhiteLabelFeature(OwnerHubRoute.FindAgency.route_home(utm, medium)), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(utm)
            out.writeString(medium)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OwnerHubFindAgencyPage> =
                object : Parcelable.Creator<OwnerHubFindAgencyPage> {
                    override fun createFromParcel(parcel: Parcel): OwnerHubFindAgencyPage {
                        return OwnerHubFindAgencyPage(parcel.readString(), parcel.readString())
                    }

                    override fun newArray(size: Int): Array<OwnerHubFindAgencyPage?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
