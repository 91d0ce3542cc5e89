/*
 * Holds an insurance draft as a tree of nullable data classes that Gson maps to and from JSON
 * through the @SerializedName keys, and that Android can pass between components as Parcelables.
 * InsuranceDraft owns Settings, Policyholder, Risk and Terms; Policyholder and Property each hold
 * an InsuranceAddress, and Risk holds a Property. Each writeToParcel writes its fields in a fixed
 * order, putting a 0 or 1 presence int before every nested object or non-string value. The
 * matching Creator reads them back in exactly that order, recursing into the child CREATOR, so any
 * change to a field list must be made in the writer and its Creator together.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Gson and callers can build a partial draft. Data class equality
 * compares all five fields, and nested objects are compared by their own generated equals.
 */
data class InsuranceDraft(
        @SerializedName("settings")
        var settings: InsuranceDraft.Settings? = null,
        @SerializedName("policyholder")
        var policyholder: InsuranceDraft.Policyholder? = null,
        @SerializedName("risk")
        var risk: InsuranceDraft.Risk? = null,
        @SerializedName("terms")
        var terms: InsuranceDraft.Terms? = null,
        @SerializedName("draftId")
        var draftId: String? = null
) : Parcelable {

    /**
     * Reads the layout written by writeToParcel below: four presence-flagged children in the order
     * settings, policyholder, risk, terms, then draftId as a plain string.
     */
    class InsuranceDraftCreator : Parcelable.Creator<InsuranceDraft> {
        override fun createFromParcel(parcel: Parcel): InsuranceDraft {
            // A flag of 0 means the field was null and no payload follows. Otherwise the parcel
            // goes to the child's Creator, which consumes that child's values so the next read
            // lands on the next flag.
            val settings = if(parcel.readInt() == 0) null else InsuranceDraft.Settings.CREATOR.createFromParcel(parcel)
            val policyholder = if(parcel.readInt() == 0) null else InsuranceDraft.Policyholder.CREATOR.createFromParcel(parcel)
            val risk = if(parcel.readInt() == 0) null else InsuranceDraft.Risk.CREATOR.createFromParcel(parcel)
            val terms = if(parcel.readInt() == 0) null else InsuranceDraft.Terms.CREATOR.createFromParcel(parcel)
            // readString returns null when null was written, so draftId needs no presence flag.
            val draftId = parcel.readString()
            return InsuranceDraft(settings, policyholder, risk, terms, draftId)
        }

        /**
         * Parcel calls this when reading arrays of this type; the slots start null and are filled
         * by the caller.
         */
        override fun newArray(size: Int): Array<InsuranceDraft?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Children are written inline rather than through writeParcelable, so no class name goes into
     * the parcel and the reader must already know each slot's type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(settings == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because a mutable property can't be smart-cast after the null
            // check.
            settings!!.writeToParcel(parcel, flags)
        }

        if(policyholder == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            policyholder!!.writeToParcel(parcel, flags)
        }

        if(risk == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            risk!!.writeToParcel(parcel, flags)
        }

        if(terms == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            terms!!.writeToParcel(parcel, flags)
        }

        // Written last to match the Creator's final readString.
        parcel.writeString(draftId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<InsuranceDraft> = InsuranceDraftCreator()
    }

    /**
     * Shared by Policyholder and Property. All five values are strings, so the address is parceled
     * as five nullable strings in declaration order, with no presence flags.
     */
    data class InsuranceAddress(
            @SerializedName("street")
            var street: String? = null,
            @SerializedName("number")
            var number: String? = null,
            @SerializedName("city")
            var city: String? = null,
            @SerializedName("zip")
            var zip: String? = null,
            @SerializedName("country")
            var country: String? = null
    ) : Parcelable {

        class InsuranceAddressCreator : Parcelable.Creator<InsuranceAddress> {
            override fun createFromParcel(parcel: Parcel): InsuranceAddress {
                // The read order street, number, city, zip, country must match writeToParcel.
                // Swapping two lines would silently swap the values instead of failing.
                val street = parcel.readString()
                val number = parcel.readString()
                val city = parcel.readString()
                val zip = parcel.readString()
                val country = parcel.readString()
                return InsuranceAddress(street, number, city, zip, country)
            }

            override fun newArray(size: Int): Array<InsuranceAddress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(street)
            parcel.writeString(number)
            parcel.writeString(city)
            parcel.writeString(zip)
            parcel.writeString(country)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<InsuranceAddress> = InsuranceAddressCreator()
        }
    }

    /**
     * Wraps a single optional address, parceled as a presence flag followed by the address's five
     * strings.
     */
    data class Policyholder(
            @SerializedName("address")
            var address: InsuranceDraft.InsuranceAddress? = null
    ) : Parcelable {

        class PolicyholderCreator : Parcelable.Creator<Policyholder> {
            override fun createFromParcel(parcel: Parcel): Policyholder {
                val address = if(parcel.readInt() == 0) null else InsuranceDraft.InsuranceAddress.CREATOR.createFromParcel(parcel)
                return Policyholder(address)
            }

            override fun newArray(size: Int): Array<Policyholder?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(address == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                address!!.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Policyholder> = PolicyholderCreator()
        }
    }

    /**
     * Mixes an object, an enum and boxed primitives. Each one is nullable, so each gets its own
     * presence flag.
     */
    data class Property(
            @SerializedName("address")
            var address: InsuranceDraft.InsuranceAddress? = null,
            @SerializedName("type")
            var type: InsuranceDraft.PropertyType? = null,
            @SerializedName("standalone")
            var standalone: Boolean? = null,
            @SerializedName("apartmentFloor")
            var apartmentFloor: Int? = null,
            @SerializedName("rent")
            var rent: Int? = null
    ) : Parcelable {

        class PropertyCreator : Parcelable.Creator<Property> {
            override fun createFromParcel(parcel: Parcel): Property {
                val address = if(parcel.readInt() == 0) null else InsuranceDraft.InsuranceAddress.CREATOR.createFromParcel(parcel)
                // The enum travels by its constant name. writeToParcel writes a name only after
                // flag 1, so the !! assumes that string is present. A name that matches no
                // constant makes valueOf throw IllegalArgumentException.
                val type = if(parcel.readInt() == 0) null else InsuranceDraft.PropertyType.valueOf(parcel.readString()!!)
                // standalone takes two ints: the flag, then 1 for true or 0 for false, so null,
                // false and true stay distinct.
                val standalone = if(parcel.readInt() == 0) null else parcel.readInt() != 0
                val apartmentFloor = if(parcel.readInt() == 0) null else parcel.readInt()
                val rent = if(parcel.readInt() == 0) null else parcel.readInt()
                return Property(address, type, standalone, apartmentFloor, rent)
            }

            override fun newArray(size: Int): Array<Property?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: address null, type PROPERTY_TYPE_HOUSE, standalone true, apartmentFloor null
         * and rent 800 write 0, 1, "PROPERTY_TYPE_HOUSE", 1, 1, 0, 1, 800.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(address == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                address!!.writeToParcel(parcel, flags)
            }

            if(type == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // Writing the name rather than the ordinal means reordering the constants doesn't
                // change what is read. Renaming a constant makes valueOf fail for a parcel that
                // holds the old name.
                parcel.writeString(type!!.name)
            }

            if(standalone == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if(standalone!!) 1 else 0)
            }

            if(apartmentFloor == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // apartmentFloor and rent are written as plain Ints after their flags. 0 is a
                // valid value here, which is why presence needs a separate flag.
                parcel.writeInt(apartmentFloor!!)
            }

            if(rent == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(rent!!)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Property> = PropertyCreator()
        }
    }

    enum class PropertyType {
        @SerializedName("PROPERTY_TYPE_APARTMENT")
        PROPERTY_TYPE_APARTMENT,
        @SerializedName("PROPERTY_TYPE_HOUSE")
        PROPERTY_TYPE_HOUSE
    }

    /**
     * Holds only an optional Property, parceled as a flag followed by the Property's own layout.
     */
    data class Risk(
            @SerializedName("property")
            var property: InsuranceDraft.Property? = null
    ) : Parcelable {

        class RiskCreator : Parcelable.Creator<Risk> {
            override fun createFromParcel(parcel: Parcel): Risk {
                val property = if(parcel.readInt() == 0) null else InsuranceDraft.Property.CREATOR.createFromParcel(parcel)
                return Risk(property)
            }

            override fun newArray(size: Int): Array<Risk?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if(property == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                property!!.writeToParcel(parcel, flags)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Risk> = RiskCreator()
        }
    }

    /**
     * Carries a single nullable language string. writeString and readString handle null, so no
     * flag is written.
     */
    data class Settings(
            @SerializedName("language")
            var language: String? = null
    ) : Parcelable {

        class SettingsCreator : Parcelable.Creator<Settings> {
            override fun createFromParcel(parcel: Parcel): Settings {
                val language = parcel.readString()
                return Settings(language)
            }

            override fun newArray(size: Int): Array<Settings?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(language)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Settings> = SettingsCreator()
        }
    }

    /**
     * Uses the same single-string layout as Settings, for the variant field.
     */
    data class Terms(
            @SerializedName("variant")
            var variant: String? = null
    ) : Parcelable {

        class TermsCreator : Parcelable.Creator<Terms> {
            override fun createFromParcel(parcel: Parcel): Terms {
                val variant = parcel.readString()
                return Terms(variant)
            }

            override fun newArray(size: Int): Array<Terms?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(variant)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Terms> = TermsCreator()
        }
    }
}
