/*
 * Media carries four optional sections and passes them through Android Parcels. writeToParcel
 * emits each section as a presence flag followed by that section's own write, and Creator reads
 * the flags and sections back in the same fixed order. The CREATOR field exposes that reader to
 * the framework.
 */
package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each property maps through the SerializedName annotation value, so renaming a Kotlin property leaves the
 * serialized key unchanged.
 */
data class Media(
  @SerializedName(value = "pictures")
  val pictures: Pictures? = null,
  @SerializedName(value = "iw360")
  val iW360: IW360? = null,
  @SerializedName(value = "files")
  val files: Files? = null,
  @SerializedName(value = "virtualExperience")
  val virtualExperience: VirtualExperience? = null
) : Parcelable {
  override fun describeContents() = 0

  // Every field is written after an int flag: 0 for null, 1 when a value follows.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (pictures == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      pictures.writeToParcel(parcel, flags)
    }
    if (iW360 == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      iW360.writeToParcel(parcel, flags)
    }
    if (files == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      files.writeToParcel(parcel, flags)
    }
    if (virtualExperience == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      virtualExperience.writeToParcel(parcel, flags)
    }
  }

  class Creator : Parcelable.Creator<Media> {
    /**
     * Reads must mirror the write order exactly, because each nested creator consumes only what
     * its writeToParcel produced. For example, Media(files = f) writes 0, 0, 1, f's data, 0, which
     * rebuilds the object with only files set.
     */
    override fun createFromParcel(parcel: Parcel) = Media(
      pictures = if (parcel.readInt() == 0) null else Pictures.CREATOR.createFromParcel(parcel),
      iW360 = if (parcel.readInt() == 0) null else IW360.CREATOR.createFromParcel(parcel),
      files = if (parcel.readInt() == 0) null else Files.CREATOR.createFromParcel(parcel),
      virtualExperience = if (parcel.readInt() == 0) null else VirtualExperience.CREATOR.createFromParcel(
        parcel
      )
    )

    /**
     * Returns null slots of the requested size for the framework to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<Media?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Media> = Creator()
  }
}
