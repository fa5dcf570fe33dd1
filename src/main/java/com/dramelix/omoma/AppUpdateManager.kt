package com.dramelix.omoma

import app.ui.VersionCheckTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUpdateManager {
    // الرابط الرسمي لإعلان التحديثات الجديدة على السيرفر
    const val UPDATE_CHECK_URL = "https://updates.example/version.json"

    // إصدار التطبيق الحالي المخزن داخل الهاتف
    val CURRENT_VERSION_CODE = 5
    val CURRENT_VERSION_NAME = "1.3.1"

    // يتم جلب التحديث في سياق الإدخال/الإخراج
    suspend fun checkRemoteUpdate(): AppUpdateInfo? {
        return withContext(Dispatchers.IO) {
            // A null result is read by the background worker as no update, so no notification
            // follows.
            VersionCheckTask(this).invoke()
        }
    }
}
