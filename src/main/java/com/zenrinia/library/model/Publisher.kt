/*
 * Bundles a publisher's id, contact entries, info, location and timetable from Gson, and parcels
 * them for Android. writeToParcel lays the fields out in a fixed sequence, and
 * PublisherCreator.createFromParcel reads them back in that same sequence. Nullable fields carry a
 * 0/1 flag and lists add an item count. Nested objects go through writeParcelable or through the
 * nested type's own writer.
 */
package com.zenrinia.library.model

import android.os.Parcelable
import com.zenrinia.feature.classified.data.model.ContactInfo
import com.zenrinia.feature.classified.data.model.Location
import com.zenrinia.feature.classified.data.model.Timetable
import com.google.gson.annotations.SerializedName

data class Publisher(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("contactInfo")
	val contactInfo: List<ContactInfo?>? = null,

	@SerializedName("info")
	val info: Info? = null,

	@SerializedName("location")
	val location: Location? = null,

	@SerializedName("timetable")
	val timetable: List<Timetable?>? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
		// writeInt cannot hold null, so 0 alone means no id, and 1 is followed by the value.
		if (this.id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.id)
		}
		if (this.contactInfo == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The count comes before the items so the reader knows how many to read. A two-item
			// list writes 1, 2, item, item. Null elements are allowed because writeParcelable
			// records null itself.
			parcel.writeInt(this.contactInfo.size)
			for (value in this.contactInfo) {
				parcel.writeParcelable(value, flags)
			}
		}
		if (this.info == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			this.info.writeToParcel(parcel, flags)
		}
		// This field has no flag because writeParcelable stores its own null marker, and
		// readParcelable returns null when it reads that marker.
		parcel.writeParcelable(this.location, flags)
		if (this.timetable == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(this.timetable.size)
			for (value in this.timetable) {
				parcel.writeParcelable(value, flags)
			}
		}
	}

	class PublisherCreator : Parcelable.Creator<Publisher> {
		override fun createFromParcel(parcel: android.os.Parcel): Publisher {
			val id = if (parcel.readInt() == 0) null else parcel.readInt()
			val contactInfo =
				if (parcel.readInt() == 0) null else ArrayList<ContactInfo?>().apply {
					val size = parcel.readInt()
					repeat(size) {
						// Publisher's class loader lets readParcelable find each element's class
						// by the name stored in the parcel.
						add(parcel.readParcelable(Publisher::class.java.classLoader))
					}
				}
			val info = if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel)
			val location = parcel.readParcelable<Location>(Publisher::class.java.classLoader)
			val timetable =
				if (parcel.readInt() == 0) null else ArrayList<Timetable?>().apply {
					val size = parcel.readInt()
					repeat(size) {
						add(parcel.readParcelable(Publisher::class.java.classLoader))
					}
				}

			return Publisher(id, contactInfo, info, location, timetable)
		}

		override fun newArray(size: Int): Array<Publisher?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Publisher> = PublisherCreator()
	}
}
