package support

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The "notification_channel" channel that push notifications are posted on (Android O and later).
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {
    private var channel: NotificationChannel? = null

    /**
     * Builds the channel once; later calls keep the one already built.
     */
    fun prepare() {
        if (channel == null) {
            // The app cannot change importance once the channel is registered. Posted
            // notifications must use this same id.
            channel = NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_HIGH)
        }
    }

    /**
     * The channel built by prepare(), for NotificationManager.createNotificationChannel.
     */
    fun createChannel(): NotificationChannel {
        prepare()
        // prepare() has just run, so channel is set here.
        return channel!!
    }
}
