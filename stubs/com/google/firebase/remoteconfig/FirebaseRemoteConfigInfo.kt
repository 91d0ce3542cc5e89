// Stand-in for Firebase Remote Config's fetch information (see FirebaseRemoteConfig.kt).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigInfo {
    var fetchTimeMillis: Long = -1L
        internal set
    var lastFetchStatus: Int = FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET
        internal set
}
