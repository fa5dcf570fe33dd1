package com.dramelix.omoma

import android.app.Application

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.x_2

import com.google.android.gms.ads.MobileAds

import java.util.concurrent.TimeUnit

import n0.s_2

class OmomaApplication : Application() {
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
            val syncRequest = x_2(TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()
            val workManager = s_2.u(this)
            workManager.t(syncRequest)
        } catch (e: Throwable) {
            // تجاوز الأخطاء لضمان استقرار التطبيق
        }
    }
}
