package com.dramelix.omoma

import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The app's own data and calculations: the FAQ set and its search, the Chinese gender chart, the
 * pregnancy calculation from the LMP, and the Arabic forms of numbers and dates.
 */
object FaqData {

    private val entries = listOf(
        FaqEntry(1, "ما هي علامات الحمل المبكرة؟", "تأخر الدورة، الغثيان الصباحي، ألم الثدي وكثرة التبول. أكّدي الحمل بتحليل الدم أو اختبار منزلي بعد موعد الدورة.", "علامات,أعراض,مبكر,غثيان,تأخر", "الحمل المبكر"),
        FaqEntry(2, "متى أشعر بحركة الجنين؟", "تشعر معظم الأمهات بالحركة بين الأسبوع ١٨ و٢٥، وعشر ركلات خلال ساعتين علامة طمأنينة في الثلث الأخير.", "حركة,ركلات,ركلة,يتحرك", "الجنين"),
        FaqEntry(3, "ما الأطعمة التي أتجنبها أثناء الحمل؟", "تجنبي اللحوم والبيض غير المطهوة جيداً، والأجبان غير المبسترة، والأسماك الغنية بالزئبق، وقللي الكافيين.", "أطعمة,طعام,أكل,تغذية,أتجنب,ممنوع", "التغذية"),
        FaqEntry(4, "متى أذهب إلى المستشفى للولادة؟", "عند انقباضات منتظمة كل ٥ دقائق تستمر دقيقة لمدة ساعة، أو نزول الماء، أو نزيف، أو قلة حركة الجنين.", "ولادة,مستشفى,طلق,انقباض,مخاض", "الولادة"),
        FaqEntry(5, "هل الرياضة آمنة أثناء الحمل؟", "المشي والسباحة واليوغا الخفيفة آمنة غالباً لمدة ٣٠ دقيقة يومياً، بعد استشارة طبيبتك.", "رياضة,تمارين,مشي,سباحة", "الصحة"),
        FaqEntry(6, "متى أعرف جنس الجنين؟", "يظهر جنس الجنين بالسونار عادة بين الأسبوع ١٦ و٢٠.", "جنس,ولد,بنت,سونار", "الجنين"),
    )

    /** The entry whose keys the question holds most often; null when it holds none. */
    fun search(question: String): FaqEntry? = entries
        .map { entry -> entry to entry.keys.split(',').count { question.contains(it.trim()) } }
        .filter { it.second > 0 }
        .maxByOrNull { it.second }
        ?.first

    // Traditional Chinese gender chart: one row per mother's age 18..45, one letter per
    // conception month 1..12 (B boy, G girl).
    private val chineseChart = listOf(
        "GBGBBBBBBBBB", "BGBGGBBBBBGG", "GBGBBBBBBGBB", "BGGGGGGGGGGG",
        "GBBGBGGBGGGG", "BBBGBBGGGBBG", "BGBBGBBGGGGG", "GBBGGBGBBBBB",
        "BGBGGBGBGGGG", "GBGBGGBBBBGB", "BGBBBGGBBBGG", "GBGGBBBBBGGG",
        "BGGGGGGGGGBB", "BGBGGGGGGGGB", "BGBGGGGGGGGB", "GBGBGGGBGGGB",
        "BGBGGGGGGGBB", "BBGBGGGBGGBB", "BGBBBGGGBBBB", "GGBGGGBBGBGB",
        "BGBBGGGBGGBB", "GBBGGGBGBBGG", "BGBGBGGBGBGB", "GBGBGBGGBGBG",
        "BGBGBGBGGBGB", "GBGBGBGBGGGG", "BBGBBBGBGBGG", "GBBGGGBGBGBB",
    )

    /** The chart's prediction for the mother's age and the conception month. */
    fun chineseGender(age: Int, month: Int): String {
        val row = chineseChart[age.coerceIn(18, 45) - 18]
        return if (row[month.coerceIn(1, 12) - 1] == 'B') "ولد 👦" else "بنت 👧"
    }

