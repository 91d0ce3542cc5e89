/*
 * Wraps an onboarding answer so it can travel in an Android Parcel by writing it as a Java
 * Serializable; writeToParcel and the reading constructor must stay symmetric.
 */
package com.pelrorel.seeker.feature.owner.onboarding.ui.viewmodel

import android.os.Parcel
import android.os.Parcelable

import onboarding.OnboardingAnswer

data class SaveableOnboardingAnswer(val answer: OnboardingAnswer) : Parcelable {

    /**
     * The cast throws if the parcel yields null or another type.
     */
    constructor(parcel: Parcel) : this(parcel.readSerializable() as OnboardingAnswer)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SaveableOnboardingAnswer> {
        override fun createFromParcel(parcel: Parcel): SaveableOnboardingAnswer {
            return SaveableOnboardingAnswer(parcel)
        }

        override fun newArray(size: Int): Array<SaveableOnboardingAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
