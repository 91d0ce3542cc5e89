// Stand-in for the Prebid Mobile SDK's InitializationStatus, which no registry here serves.
package org.prebid.mobile.api.data

enum class InitializationStatus {
    SUCCEEDED,
    FAILED,
}
