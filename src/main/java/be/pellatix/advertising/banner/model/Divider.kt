/*
 * Describes a divider's optional padding, stroke weight and stroke color, each defaulting to null.
 * Both parceling methods walk the fields in the same order, and the nested Padding and Color
 * objects write their own fields inline into the same parcel.
 */
package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Divider(
    val padding: Padding? = null,
    val strokeWeight: Double? = null,
    val strokeColor: Color? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by an int marker, 1 when present and 0 when null; a null
        // field writes only its marker, so an all-null Divider is three zero ints.
        padding?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        strokeWeight?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        strokeColor?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Divider> {
        override fun createFromParcel(source: Parcel): Divider = Divider(
            padding = if (source.readInt() != 0) {
                Padding.CREATOR.createFromParcel(source)
            } else {
                null
            },
            strokeWeight = if (source.readInt() != 0) {
                source.readDouble()
            } else {
                null
            },
            strokeColor = if (source.readInt() != 0) {
                Color.CREATOR.createFromParcel(source)
            } else {
                null
            }
        )

        override fun newArray(size: Int): Array<Divider?> = arrayOfNulls(size)
    }
}