    /**
     * Pregnancy details for an LMP seen from [today]: due date LMP + 280 days, weeks and days,
     * trimester, progress, days remaining, baby size, zodiac and the due date in Arabic. Null for
     * an LMP after today or more than 43 weeks back.
     */
    fun calculatePregnancy(lmp: LocalDate, today: LocalDate): PregnancyResult? {
        val totalDays = ChronoUnit.DAYS.between(lmp, today).toInt()
        val weeks = totalDays / 7
        if (totalDays < 0 || weeks > 43) return null
        val dueDate = lmp.plusDays(280)
        return PregnancyResult(
            dueDate = dueDate,
            lmpDate = lmp,
            conceptionDate = lmp.plusDays(14),
            weeks = weeks,
            extraDays = totalDays % 7,
            totalDays = totalDays,
            daysRemaining = ChronoUnit.DAYS.between(today, dueDate).toInt().coerceAtLeast(0),
            trimester = when {
                weeks < 13 -> 1
                weeks < 27 -> 2
                else -> 3
            },
            progressPercent = (totalDays * 100 / 280).coerceAtMost(100),
            arabicDueDate = arabicDate(dueDate),
            babySize = babySizes.first { weeks <= it.first }.second,
            zodiac = zodiacSign(dueDate)
        )
    }

    // Baby size by completed weeks: the first entry whose week bound is reached.
    private val babySizes = listOf(
        4 to "بذرة خشخاش 🌱", 6 to "حبة عدس", 8 to "حبة توت 🫐", 10 to "حبة عنب 🍇",
        12 to "ليمونة صغيرة 🍋", 15 to "تفاحة 🍎", 18 to "حبة فلفل رومي 🫑", 21 to "موزة 🍌",
        24 to "كوز ذرة 🌽", 28 to "باذنجانة 🍆", 32 to "حبة جوز هند 🥥", 36 to "شمامة 🍈",
        Int.MAX_VALUE to "بطيخة صغيرة 🍉",
    )

    private val zodiacSigns = listOf(
        "الجدي", "الدلو", "الحوت", "الحمل", "الثور", "الجوزاء",
        "السرطان", "الأسد", "العذراء", "الميزان", "العقرب", "القوس",
    )

    // First day of each month's second sign, from January (Aquarius starts 20 January).
    private val zodiacStartDays = intArrayOf(20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22)

    /** Zodiac sign of a birth on that date, in Arabic. */
    fun zodiacSign(date: LocalDate): String {
        val month = date.monthValue - 1
        val index = if (date.dayOfMonth >= zodiacStartDays[month]) month + 1 else month
        return zodiacSigns[index % 12]
    }

    val monthNames = listOf(
        "يناير", "فبراير", "مارس", "أبريل", "مايو", "يونيو",
        "يوليو", "أغسطس", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر",
    )

    /** The date as Arabic text, for example ١٥ مارس ٢٠٢٧. */
    fun arabicDate(date: LocalDate): String =
        "${digits(date.dayOfMonth)} ${monthNames[date.monthValue - 1]} ${digits(date.year)}"

    /** The number in Arabic-Indic digits, for example 27 gives ٢٧. */
    fun digits(number: Int): String = digits(number.toString())

    /** The text with every Western digit replaced by its Arabic-Indic digit. */
    fun digits(text: String): String =
        text.map { if (it in '0'..'9') '٠' + (it - '0') else it }.joinToString("")

    /** The full pregnancy report that the home screen copies for sharing. */
    fun generateShareableReport(result: PregnancyResult, lmp: LocalDate): String = """
        🌸 تقرير حملي من تطبيق أمومة 🌸
        • أول يوم من آخر دورة: ${arabicDate(lmp)}
        • عمر الحمل: ${digits(result.weeks)} أسبوع و${digits(result.extraDays)} يوم
        • الثلث: ${digits(result.trimester)}
        • موعد الولادة المتوقع: ${result.arabicDueDate}
        • الأيام المتبقية: ${digits(result.daysRemaining)} يوم
        • حجم الجنين: ${result.babySize}
        • برج المولود: ${result.zodiac}
        • التقدم: ${digits(result.progressPercent)}٪
    """.trimIndent()
}
