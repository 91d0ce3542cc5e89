/*
 * Serializable settings holding an API URL, user id, optional timeout and three survey key
 * strings, one of them optional. Being a plain class rather than a data class, it defines
 * toString, equals and hashCode by hand to compare by all six fields.
 */
package be.pellatix.advertising.banner.base.model

import kotlinx.serialization.Serializable

@Serializable
public class BrandMetrics(
    public val apiUrl: String,
    public val userId: String,
    public val timeout: Int?,
    public val surveyPresentKey: String?,
    public val surveyIdKey: String,
    public val surveyUserIdKey: String
) {
    /**
     * Prints apiUrl under the label url, so the output differs from the property name.
     */
    override fun toString(): String =
        "BrandMetrics(url=$apiUrl, userId=$userId, timeout=$timeout, " +
            "surveyPresentKey=$surveyPresentKey, " +
            "surveyIdKey=$surveyIdKey, " +
            "surveyUserIdKey=$surveyUserIdKey)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandMetrics) return false

        if (apiUrl != other.apiUrl) return false
        if (userId != other.userId) return false
        if (timeout != other.timeout) return false
        if (surveyPresentKey != other.surveyPresentKey) return false
        if (surveyIdKey != other.surveyIdKey) return false
        if (surveyUserIdKey != other.surveyUserIdKey) return false

        return true
    }

    /**
     * Folds in the same six fields that equals compares, multiplying by 31 at each step, so equal
     * instances share a hash.
     */
    override fun hashCode(): Int {
        var result = apiUrl.hashCode()
        result = 31 * result + userId.hashCode()
        // A null timeout or surveyPresentKey contributes 0.
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (surveyPresentKey?.hashCode() ?: 0)
        result = 31 * result + surveyIdKey.hashCode()
        result = 31 * result + surveyUserIdKey.hashCode()
        return result
    }
}
