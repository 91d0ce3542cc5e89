/*
 * Defines the property section of a classified listing, filled by Gson from JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable. Every field is nullable
 * and defaults to null, so a JSON object missing a key leaves that section null rather than
 * failing. writeToParcel and PropertyCreator.createFromParcel share one binary layout: the same
 * fields in the same order, with an int presence marker before each nullable object or enum.
 * equals, hashCode and toString each cover the same field list, so a new field has to be added to
 * all five places.
 */
package com.zenrinia.feature.classified.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import com.zenrinia.library.model.Land
import android.os.Parcelable
import com.zenrinia.library.model.enums.PropertySubtypes
import unnamed.PropertyMainType
import com.google.gson.annotations.SerializedName

/**
 * Holds the whole property description as immutable nested sections; nested types such as Basement
 * or Kitchen are themselves Parcelable and handle their own parceling and equality.
 */
class Property(
	@field:SerializedName("basement") val basement: Basement? = null,
	@field:SerializedName("parking") val parking: Parking? = null,
	@field:SerializedName("specificities") val specificities: Specificities? = null,
	@field:SerializedName("laundryRoom") val laundryRoom: LaundryRoom? = null,
	@field:SerializedName("description") val description: String? = null,
	@field:SerializedName("alternativeDescriptions") val alternativeDescriptions: AlternativeLanguages? = null,
	@field:SerializedName("title") val title: String? = null,
	@field:SerializedName("alternativeTitles") val alternativeTitles: AlternativeLanguages? = null,
	@field:SerializedName("type") val type: PropertyMainType? = null,
	@field:SerializedName("diningRoom") val diningRoom: DiningRoom? = null,
	@field:SerializedName("building") val building: Building? = null,
	@field:SerializedName("subtype") val subtype: PropertySubtypes? = null,
	@field:SerializedName("land") val land: Land? = null,
	@field:SerializedName("kitchen") val kitchen: Kitchen? = null,
	@field:SerializedName("showerRoom") val showerRoom: ShowerRoom? = null,
	@field:SerializedName("bathroom") val bathroom: Bathroom? = null,
	@field:SerializedName("energy") val energy: Energy? = null,
	@field:SerializedName("commonEquipment") val commonEquipment: CommonEquipment? = null,
	@field:SerializedName("isHolidayProperty") val holidayProperty: Boolean? = null,
	@field:SerializedName("livingRoom") val livingRoom: LivingRoom? = null,
	@field:SerializedName("privateEquipment") val privateEquipment: PrivateEquipment? = null,
	@field:SerializedName("bedroom") val bedroom: Bedroom? = null,
	@field:SerializedName("livingDescription") val livingDescription: LivingDescription? = null,
	@field:SerializedName("outdoor") val outdoor: Outdoor? = null,
	@field:SerializedName("toilet") val toilet: Toilet? = null,
	@field:SerializedName("wellnessEquipment") val wellnessEquipment: WellnessEquipment? = null,
	@field:SerializedName("certificates") val certificates: PropertyCertificates? = null,
	@field:SerializedName("attic") val attic: Attic? = null,
	@field:SerializedName("constructionPermit") val constructionPermit: ConstructionPermit? = null,
	@field:SerializedName("name") val name: String? = null,
	@field:SerializedName("location") val location: Location? = null,
	@field:SerializedName("newlyBuilt") val newlyBuilt: NewlyBuilt? = null,
	@field:SerializedName("salesPitch") val salesPitch: SalesPitch? = null
) : Parcelable {
	// Android finds the creator through a static field named CREATOR, which @JvmField exposes as a
	// real static field instead of a companion getter.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Property> = PropertyCreator()
	}

	// Returns 0 because this object declares no special contents such as file descriptors.
	override fun describeContents(): Int = 0

	// Compares field by field and returns false at the first mismatch; nested sections use their
	// own equals, and two nulls count as equal.
	override fun equals(other: Any?): Boolean {
		// Same-reference shortcut, so comparing an object with itself skips the full field walk.
		if (this === other) return true
		// The class is final by Kotlin default, so this type check admits only Property instances
		// and keeps equals symmetric.
		if (other !is Property) return false
		if (basement != other.basement) return false
		if (parking != other.parking) return false
		if (specificities != other.specificities) return false
		if (laundryRoom != other.laundryRoom) return false
		if (description != other.description) return false
		if (alternativeDescriptions != other.alternativeDescriptions) return false
		if (title != other.title) return false
		if (alternativeTitles != other.alternativeTitles) return false
		if (type != other.type) return false
		if (diningRoom != other.diningRoom) return false
		if (building != other.building) return false
		if (subtype != other.subtype) return false
		if (land != other.land) return false
		if (kitchen != other.kitchen) return false
		if (showerRoom != other.showerRoom) return false
		if (bathroom != other.bathroom) return false
		if (energy != other.energy) return false
		if (commonEquipment != other.commonEquipment) return false
		// holidayProperty is a Boolean?, so null, false and true are three distinct values here.
		if (holidayProperty != other.holidayProperty) return false
		if (livingRoom != other.livingRoom) return false
		if (privateEquipment != other.privateEquipment) return false
		if (bedroom != other.bedroom) return false
		if (livingDescription != other.livingDescription) return false
		if (outdoor != other.outdoor) return false
		if (toilet != other.toilet) return false
		if (wellnessEquipment != other.wellnessEquipment) return false
		if (certificates != other.certificates) return false
		if (attic != other.attic) return false
		if (constructionPermit != other.constructionPermit) return false
		if (name != other.name) return false
		if (location != other.location) return false
		if (newlyBuilt != other.newlyBuilt) return false
		if (salesPitch != other.salesPitch) return false
		return true
	}

	// Builds the hash as a base-31 polynomial over the same fields equals checks, so equal objects
	// always get equal hashes.
	override fun hashCode(): Int {
		// A null field contributes 0. Example: basement hash 5 and parking hash 7 give 5 * 31 + 7
		// = 162 after the second step; each further null field then multiplies the result by 31.
		// Int overflow wraps silently, which is harmless for a hash.
		var result = basement?.hashCode() ?: 0
		result = result * 31 + (parking?.hashCode() ?: 0)
		result = result * 31 + (specificities?.hashCode() ?: 0)
		result = result * 31 + (laundryRoom?.hashCode() ?: 0)
		result = result * 31 + (description?.hashCode() ?: 0)
		result = result * 31 + (alternativeDescriptions?.hashCode() ?: 0)
		result = result * 31 + (title?.hashCode() ?: 0)
		result = result * 31 + (alternativeTitles?.hashCode() ?: 0)
		result = result * 31 + (type?.hashCode() ?: 0)
		result = result * 31 + (diningRoom?.hashCode() ?: 0)
		result = result * 31 + (building?.hashCode() ?: 0)
		result = result * 31 + (subtype?.hashCode() ?: 0)
		result = result * 31 + (land?.hashCode() ?: 0)
		result = result * 31 + (kitchen?.hashCode() ?: 0)
		result = result * 31 + (showerRoom?.hashCode() ?: 0)
		result = result * 31 + (bathroom?.hashCode() ?: 0)
		result = result * 31 + (energy?.hashCode() ?: 0)
		result = result * 31 + (commonEquipment?.hashCode() ?: 0)
		// Boolean hashes follow Java's Boolean.hashCode: 1231 for true, 1237 for false, while null
		// stays 0.
		result = result * 31 + (holidayProperty?.hashCode() ?: 0)
		result = result * 31 + (livingRoom?.hashCode() ?: 0)
		result = result * 31 + (privateEquipment?.hashCode() ?: 0)
		result = result * 31 + (bedroom?.hashCode() ?: 0)
		result = result * 31 + (livingDescription?.hashCode() ?: 0)
		result = result * 31 + (outdoor?.hashCode() ?: 0)
		result = result * 31 + (toilet?.hashCode() ?: 0)
		result = result * 31 + (wellnessEquipment?.hashCode() ?: 0)
		result = result * 31 + (certificates?.hashCode() ?: 0)
		result = result * 31 + (attic?.hashCode() ?: 0)
		result = result * 31 + (constructionPermit?.hashCode() ?: 0)
		result = result * 31 + (name?.hashCode() ?: 0)
		result = result * 31 + (location?.hashCode() ?: 0)
		result = result * 31 + (newlyBuilt?.hashCode() ?: 0)
		result = result * 31 + (salesPitch?.hashCode() ?: 0)
		return result
	}

	// Embeds each nested section's own toString, so the result can get long and includes the full
	// description and title text.
	override fun toString(): String =
		"Property(basement=$basement, parking=$parking, specificities=$specificities, laundryRoom=$laundryRoom" +
			", description=$description, alternativeDescriptions=$alternativeDescriptions, title=$title" +
			", alternativeTitles=$alternativeTitles, type=$type, diningRoom=$diningRoom, building=$building" +
			", subtype=$subtype, land=$land, kitchen=$kitchen, showerRoom=$showerRoom, bathroom=$bathroom" +
			", energy=$energy, commonEquipment=$commonEquipment, holidayProperty=$holidayProperty" +
			", livingRoom=$livingRoom, privateEquipment=$privateEquipment, bedroom=$bedroom" +
			", livingDescription=$livingDescription, outdoor=$outdoor, toilet=$toilet" +
			", wellnessEquipment=$wellnessEquipment, certificates=$certificates, attic=$attic" +
			", constructionPermit=$constructionPermit, name=$name, location=$location, newlyBuilt=$newlyBuilt" +
			", salesPitch=$salesPitch)"

	// The write order here is the read order in PropertyCreator; any mismatch shifts every later
	// read and decodes garbage or throws.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			// Nullable nested object pattern: write 0 for null, or 1 followed by the object's own
			// parcel data. A null basement takes one int; a present one takes the int plus
			// whatever Basement writes.
			if (basement == null) {
				writeInt(0)
			} else {
				writeInt(1)
				basement.writeToParcel(this, flags)
			}
			if (parking == null) {
				writeInt(0)
			} else {
				writeInt(1)
				parking.writeToParcel(this, flags)
			}
			if (specificities == null) {
				writeInt(0)
			} else {
				writeInt(1)
				specificities.writeToParcel(this, flags)
			}
			if (laundryRoom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				laundryRoom.writeToParcel(this, flags)
			}
			// Strings get no separate marker, because writeString records null itself and
			// readString returns it as null.
			writeString(description)
			if (alternativeDescriptions == null) {
				writeInt(0)
			} else {
				writeInt(1)
				alternativeDescriptions.writeToParcel(this, flags)
			}
			writeString(title)
			if (alternativeTitles == null) {
				writeInt(0)
			} else {
				writeInt(1)
				alternativeTitles.writeToParcel(this, flags)
			}
			// Enums are stored by constant name, not ordinal, so reordering PropertyMainType constants
			// keeps old parcels readable, but renaming or removing a constant makes valueOf throw
			// when reading.
			if (type == null) {
				// A null type is written as a single 0 and carries no name string.
				writeInt(0)
			} else {
				writeInt(1)
				writeString(type.name)
			}
			if (diningRoom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				diningRoom.writeToParcel(this, flags)
			}
			if (building == null) {
				writeInt(0)
			} else {
				writeInt(1)
				building.writeToParcel(this, flags)
			}
			// Uses the same name-based encoding as type, so the same rules about renaming
			// constants apply to PropertySubtypes.
			if (subtype == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeString(subtype.name)
			}
			if (land == null) {
				writeInt(0)
			} else {
				writeInt(1)
				land.writeToParcel(this, flags)
			}
			if (kitchen == null) {
				writeInt(0)
			} else {
				writeInt(1)
				kitchen.writeToParcel(this, flags)
			}
			if (showerRoom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				showerRoom.writeToParcel(this, flags)
			}
			if (bathroom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				bathroom.writeToParcel(this, flags)
			}
			if (energy == null) {
				writeInt(0)
			} else {
				writeInt(1)
				energy.writeToParcel(this, flags)
			}
			if (commonEquipment == null) {
				writeInt(0)
			} else {
				writeInt(1)
				commonEquipment.writeToParcel(this, flags)
			}
			// Stored as two ints so that null survives the round trip: null is [0], false is [1,
			// 0] and true is [1, 1].
			if (holidayProperty == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (holidayProperty) 1 else 0)
			}
			if (livingRoom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				livingRoom.writeToParcel(this, flags)
			}
			if (privateEquipment == null) {
				writeInt(0)
			} else {
				writeInt(1)
				privateEquipment.writeToParcel(this, flags)
			}
			if (bedroom == null) {
				writeInt(0)
			} else {
				writeInt(1)
				bedroom.writeToParcel(this, flags)
			}
			if (livingDescription == null) {
				writeInt(0)
			} else {
				writeInt(1)
				livingDescription.writeToParcel(this, flags)
			}
			if (outdoor == null) {
				writeInt(0)
			} else {
				writeInt(1)
				outdoor.writeToParcel(this, flags)
			}
			if (toilet == null) {
				writeInt(0)
			} else {
				writeInt(1)
				toilet.writeToParcel(this, flags)
			}
			if (wellnessEquipment == null) {
				writeInt(0)
			} else {
				writeInt(1)
				wellnessEquipment.writeToParcel(this, flags)
			}
			if (certificates == null) {
				writeInt(0)
			} else {
				writeInt(1)
				certificates.writeToParcel(this, flags)
			}
			if (attic == null) {
				writeInt(0)
			} else {
				writeInt(1)
				attic.writeToParcel(this, flags)
			}
			if (constructionPermit == null) {
				writeInt(0)
			} else {
				writeInt(1)
				constructionPermit.writeToParcel(this, flags)
			}
			// name is written like description and title, with no presence marker.
			writeString(name)
			if (location == null) {
				writeInt(0)
			} else {
				writeInt(1)
				location.writeToParcel(this, flags)
			}
			if (newlyBuilt == null) {
				writeInt(0)
			} else {
				writeInt(1)
				newlyBuilt.writeToParcel(this, flags)
			}
			// salesPitch is the last entry in the layout; a new field can be appended after it
			// only if createFromParcel reads it last as well.
			if (salesPitch == null) {
				writeInt(0)
			} else {
				writeInt(1)
				salesPitch.writeToParcel(this, flags)
			}
		}
	}

	// Rebuilds a Property from parcel data written by writeToParcel.
	class PropertyCreator : Parcelable.Creator<Property> {
		/**
		 * Kotlin evaluates named arguments in the order they appear at the call site, so the
		 * argument order below is the read order and must match writeToParcel, whatever the
		 * constructor's parameter order. Each readInt consumes a presence marker; 0 leaves the
		 * field null without reading further. Some sections are read through their CREATOR and
		 * others through parcelableCreator, and both read the nested object from the current
		 * position. For type and subtype, a marker of 1 means a name string follows, which is why
		 * the non-null assertion is applied; valueOf then throws IllegalArgumentException if that
		 * name is no longer a constant. holidayProperty reads a second int and treats any nonzero
		 * value as true.
		 */
		override fun createFromParcel(source: Parcel): Property = Property(
			basement = if (source.readInt() == 0) null else Basement.CREATOR.createFromParcel(source),
			parking = if (source.readInt() == 0) null else Parking.CREATOR.createFromParcel(source),
			specificities = if (source.readInt() == 0) null else parcelableCreator<Specificities>().createFromParcel(source),
			laundryRoom = if (source.readInt() == 0) null else parcelableCreator<LaundryRoom>().createFromParcel(source),
			description = source.readString(),
			alternativeDescriptions = if (source.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(source),
			title = source.readString(),
			alternativeTitles = if (source.readInt() == 0) null else AlternativeLanguages.CREATOR.createFromParcel(source),
			type = if (source.readInt() == 0) null else PropertyMainType.valueOf(source.readString()!!),
			diningRoom = if (source.readInt() == 0) null else DiningRoom.CREATOR.createFromParcel(source),
			building = if (source.readInt() == 0) null else Building.CREATOR.createFromParcel(source),
			subtype = if (source.readInt() == 0) null else PropertySubtypes.valueOf(source.readString()!!),
			land = if (source.readInt() == 0) null else parcelableCreator<Land>().createFromParcel(source),
			kitchen = if (source.readInt() == 0) null else parcelableCreator<Kitchen>().createFromParcel(source),
			showerRoom = if (source.readInt() == 0) null else ShowerRoom.CREATOR.createFromParcel(source),
			bathroom = if (source.readInt() == 0) null else Bathroom.CREATOR.createFromParcel(source),
			energy = if (source.readInt() == 0) null else Energy.CREATOR.createFromParcel(source),
			commonEquipment = if (source.readInt() == 0) null else CommonEquipment.CREATOR.createFromParcel(source),
			holidayProperty = if (source.readInt() == 0) null else source.readInt() != 0,
			livingRoom = if (source.readInt() == 0) null else LivingRoom.CREATOR.createFromParcel(source),
			privateEquipment = if (source.readInt() == 0) null else PrivateEquipment.CREATOR.createFromParcel(source),
			bedroom = if (source.readInt() == 0) null else Bedroom.CREATOR.createFromParcel(source),
			livingDescription = if (source.readInt() == 0) null else LivingDescription.CREATOR.createFromParcel(source),
			outdoor = if (source.readInt() == 0) null else Outdoor.CREATOR.createFromParcel(source),
			toilet = if (source.readInt() == 0) null else parcelableCreator<Toilet>().createFromParcel(source),
			wellnessEquipment = if (source.readInt() == 0) null else parcelableCreator<WellnessEquipment>().createFromParcel(source),
			certificates = if (source.readInt() == 0) null else PropertyCertificates.CREATOR.createFromParcel(source),
			attic = if (source.readInt() == 0) null else parcelableCreator<Attic>().createFromParcel(source),
			constructionPermit = if (source.readInt() == 0) null else parcelableCreator<ConstructionPermit>().createFromParcel(source),
			name = source.readString(),
			location = if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
			newlyBuilt = if (source.readInt() == 0) null else NewlyBuilt.CREATOR.createFromParcel(source),
			salesPitch = if (source.readInt() == 0) null else SalesPitch.CREATOR.createFromParcel(source)
		)

		/**
		 * Used by Android when unparceling arrays; every slot starts null and is filled by
		 * createFromParcel.
		 */
		override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
	}
}
