package com.dramelix.omoma

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.i_2
import androidx.work.q
import androidx.work.r_2
import androidx.work.s_2

class OmomaBackgroundSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): s_2 {
        try {
            // 1- البحث عن التحديثات على السيرفر وإشعار المستخدم إن وجد إصدار أحدث
            val updateInfo = AppUpdateManager.checkRemoteUpdate()
            // If the update check throws, control jumps to the catch and the article fetch is
            // skipped too.
            if (updateInfo != null) {
                AppNotificationHelper.showUpdateNotification(applicationContext, updateInfo)
            }

            // 2- البحث عن المقالات الجديدة وإشعار المستخدم عنها
            val newArticle = RemoteArticlesManager.fetchLatestAndReturnNew(applicationContext)
            // The article step runs whether or not an update was found.
            if (newArticle != null) {
                AppNotificationHelper.showArticleNotification(applicationContext, newArticle)
            }

            return r_2(i_2.c)
        } catch (e: Exception) {
            // Only Exception is caught here; other Throwables propagate out of doWork.
            return q()
        }
    }

    companion object {
        private const val SYNC_WORK_NAME = "omoma_background_sync"
    }
}
