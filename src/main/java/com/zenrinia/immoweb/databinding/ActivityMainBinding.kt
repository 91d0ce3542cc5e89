/*
 * Hand-written view binding for activity_main. inflate() builds the layout and bind() looks up the
 * bottom navigation, failing at once when it is absent.
 */
package com.zenrinia.immoweb.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrinia.immoweb.R

/**
 * View binding of activity_main: the root and the bottom navigation.
 */
class ActivityMainBinding private constructor(
    private val rootView: View,
    val navigation: BottomNavigationView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // The layout is inflated with no parent and is not attached, so the caller must add
            // the root itself, for example with setContentView.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            return bind(root)
        }

        fun bind(root: View): ActivityMainBinding {
            // A layout without R.id.navigation throws here, and the message names the missing id's
            // resource.
            val navigation = root.findViewById<BottomNavigationView>(R.id.navigation)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.navigation))
            return ActivityMainBinding(root, navigation)
        }
    }
}
