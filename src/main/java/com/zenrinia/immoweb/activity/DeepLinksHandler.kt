package com.zenrinia.immoweb.activity

import android.content.Context
import android.net.Uri
import androidx.navigation3.runtime.NavKey
import com.zenrinia.immoweb.R
import javax.inject.Inject
import unnamed.DeepLinkInitializer
import unnamed.Linker

/**
 * Turns a link into the route it stands for, by the link rules of DeepLinkInitializer (owner hub,
 * estimation and unsubscribe links); any other link gives null.
 */
class DeepLinksHandler @Inject constructor(context: Context) {
    private val linker = Linker.Builder(context.getString(R.string.deeplink_scheme), context.getString(R.string.web_host_www))
        .also { DeepLinkInitializer(context, 0).transform(it) }
        .build()

    fun parse(uri: Uri): NavKey? = linker.parse(uri)
}
