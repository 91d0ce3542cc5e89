/*
 * An Ad subtype for a banner with a title, call-to-action text, colours and a picture. Colours
 * arrive as strings and are turned into Android colour ints on each read of backgroundColorInt and
 * textColorInt. isComplete tells whether the call-to-action text, both colours and a picture URL
 * are all present.
 */
package com.zenrinia.library.model.advertising

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdMax(
	@SerializedName("title")           val title: String?,
	
	@SerializedName("callToActionText") val callToActionText: String?,
	
	@SerializedName("backgroundColor")  private val backgroundColor: String?,
	
	@SerializedName("textColor")        private val textColor: String?,
	
	@SerializedName("picture")          val picture: AdPicture?
): Ad() {
	constructor() : this(null, null, null, null, null)
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdMax) return false
		
		if (title              != other.title)              return false
		if (callToActionText   != other.callToActionText)   return false
		if (backgroundColor    != other.backgroundColor)    return false
		if (textColor          != other.textColor)          return false
		if (picture            != other.picture)            return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = title?.hashCode() ?: 0
		result = 31 * result + (callToActionText?.hashCode() ?: 0)
		result = 31 * result + (backgroundColor?.hashCode() ?: 0)
		result = 31 * result + (textColor?.hashCode() ?: 0)
		result = 31 * result + (picture?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String {
		return "AdMax(title=$title, callToActionText=$callToActionText, backgroundColor=$backgroundColor, textColor=$textColor, picture=$picture)"
	}
	
	/**
	 * Parsed anew on every access. A null string falls back to Color.BLACK, while a non-null
	 * string that Color.parseColor does not accept makes it throw IllegalArgumentException. For
	 * example, "#FF0000" gives opaque red.
	 */
	val backgroundColorInt: Int
		get() = backgroundColor?.let { Color.parseColor(it) } ?: Color.BLACK
	
	val textColorInt: Int
		get() = textColor?.let { Color.parseColor(it) } ?: Color.BLACK
	
	/**
	 * title is not checked, so an ad without a title can still be complete. A picture whose url is
	 * null counts as missing.
	 */
	val isComplete: Boolean
		get() = callToActionText != null && backgroundColor != null && textColor != null && picture?.url != null
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(callToActionText)
		parcel.writeString(backgroundColor)
		parcel.writeString(textColor)
		// The picture is preceded by a 0/1 flag and written inline, so createFromParcel checks the
		// flag and then calls AdPicture's CREATOR directly. The inherited Ad fields are not
		// written.
		if (picture == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			picture.writeToParcel(parcel, flags)
		}
	}
	
	companion object CREATOR: Parcelable.Creator<AdMax> {
		override fun createFromParcel(parcel: Parcel): AdMax {
			val title = parcel.readString()
			val callToActionText = parcel.readString()
			val backgroundColor = parcel.readString()
			val textColor = parcel.readString()
			val picture = if (parcel.readInt() == 0) null else AdPicture.createFromParcel(parcel)
			
			return AdMax(title, callToActionText, backgroundColor, textColor, picture)
		}
		
		override fun newArray(size: Int): Array<AdMax?> {
			return arrayOfNulls(size)
		}
	}
}
