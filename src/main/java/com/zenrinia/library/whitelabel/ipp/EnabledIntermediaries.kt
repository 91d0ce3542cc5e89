/*
 * Gson target for the JSON list under the "intermediaries" key.
 */
package com.zenrinia.library.whitelabel.ipp

import com.google.gson.annotations.SerializedName

class EnabledIntermediaries(
        @SerializedName("intermediaries") val intermediaries: List<String>
)
