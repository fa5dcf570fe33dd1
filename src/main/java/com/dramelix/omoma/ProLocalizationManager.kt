package com.dramelix.omoma

import android.content.Context

/** Numbers in the digits of the app's languages. */
object ProLocalizationManager {
    /** The text with Arabic-Indic digits, for example 01:15 gives ٠١:١٥. */
    fun convertToArabicNumerals(text: String): String = FaqData.digits(text)

    /** Shows text in the digits of the device's language: Arabic-Indic for Arabic, as written otherwise. */
    fun getLocalizedString(context: Context): (String) -> String {
        val arabic = context.resources.configuration.locales[0].language == "ar"
        return { text -> if (arabic) convertToArabicNumerals(text) else text }
    }
}
