package mk

// Gson's @SerializedName under the name that the models import from this package.
typealias c_2 = com.google.gson.annotations.SerializedName
