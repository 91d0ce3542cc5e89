package com.zenrinia.library.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * User object.
 *
 * @property username User username.
 * @property site Site of the user.
 * @property originalId Original user id.
 * @property email The user email.
 * @property lastName The user last name.
 * @property firstName The user first name.
 * @property language The language preference.
 * @property phoneNumbers _(Optional)_ The user phone numbers.
 * @property active Whether the user is active.
 * @property deactivationDate Deactivation date.
 * @property deactivationReason Deactivation reason
 * @property id User id.
 * @property roles The list of roles.
 * @property location User location.
 * @property loggedUser The logged user.
 * @property lastAction Last action on the user.
 * @property ipUsedForCreation Ip used to create the user.
 * @property ipUsedForModification Ip used to modify the user
 * @property blockedAccountExpirationDate Expiration date of the account lock.
 * @property firstAuthenticationFailureDate First authentication failure date.
 * @property countBadPwdAuthAttempts Number of authentication failures (wrong password).
 * @property creationDate Creation date.
 * @property lastModificationDate Last modification date.
 * @property lastConnectionDate Last connection date.
 * @property emailValidationDate The email validation date.
 * @property xClientSource The X client source.
 * @property timeToLiveExpiration Delay after the user session expiration.
 */
data class NewUser(
    @SerializedName("username") val username: String? = null,
    @SerializedName("site") val site: String? = "IMMOWEB_ALL",
    @SerializedName("originalId") val originalId: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("phoneNumbers") val phoneNumbers: List<PhoneNumbers>? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("deactivationDate") val deactivationDate: String? = null,
    @SerializedName("deactivationReason") val deactivationReason: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("roles") val roles: List<String>? = null,
    @SerializedName("location") val location: UserLocation? = null,
    @SerializedName("loggedUser") val loggedUser: LoggedUser? = null,
    @SerializedName("lastAction") val lastAction: String? = null,
    @SerializedName("ipUsedForCreation") val ipUsedForCreation: String? = null,
    @SerializedName("ipUsedForModification") val ipUsedForModification: String? = null,
    @SerializedName("blockedAccountExpirationDate") val blockedAccountExpirationDate: String? = null,
    @SerializedName("firstAuthenticationFailureDate") val firstAuthenticationFailureDate: String? = null,
    @SerializedName("countBadPwdAuthAttempts") val countBadPwdAuthAttempts: Int? = null,
    @SerializedName("creationDate") val creationDate: String? = null,
    @SerializedName("lastModificationDate") val lastModificationDate: String? = null,
    @SerializedName("lastConnectionDate") val lastConnectionDate: String? = null,
    @SerializedName("emailValidationDate") val emailValidationDate: String? = null,
    @SerializedName("xClientSource") val xClientSource: String? = null,
    @SerializedName("timeToLiveExpiration") val timeToLiveExpiration: Int? = null,
    @SerializedName("newPassword") val newPassword: String? = null,
    @SerializedName("oldPassword") val oldPassword: String? = null
) : Parcelable {
    // Rebuilds a user from a parcel written by writeToParcel. Values must be read in exactly the
    // order and shape they were written, because a parcel carries no field names; a single
    // mismatch shifts every later read. Nullable scalars and objects are read as a presence flag
    // (0 means null) followed by the value only when the flag is nonzero.
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else List(source.readInt()) { PhoneNumbers.CREATOR.createFromParcel(source) },
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString(),
        source.readString(),
        source.createStringArrayList(),
        if (source.readInt() == 0) null else UserLocation.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else LoggedUser.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    // Field order here is the wire format. Adding, removing or reordering a field means changing
    // the private constructor in the same way.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(username)
        writeString(site)
        // Every nullable Int follows the same pattern: 0 alone for null, or 1 followed by the
        // value. For example, 5 is written as 1, 5.
        if (originalId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(originalId)
        }
        writeString(email)
        writeString(lastName)
        writeString(firstName)
        writeString(language)
        // The list is written as flag, count, then each element in place, so the constructor can
        // rebuild it with List(count). An empty list gives flag 1 and count 0, which reads back as
        // an empty list, not null.
        if (phoneNumbers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(phoneNumbers.size)
            for (numbers in phoneNumbers) {
                numbers.writeToParcel(this, flags)
            }
        }
        // A Boolean takes two ints: presence, then 1 for true or 0 for false. For example, false
        // is written as 1, 0 and null as a single 0.
        if (active == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (active) 1 else 0)
        }
        writeString(deactivationDate)
        writeString(deactivationReason)
        writeString(id)
        // Unlike the other nested values, roles has no presence flag here; it relies on
        // writeStringList and createStringArrayList to round-trip null themselves.
        writeStringList(roles)
        if (location == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Nested objects write their own fields inline; their CREATOR must consume exactly
            // what this call writes, or the reads that follow will be misaligned.
            location.writeToParcel(this, flags)
        }
        if (loggedUser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            loggedUser.writeToParcel(this, flags)
        }
        writeString(lastAction)
        writeString(ipUsedForCreation)
        writeString(ipUsedForModification)
        writeString(blockedAccountExpirationDate)
        writeString(firstAuthenticationFailureDate)
        if (countBadPwdAuthAttempts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(countBadPwdAuthAttempts)
        }
        writeString(creationDate)
        writeString(lastModificationDate)
        writeString(lastConnectionDate)
        writeString(emailValidationDate)
        writeString(xClientSource)
        if (timeToLiveExpiration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(timeToLiveExpiration)
        }
        // Password fields are part of the parceled state, so they travel with every copy of this
        // object that is passed through a Parcel.
        writeString(newPassword)
        writeString(oldPassword)
    }

    // Android locates CREATOR through reflection as a static field; @JvmField exposes it as one.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewUser> = object : Parcelable.Creator<NewUser> {
            override fun createFromParcel(source: Parcel): NewUser = NewUser(source)
            override fun newArray(size: Int): Array<NewUser?> = arrayOfNulls(size)
        }
    }
}
