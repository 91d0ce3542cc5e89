/*
 * Gson-mapped record of an sid, an effect and lists of actions and resources; every field is
 * nullable and it is not Parcelable.
 */
package com.zenrinia.library.model

import com.google.gson.annotations.SerializedName

data class Statement(

    @SerializedName("sid")
    val sid: String? = null,

    @SerializedName("effect")
    val effect: String? = null,

    @SerializedName("actions")
    val actions: List<String>? = null,

    @SerializedName("resources")
    val resources: List<String>? = null

)
