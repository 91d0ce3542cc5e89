// Stand-in for Google Mobile Ads' AdSize, which no registry serves (play-services-ads holds internals only).
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int)
