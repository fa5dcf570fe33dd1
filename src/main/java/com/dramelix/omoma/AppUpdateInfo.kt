package com.dramelix.omoma

/**
 * يمثل معلومات التحديث القادمة من السيرفر
 */
data class AppUpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val changelog: String,
    val forceUpdate: Boolean
)
