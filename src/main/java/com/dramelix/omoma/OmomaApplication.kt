package com.dramelix.omoma

import android.app.Application

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.ads.MobileAds

import java.util.concurrent.TimeUnit

class OmomaApplication : Application(), Configuration.Provider {
    // WorkManager initialises on demand from this configuration, on first getInstance.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        
        // 1- تفعيل الإعلانات العامة لـ AdMob
        MobileAds.initialize(this) {
            // The interstitial is loaded only inside the callback, after ad SDK initialisation
            // finishes.
            AdMobManager.loadInterstitial(this)
        }
        
        // 2- تهيئة قنوات الإشعارات المحلية
        AppNotificationHelper.initChannels(this)

        // 3- إطلاق العمل الدوري الخلفي لجلب التحديثات والمقالات الجديدة
        try {
            // The sync runs only while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val syncRequest = PeriodicWorkRequestBuilder<OmomaBackgroundSyncWorker>(6, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(this)
            workManager.enqueueUniquePeriodicWork(OmomaBackgroundSyncWorker.SYNC_WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, syncRequest)
        } catch (e: Throwable) {
            // تجاوز الأخطاء لضمان استقرار التطبيق
        }
    }
}
