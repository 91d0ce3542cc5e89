package be.pellatix.advertising.banner.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Container class for the [AdView].
 * @param padding The padding of the [AdView]
 * @param minimumHeight The minimum height of the [AdView]
 * @param defaultHeight The default height of the [AdView]
 */
@Serializable
public data class AdView(
    val padding: Padding? = null,
    val minimumHeight: Float? = null,
    val defaultHeight: Float? = null,
) : Parcelable {

    /**
     * Field order here (padding, minimumHeight, defaultHeight) defines the parcel layout.
     * createFromParcel reads in the same order, so reorder both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Each nullable value is preceded by a presence marker (0 = null, 1 = present)
            if (padding == null) writeInt(0) else {
                writeInt(1)
                // Padding writes its fields inline without a class name, so the reader calls
                // Padding.CREATOR directly instead of readParcelable.
                padding.writeToParcel(parcel, flags)
            }
            if (minimumHeight == null) writeInt(0) else {
                writeInt(1)
                writeFloat(minimumHeight)
            }
            if (defaultHeight == null) writeInt(0) else {
                writeInt(1)
                writeFloat(defaultHeight)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AdView> = object : Parcelable.Creator<AdView> {
            override fun createFromParcel(parcel: Parcel): AdView {
                // Each readInt consumes a presence marker before the matching value is read.
                return AdView(
                    if (parcel.readInt() == 0) null else Padding.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<AdView?> {
                return arrayOfNulls(size)
            }
        }
    }
}
