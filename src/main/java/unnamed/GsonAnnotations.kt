package unnamed

import com.google.gson.annotations.SerializedName

// The models' JSON names, under the names that the models use for Gson's @SerializedName.
typealias SerialValue = SerializedName
typealias JsonValueName = SerializedName
typealias JsonName = SerializedName
typealias ofe = SerializedName
