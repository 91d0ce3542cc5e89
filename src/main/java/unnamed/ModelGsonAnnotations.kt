package unnamed

import com.google.gson.annotations.SerializedName

// Further names under which the models' enums carry Gson's @SerializedName.
typealias SerializedValue = SerializedName
typealias WireName = SerializedName
typealias JsonKey = SerializedName
