package com.zenrinia.classifieddetail.fragment

import analytics.AnalyticsScreen
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zenrinia.library.common.SharedPreferencesHelper
import com.zenrinia.feature.classified.data.model.Classified
import core.ServiceLocator
import unnamed.AnalyticsTracker

/**
 * The App Chooser Receiver receives the broadcast sent by the system
 * when the user selects an app in the chooser.
 * This is being used to track which external app the action is executed with.
 */
class ClassifiedDetailAppChooserReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            // This label is reported when the chosen component cannot be read, for example when
            // the extra is missing or not a ComponentName.
            var thirdPartyPackageName = "not supported"
            try {
                val extras = intent?.extras
                // A cast failure here is caught below on purpose, so tracking still happens with
                // the fallback label.
                val objectsExtra = extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName
                val analyticsExtraPackageName = objectsExtra.packageName
                thirdPartyPackageName = analyticsExtraPackageName
            } catch (ignored: Exception) {
            }

            val currentClassified = SharedPreferencesHelper.getCurrentClassified()
            var currentClassifiedModel: Classified? = null
            // The stored classified is registered with the classified manager before it is passed
            // to analytics. With no stored classified, the event is still tracked with a null
            // model.
            currentClassified?.let {
                ServiceLocator.getInstance().classifiedManager().register(currentClassified)
                currentClassifiedModel = currentClassified
            }
            AnalyticsTracker.getInstance(it)
                .trackAppChosen(AnalyticsScreen.PROPERTY_DETAIL.analyticName, thirdPartyPackageName, currentClassifiedModel)
        }
    }
}
