/*
 * Models a property listing, parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Nearly every field is an optional nested section object or enum. writeToParcel
 * writes the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly
 * that order. For nested objects, enums and the Boolean, a presence int comes first: 0 for null, 1
 * for a value that follows. The writer and reader must be changed together, because the parcel
 * carries no field names and one skipped or extra read shifts every value after it.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrinia.library.model.enums.PropertySubtypes
import com.zenrinia.library.model.enums.PropertyTypes

data class Property(
    @SerializedName("basement")
    val basement: Basement?=null,
    @SerializedName("parking")
    val parking: Parking?=null,
    @SerializedName("specificities")
    val specificities: Specificities?=null,
    @SerializedName("laundryRoom")
    val laundryRoom: LaundryRoom?=null,
    @SerializedName("description")
    val description: String?=null,
    @SerializedName("alternativeDescriptions")
    val alternativeDescriptions: AlternativeLanguages?=null,
    @SerializedName("title")
    val title: String?=null,
    @SerializedName("alternativeTitles")
    val alternativeTitles: AlternativeLanguages?=null,
    @SerializedName("type")
    var type: PropertyTypes?=null,
    @SerializedName("diningRoom")
    val diningRoom: DiningRoom?=null,
    @SerializedName("building")
    var building: Building?=null,
    @SerializedName("subtype")
    var subtype: PropertySubtypes?=null,
    @SerializedName("land")
    val land: Land?=null,
    @SerializedName("kitchen")
    val kitchen: Kitchen?=null,
    @SerializedName("showerRoom")
    val showerRoom: ShowerRoom?=null,
    @SerializedName("bathroom")
    val bathroom: Bathroom?=null,
    @SerializedName("energy")
    val energy: Energy?=null,
    @SerializedName("commonEquipment")
    val commonEquipment: CommonEquipment?=null,
    @SerializedName("isHolidayProperty")
    val holidayProperty: Boolean?= null,
    @SerializedName("livingRoom")
    val livingRoom: LivingRoom?=null,
    @SerializedName("privateEquipment")
    val privateEquipment: PrivateEquipment?=null,
    @SerializedName("bedroom")
    val bedroom: Bedroom?=null,
    @SerializedName("livingDescription")
    val livingDescription: LivingDescription?=null,
    @SerializedName("outdoor")
    val outdoor: Outdoor?=null,
    @SerializedName("toilet")
    val toilet: Toilet?=null,
    @SerializedName("wellnessEquipment")
    val wellnessEquipment: WellnessEquipment?=null,
    @SerializedName("certificates")
    val certificates: PropertyCertificates?=null,
    @SerializedName("attic")
    val attic: Attic?=null,
    @SerializedName("constructionPermit")
    val constructionPermit: ConstructionPermit?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("location")
    var location: Location?=null,
    @SerializedName("newlyBuilt")
    val newlyBuilt: NewlyBuilt?=null
): Parcelable{

    // Each nullable nested value becomes a presence int followed by its payload. For example, a
    // null basement and a present parking write 0, then 1, then parking's own fields.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (basement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested type writes its own fields into the same parcel, and flags is passed
            // through unchanged, so the nested layout must match that type's own CREATOR.
            basement.writeToParcel(parcel, flags)
        }
        if (parking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parking.writeToParcel(parcel, flags)
        }
        if (specificities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            specificities.writeToParcel(parcel, flags)
        }
        if (laundryRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            laundryRoom.writeToParcel(parcel, flags)
        }
        // Strings get no presence int, because Parcel.writeString encodes null itself and
        // readString returns it as null on the reading side.
        parcel.writeString(description)
        if (alternativeDescriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alternativeDescriptions.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
        if (alternativeTitles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alternativeTitles.writeToParcel(parcel, flags)
        }
        // An enum is stored by its constant name and restored with valueOf, which throws
        // IllegalArgumentException if the name no longer matches a constant. The !! is needed
        // because type is a var property, and Kotlin will not smart-cast a mutable property after
        // the null check.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type!!.name)
        }
        if (diningRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            diningRoom.writeToParcel(parcel, flags)
        }
        // building is a var, so the earlier null check does not smart-cast it, hence the !!.
        if (building == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            building!!.writeToParcel(parcel, flags)
        }
        // subtype follows the same scheme as type: a presence flag, then the constant name, which
        // the reader passes to PropertySubtypes.valueOf.
        if (subtype == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeString(subtype!!.name)
        }
        if (land == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            land.writeToParcel(parcel, flags)
        }
        if (kitchen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            kitchen.writeToParcel(parcel, flags)
        }
        if (showerRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            showerRoom.writeToParcel(parcel, flags)
        }
        if (bathroom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bathroom.writeToParcel(parcel, flags)
        }
        if (energy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            energy.writeToParcel(parcel, flags)
        }
        if (commonEquipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            commonEquipment.writeToParcel(parcel, flags)
        }
        // A Boolean? takes two ints: the presence flag, then 1 or 0 for the value. For example,
        // false writes 1, 0, true writes 1, 1, and null writes only 0.
        if (holidayProperty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (holidayProperty) 1 else 0)
        }
        if (livingRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            livingRoom.writeToParcel(parcel, flags)
        }
        if (privateEquipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            privateEquipment.writeToParcel(parcel, flags)
        }
        if (bedroom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bedroom.writeToParcel(parcel, flags)
        }
        if (livingDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            livingDescription.writeToParcel(parcel, flags)
        }
        if (outdoor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            outdoor.writeToParcel(parcel, flags)
        }
        if (toilet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            toilet.writeToParcel(parcel, flags)
        }
        if (wellnessEquipment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wellnessEquipment.writeToParcel(parcel, flags)
        }
        if (certificates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            certificates.writeToParcel(parcel, flags)
        }
        if (attic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attic.writeToParcel(parcel, flags)
        }
        if (constructionPermit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            constructionPermit.writeToParcel(parcel, flags)
        }
        // name, like description and title, is written as a bare string with no presence flag, so
        // the reader's readString at the same position restores null as null.
        parcel.writeString(name)
        // location is a var, so it uses a safe call instead of !!. The 1 is still written first,
        // and the reader then expects a full Location payload.
        if (location == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            location?.writeToParcel(parcel, flags)
        }
        // newlyBuilt is the last field written, and the reader's final argument consumes it. A new
        // field added after it must also be added at the end of the reader's argument list.
        if (newlyBuilt == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            newlyBuilt.writeToParcel(parcel, flags)
        }

    }

    // Returns 0 because no field is reported as carrying file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives Property the static CREATOR field that the platform looks
    // up when it rebuilds parcelled objects.
    companion object CREATOR : Parcelable.Creator<Property> {
        /**
         * Arguments are positional and follow the constructor's parameter order, which is also the
         * write order. Each readInt consumes one presence flag, and only when it is non-zero does
         * the next read take the payload.
         */
        override fun createFromParcel(parcel: Parcel): Property {
            // Kotlin evaluates call arguments left to right, so the reads below happen in exactly
            // the order written here. Reordering two arguments, even ones of the same type, would
            // silently swap their data or break every read after them.
            return Property(
                if (parcel.readInt() == 0) null else Basement.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Parking.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Specificities.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LaundryRoom.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PropertyTypes.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DiningRoom.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Building.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else com.zenrinia.library.model.enums.PropertySubtypes.valueOf(
                    parcel.readString()!!
                ),
                if (parcel.readInt() == 0) null else Land.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Kitchen.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ShowerRoom.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Bathroom.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Energy.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CommonEquipment.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else LivingRoom.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PrivateEquipment.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Bedroom.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else LivingDescription.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Outdoor.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Toilet.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else WellnessEquipment.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else PropertyCertificates.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Attic.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ConstructionPermit.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else NewlyBuilt.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns an array of the given size with every slot null, as Parcelable.Creator requires
         * for typed array unparcelling.
         */
        override fun newArray(size: Int): Array<Property?> {
            return arrayOfNulls(size)
        }
    }
}
