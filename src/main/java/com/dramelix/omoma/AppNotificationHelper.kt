/*
 * Posts two kinds of system notifications, one announcing a new article and one announcing an app
 * update, each on its own channel. Each show method first returns silently when notification
 * permission is missing on Android 13 and later. It then registers the channels and wraps a tap
 * intent in an immutable PendingIntent. Finally it posts through NotificationManagerCompat and
 * swallows any posting error.
 */
package com.dramelix.omoma

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object AppNotificationHelper {
    const val CHANNEL_UPDATES = "omoma_updates_channel"
    const val CHANNEL_ARTICLES = "omoma_articles_channel"
    private const val NOTIFICATION_ID_UPDATE = 1001

    fun initChannels(context: Context) {
        // Returns without creating channels if the service is not a NotificationManager.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

        // إنشاء قناة لتحديثات التطبيق عالية الأهمية
        val updateChannel = NotificationChannel(
            CHANNEL_UPDATES,
            "تحديثات تطبيق أمومة 🚀",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "إشعارات هامة عند توفر تحديثات وإصدارات جديدة لتطبيق أمومة"
            enableLights(true)
            enableVibration(true)
        }

        // إنشاء قناة المقالات والنفحات الأسبوعية متوسطة الأهمية
        val articlesChannel = NotificationChannel(
            CHANNEL_ARTICLES,
            "مقالات ونفحات أمومة 🌸",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "إشعارات عند نشر مقالات أسبوعية وتثقيفية جديدة في التطبيق"
            enableLights(true)
        }

        // Both show methods call this every time; recreating a channel with an existing id does
        // not change the importance it already has, so repeated calls just keep the channels
        // registered.
        notificationManager.createNotificationChannel(updateChannel)
        notificationManager.createNotificationChannel(articlesChannel)
    }

    fun showArticleNotification(context: Context, article: Article) {
        // التحقق من إذن الإشعارات في أندرويد 13 فما فوق
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (android.content.pm.PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)) return
        }

        initChannels(context)

        // إنشاء نية (Intent) لفتح التطبيق والانتقال مباشرة لقسم قراءة المقالات
        val intent = Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP brings an existing MainActivity to the top, and the two extras carry the
            // target section and the article id.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("navigate_to", "articles")
            putExtra("article_id", article.id)
        }

        // Request code article.id + 2000 (article 7 gives 2007) keeps one PendingIntent per
        // article, and FLAG_UPDATE_CURRENT replaces its extras when the same article is notified
        // again.
        val pendingIntent = PendingIntent.getActivity(
            context,
            article.id + 2000,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // تنسيق مقتطف المقال للعرض داخل الإشعار
        val articlePreview = article.body.take(120).replace("\n", " ").trim()

        val builder = NotificationCompat.Builder(context, CHANNEL_ARTICLES)
            .setSmallIcon(R.drawable.notification_lotus)
            .setContentTitle("🌸 مقال جديد: ${article.title}")
            .setContentText("$articlePreview...")
            .setStyle(NotificationCompat.BigTextStyle().bigText("$articlePreview...\n\nاضغطي لفتح التطبيق وقراءة المقال كاملاً 💖"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT) // معادل للقناة الاعتيادية
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        runCatching {
            // معرف الإشعار مبني على معرف المقال
            NotificationManagerCompat.from(context).notify(article.id + 2000, builder.build())
        }
    }

    fun showUpdateNotification(context: Context, updateInfo: AppUpdateInfo) {
        // التحقق من إذن الإشعارات في أندرويد 13 فما فوق
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (android.content.pm.PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)) return
        }

        initChannels(context)

        // إنشاء نية (Intent) لفتح رابط الـ APK مباشرة عند الضغط على الإشعار
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateInfo.apkUrl)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Request code 1001 is fixed, so each new update notification overwrites the previous
        // intent's URL through FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID_UPDATE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // وصف افتراضي في حال كان وصف التحديث فارغاً
        val defaultChangelog = "مقالات أسبوعية مفصلة، حفظ عداد الركلات، وتحديثات شاملة 🌸"
        // isNotBlank also treats a whitespace-only changelog as missing.
        val displayChangelog = if (updateInfo.changelog.isNotBlank()) updateInfo.changelog else defaultChangelog

        val builder = NotificationCompat.Builder(context, CHANNEL_UPDATES)
            .setSmallIcon(R.drawable.notification_lotus)
            .setContentTitle("🎉 يتوفر تحديث جديد لتطبيق أمومة (v${updateInfo.versionName})")
            .setContentText("اضغطي هنا لتحميل التحديث والاستمتاع بالميزات والمقالات المفصلة 🌸")
            .setStyle(NotificationCompat.BigTextStyle().bigText("ما الجديد في الإصدار ${updateInfo.versionName}:\n$displayChangelog\n\nاضغطي هنا لتحديث التطبيق فوراً وبكل سهولة 🌸"))
            .setPriority(NotificationCompat.PRIORITY_HIGH) // معادل للأولوية العالية
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .addAction(android.R.drawable.stat_sys_download, "تحديث الآن 🚀", pendingIntent)

        runCatching {
            // معرف إشعار ثابت يستبدل إشعار التحديث السابق
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_UPDATE, builder.build())
        }
    }
}
