/*
 * Runs as periodic background work: checks the server for a newer app version, then for a new
 * article, notifying for each found; any exception fails the run.
 */
package com.dramelix.omoma

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class OmomaBackgroundSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The update check runs first, so an exception there also skips the article check.
        try {
            // 1- البحث عن التحديثات على السيرفر وإشعار المستخدم إن وجد إصدار أحدث
            val updateInfo = AppUpdateManager.checkRemoteUpdate()
            if (updateInfo != null) {
                AppNotificationHelper.showUpdateNotification(applicationContext, updateInfo)
            }

            // 2- البحث عن المقالات الجديدة وإشعار المستخدم عنها
            val newArticle = RemoteArticlesManager.fetchLatestAndReturnNew(applicationContext)
            if (newArticle != null) {
                AppNotificationHelper.showArticleNotification(applicationContext, newArticle)
            }

            return Result.success()
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    companion object {
        /**
         * The application enqueues under this name with KEEP, so an existing schedule stays.
         */
        const val SYNC_WORK_NAME = "omoma_background_sync"
    }
}
