/*
 * Turns push data into a system notification. sendNotification returns early during a call.
 * Otherwise it prepares a PendingIntent that opens MainActivity with the routing extras, then
 * posts from a GlobalScope coroutine so the icon download never blocks the caller. loadImage
 * always yields a bitmap, falling back to the launcher icon, so posting does not depend on the
 * network succeeding. The message id serves as both the request code and the notification id.
 */
package com.lib.main.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.core.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lib.common.kotlin_ext.createPushChannel
import com.lib.common.manager.CallStateManager
import com.lib.main.MainActivity
import com.lib.main.R
import holder.ContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object PushManager {

    /**
     * Glide's submit().get() blocks until the 56x56 bitmap is ready or throws. Any exception it
     * throws is caught by runCatching, so callers never see a failure.
     */
    suspend fun loadImage(imageUrl: String?): Bitmap {

        // The blocking get() runs on Dispatchers.IO instead of the caller's thread.
        return withContext(Dispatchers.IO) {
            runCatching {
                Glide.with(ContextHolder.context)
                    .asBitmap()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .centerCrop()
                    .load(imageUrl)
                    .apply(
                        RequestOptions().fitCenter().override(56, 56)
                    ).submit().get()
            }.getOrElse {
                // Fall back to the launcher icon when the image can't be loaded
                BitmapFactory.decodeResource(
                    AppContext.context.getResources(),
                    R.mipmap.ic_launcher
                )
            }
        }
    }

    fun sendNotification(
        id: Int,
        title: String,
        content: String,
        icon: String?,
        push: Boolean,
        senderUserId: Int,
        actionType: Int,
        msgType: Int,
    ) {
        // No notifications while a call is in progress
        if (CallStateManager.isCalling.get()) {
            return
        }

        // The message id is the request code, so each id gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        val pendingIntent = PendingIntent.getActivity(
            AppContext.context, id, Intent(AppContext.context, MainActivity::class.java).apply {
                putExtra("actionType", actionType)
                putExtra("senderUserId", senderUserId)
                putExtra("id", id)
                putExtra("push", push)
                putExtra("msgType", msgType)
            },
            if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val remoteViews = RemoteViews(AppContext.context.packageName, R.layout.lib_main_notification_layout)
        remoteViews.setTextViewText(R.id.tv_title, title)
        remoteViews.setTextViewText(R.id.tv_content, content)

        GlobalScope.launch {

            // Starting async and awaiting it at once waits for the bitmap before building, the
            // same as calling loadImage directly.
            val bitmapResult = async {
                loadImage(icon)
            }.await()

            remoteViews.setImageViewBitmap(R.id.logo, bitmapResult)

            val alarmSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val builder = NotificationCompat.Builder(AppContext.context, "push_channel")

            builder.apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setLargeIcon(bitmapResult)
                setContentTitle(title)
                setContentText(content)
                // The notification is removed when tapped.
                setAutoCancel(true)
                setSound(alarmSoundUri)
                setContentIntent(pendingIntent)
                // This priority matters only below Android O; from O onward the channel's
                // importance applies.
                setPriority(NotificationCompat.PRIORITY_MAX)
            }
            val notificationManager =
                AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android O a notification posted to a channel that doesn't exist is not shown,
            // so the channel is created before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(createPushChannel())
            }
            // Posting with an id already on screen replaces that notification. Pushes without an
            // id all share id 0, so each one replaces the last.
            notificationManager.notify(id, builder.build())
        }
    }
}
