/*
 * Holds a nullable bookmark flag that Gson maps from JSON and that passes through a Parcel without
 * losing the null case.
 */
package com.zenrinia.library.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserInfo(
    @SerializedName("isBookmarked") private var isBookmarked: Boolean? = null
) : Parcelable {

    fun getIsBookmarked(): Boolean? {
        return isBookmarked
    }

    fun setIsBookmarked(isBookmarked: Boolean?) {
        this.isBookmarked = isBookmarked
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes a single 0; otherwise a 1 is followed by the value, so true becomes 1,1 and
        // false becomes 1,0.
        if (isBookmarked == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isBookmarked!!) 1 else 0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo {
                // Mirrors writeToParcel: a 0 flag restores null, and otherwise the second int
                // decides between true and false.
                return UserInfo(if (source.readInt() == 0) null else source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
