package com.zenrinia.library.model

import android.os.Parcelable
import json.JsonField
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null rather than false or zero. Only rating is public; the other fields stay reachable through
 * parcelling and the generated equals and copy.
 */
@Parcelize
data class UserBookmarkData(
    @JsonField("alertPrice") private var alertPrice: Double? = null,
    @JsonField("creationDate") private var creationDate: Date? = null,
    @JsonField("description") private var description: String? = null,
    @JsonField("isAlertEmailSet") private var isAlertEmailSet: Boolean? = null,
    @JsonField("rating") var rating: Int? = null,
    @JsonField("wasOwnerContacted") private var wasOwnerContacted: Boolean? = null,
    @JsonField("wasPropertyVisited") private var wasPropertyVisited: Boolean? = null
) : Parcelable
