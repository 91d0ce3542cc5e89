package json

// Gson's @SerializedName under the names that the models import from this package.
typealias JsonName = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
