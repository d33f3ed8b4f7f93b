// Stands in for the fortune texts of the app's REST API (GetFortune, GetFortunePoem, GetFortuneDailySentence):
// each value is derived deterministically from the date and the star sign (or the poem number), with the
// day's lunar almanac from cn.6tail:lunar, and phrases picked from small word lists.
package backendserver

import com.nlf.calendar.Solar
import java.time.Instant
import java.time.LocalDate
import kotlin.random.Random

object Fortune {
    private val signs = listOf("牡羊座", "金牛座", "雙子座", "巨蟹座", "獅子座", "處女座", "天秤座", "天蠍座", "射手座", "摩羯座", "水瓶座", "雙魚座")
    private val colors = listOf("紅色", "金色", "黃色", "綠色", "藍色", "紫色", "白色", "黑色", "粉色", "橙色", "銀色", "咖啡色")
    private val moods = listOf("低迷", "平穩", "小有起色", "順遂", "大吉")
    private val general = listOf("宜靜不宜動，", "按部就班即可，", "把握機會向前，", "貴人相助，", "諸事順利，")
    private val love = listOf("多些耐心與體諒", "真誠溝通能化解誤會", "適合約會聊心事", "容易遇到心儀對象", "感情甜蜜升溫")
    private val money = listOf("避免衝動消費", "收支平衡，保守為宜", "正財穩定", "偏財運不錯，可小試手氣", "財源廣進")
    private val work = listOf("專注手邊事務，少做承諾", "細節多檢查", "與同事合作順利", "表現受到肯定", "適合提出新計畫")

    /** The keys the app sends for the signs (BirthdayUtils.zodiacSign), in the order of [signs]. */
    private val keys = listOf("baiyang", "jinniu", "shuangzi", "juxie", "shizi", "chunv", "tiancheng", "tianxie", "sheshou", "mojie", "shuiping", "shuangyu")

    /** The sign a star argument names: a sign's name, its key or its index (0-11 or 1-12); -1 for none. */
    fun sign(star: String): Int = signs.indexOf(star).takeIf { it >= 0 } ?: keys.indexOf(star).takeIf { it >= 0 }
        ?: star.toIntOrNull()?.let { if (it in 1..12) it - 1 else Math.floorMod(it, 12) } ?: -1

    fun of(star: String, date: LocalDate): Map<String, Any?> {
        val sign = sign(star)
        val rnd = Random(date.toEpochDay() * 31 + sign * 1_000_003L)
        val lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
        val stars = IntArray(4) { rnd.nextInt(1, 6) }
        val summary = (stars.sum() + 2) / 4
        val goodHours = lunar.times.filter { it.tianShenLuck == "吉" }
        val hour = goodHours.getOrNull(rnd.nextInt(maxOf(1, goodHours.size)))
        val yi = lunar.dayYi.take(3).joinToString("、").let { Lunars.toTraditional(it) }
        return mapOf(
            "createdAt" to Instant.now().toString(),
            "time" to date.toString().replace("-", ""),
            "summary_star" to summary, "love_star" to stars[0], "money_star" to stars[1], "work_star" to stars[2],
            "lucky_num" to rnd.nextInt(0, 10).toString(),
            "lucky_color" to colors[rnd.nextInt(colors.size)],
            "lucky_direction" to Lunars.toTraditional(lunar.dayPositionCaiDesc),
            "lucky_time" to (hour?.let { "${it.minHm}-${it.maxHm}" } ?: "09:00-11:00"),
            "grxz" to signs[(sign + 4 + rnd.nextInt(5)) % 12],
            "general_txt" to "${signs[sign]}${date.monthValue}月${date.dayOfMonth}日整體運勢${moods[summary - 1]}，${general[summary - 1]}${love[stars[0] - 1]}。",
            "love_txt" to love[stars[0] - 1] + "。",
            "money_txt" to money[stars[1] - 1] + "。",
            "work_txt" to work[stars[2] - 1] + "。",
            "day_notice" to if (yi.isEmpty()) "本日諸事宜謹慎。" else "本日宜$yi。",
        )
    }

    private val things = listOf("謀事", "求財", "婚姻", "出行", "訴訟", "疾病", "失物", "功名")
    private val outcomes = listOf("大吉", "吉", "中吉", "小吉", "平", "小凶")
    private val images = listOf("春風", "明月", "江水", "青山", "孤舟", "古松", "寒梅", "白雲", "金玉", "蓮花")
    private val verbs = listOf("漸開", "高照", "東流", "常在", "待渡", "不老", "先發", "自來", "滿堂", "出水")

    /** A temple poem (籤詩) for number 1..60 (other numbers wrap), built from the number's gan-zhi. */
    fun poem(number: Int): Map<String, Any?> {
        val n = Math.floorMod(number - 1, 60) + 1
        val rnd = Random(n * 7919L)
        val gan = "甲乙丙丁戊己庚辛壬癸"; val zhi = "子丑寅卯辰巳午未申酉戌亥"
        val lines = (0 until 4).map { val i = rnd.nextInt(images.size); "${images[i]}${verbs[(i + rnd.nextInt(3)) % verbs.size]}${images[rnd.nextInt(images.size)]}${verbs[rnd.nextInt(verbs.size)].take(1)}" }
        val outcome = outcomes[rnd.nextInt(outcomes.size)]
        return mapOf(
            "hexagram" to (0 until 6).map { (n shr it) and 1 == 1 },
            "number" to n, "number_cht" to "第${chineseNumber(n)}籤",
            "gan_zhi" to "${gan[(n - 1) % 10]}${zhi[(n - 1) % 12]}",
            "position" to outcome, "poem" to lines.joinToString("\n"),
            "thing" to "${things[rnd.nextInt(things.size)]}$outcome",
            "success" to outcomes[rnd.nextInt(outcomes.size)], "wealth" to outcomes[rnd.nextInt(outcomes.size)],
            "relationship" to outcomes[rnd.nextInt(outcomes.size)],
        )
    }

    fun chineseNumber(n: Int): String {
        val d = "零一二三四五六七八九"
        return when {
            n < 10 -> d[n].toString()
            n < 20 -> "十" + if (n % 10 == 0) "" else d[n % 10].toString()
            else -> d[n / 10] + "十" + if (n % 10 == 0) "" else d[n % 10].toString()
        }
    }

    /** The day's sentence: the day's suitable and unsuitable events from the almanac. */
    fun quotations(date: LocalDate): List<Map<String, String>> {
        val day = Lunars.day(date)
        return listOf(mapOf("編號" to day["id"].toString(),
            "語錄" to "${day["lunar_date_in_cht"]}，宜${day["lucky_for_events"]}；忌${day["unlucky_for_events"]}。"))
    }
}
