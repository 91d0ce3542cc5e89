package serialization

// Gson's @SerializedName under the name that the models import from this package.
typealias JsonName = com.google.gson.annotations.SerializedName
typealias ApiValue = com.google.gson.annotations.SerializedName
