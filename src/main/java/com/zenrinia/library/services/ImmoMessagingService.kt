/*
 * Receives Firebase messages and tokens. Each message goes to ImmoPush if ImmoPush recognizes it
 * and to PushHelper otherwise, and every new token is handed to both.
 */
package com.zenrinia.library.services

import av.PushHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import oz.ImmoPush

class ImmoMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (ImmoPush.isImmoMessage(remoteMessage)) {
            ImmoPush.handleMessage(applicationContext, remoteMessage)
        } else {
            PushHelper.handlePushMessage(applicationContext, remoteMessage)
        }
        // Runs after either handler, for every message.
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushHelper.setDeviceToken(token)
        ImmoPush.registerToken(applicationContext, token)
    }
}
