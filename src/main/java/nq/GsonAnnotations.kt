package nq

// Gson's annotations under the names that the models import from this package.
typealias c_2 = com.google.gson.annotations.SerializedName
typealias a_2 = com.google.gson.annotations.Expose
typealias SerializedName = com.google.gson.annotations.SerializedName
