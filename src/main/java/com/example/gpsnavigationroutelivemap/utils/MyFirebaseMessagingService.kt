/*
 * Receives Firebase Cloud Messaging callbacks. When a delivered message carries a notification
 * payload, its title and body become a local notification whose tap opens SplashScreenNew. A new
 * registration token is only logged and is not stored or sent anywhere. On Android O and later a
 * channel is created before posting. Any failure while posting is caught and logged, so the
 * message is dropped without a crash.
 */
package com.example.gpsnavigationroutelivemap.utils

import support.NotificationChannelHelper
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.activities.SplashScreenNew
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService() : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d("MyFirebaseMessagingService_", "onMessageReceived: true")

        // Data-only messages have no notification part, so they are logged here and nothing is
        // shown.
        if (remoteMessage.notification != null) {
            showNotification(remoteMessage.notification!!.title, remoteMessage.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("MyFirebaseMessagingService_", "onNewToken: $token")
    }

    private fun showNotification(title: String?, message: String?) {
        Log.d("MyFirebaseMessagingService_", "showNotification: $title")

        try {
            val intent = Intent(this, SplashScreenNew::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the intent fire once, and request code 0 is shared by every
            // notification; FLAG_IMMUTABLE is required when targeting Android 12 and later.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            // On Android O and later the notification shows only if a channel with this id exists
            // on the manager.
            val builder = NotificationCompat.Builder(applicationContext, "notification_channel")

            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setOnlyAlertOnce(true)
            // The pattern alternates off and on durations in milliseconds: wait 1 s, vibrate 1 s,
            // pause 1 s, vibrate 1 s, pause 1 s.
            builder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            val manager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not reset the user's settings for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannelHelper.prepare()
                val channel = NotificationChannelHelper.createChannel()
                manager.createNotificationChannel(channel)
            }
            // The id is always 0, so each new message replaces the previous notification instead
            // of stacking.
            manager.notify(0, builder.build())
        } catch (e: Exception) {
            Log.d("MyFirebaseMessagingService_", "exception: ${e.message}")
            e.printStackTrace()
        }
    }

}
