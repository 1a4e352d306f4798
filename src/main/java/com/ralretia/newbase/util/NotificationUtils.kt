/*
 * Builds the ongoing, low-priority notifications for the boost service, both on the channel named
 * by AppConstant.NOTIFICATION_CHANNEL_ID. One is bare; the other shows caller-supplied RemoteViews
 * and opens MainActivity when tapped. On Android O and later each call registers the channel
 * before building, because a notification posted to a channel that does not exist is not shown
 * there. The methods only build and return Notification objects, and posting them is left to the
 * caller.
 */
package com.ralretia.newbase.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.ralretia.newbase.MainActivity
import com.ralretia.newbase.R

@SuppressLint("StaticFieldLeak")
object NotificationUtils {

    /**
     * This name is resolved through getIdentifier, which returns 0 when no drawable has the name,
     * so renaming the resource has to be matched here.
     */
    private const val ICON_SMALL_NOTIFICATION = "ic_small_notify"

    fun notificationStartingBoostService(context: Context): Notification {
        val notificationManager =
            context.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        // Re-creating an existing channel id updates its name but keeps the importance already in
        // effect, so changing IMPORTANCE_LOW later needs a new channel id.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.app_name)
            val channel = NotificationChannel(
                AppConstant.NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.lightColor = Color.BLACK
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
        val builder =
            NotificationCompat.Builder(context, AppConstant.NOTIFICATION_CHANNEL_ID)
        // setPriority takes effect only on devices before O, where channels do not exist; from O
        // onward the channel importance applies.
        val notification = builder.setChannelId(AppConstant.NOTIFICATION_CHANNEL_ID)
            .setPriority(Notification.PRIORITY_LOW)
            .setOngoing(true)
            .setSmallIcon(
                context.resources.getIdentifier(
                    ICON_SMALL_NOTIFICATION,
                    "drawable",
                    context.packageName
                )
            )
            .setContentText("")
            .setCategory(Notification.CATEGORY_SERVICE)
            .setAutoCancel(false)
            .build()
        return notification
    }

    fun notificationBoostService(context: Service, remoteViews: RemoteViews): Notification {
        val notificationManager =
            context.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(context, MainActivity::class.java)
        intent.action = AppConstant.ACTION_OPEN_APP
        // CLEAR_TASK works only together with NEW_TASK. The pair clears the existing task so that
        // MainActivity starts as its root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With a fixed request code and FLAG_UPDATE_CURRENT, each call reuses one PendingIntent
        // and replaces its extras instead of creating another.
        val pendingIntentRequestCode = 1
        var flag = PendingIntent.FLAG_UPDATE_CURRENT
        // From Android S a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (SDK_INT >= Build.VERSION_CODES.S) {
            flag = flag or PendingIntent.FLAG_IMMUTABLE
        }
        val pendingIntent = PendingIntent.getActivity(
            context,
            pendingIntentRequestCode, intent, flag
        )
        if (SDK_INT >= Build.VERSION_CODES.O) {
            //Create or update.
            val channelName = context.getString(R.string.app_name)
            val channel = NotificationChannel(
                AppConstant.NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.lightColor = Color.BLACK
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(channel)
        }
        val builder =
            NotificationCompat.Builder(context, AppConstant.NOTIFICATION_CHANNEL_ID)
        val notification = builder.setSmallIcon(
            context.resources.getIdentifier(
                ICON_SMALL_NOTIFICATION,
                "drawable",
                context.packageName
            )
        )
            .setContentIntent(pendingIntent)
            .setChannelId(AppConstant.NOTIFICATION_CHANNEL_ID)
            .setPriority(Notification.PRIORITY_LOW)
            .setCustomContentView(remoteViews)
            .setOngoing(true)
            .setContentText("")
            .setCategory(Notification.CATEGORY_SERVICE)
            .setAutoCancel(false)
            .build()
        return notification
    }

}
