/*
 * Keeps a home-screen widget that shows a daily fortune score on a 0–100 progress bar, or a prompt
 * to enter data. When an update arrives, onUpdate reads the stored birthday on the calling thread.
 * It then fetches that sign's day stars on the IO dispatcher, turns them into a score and passes
 * the score to updateWidgets. A score of -1 selects the no-data layout, which is used both when no
 * birthday is stored and when the fetch fails. Both layouts broadcast a custom click action back
 * to this provider, and onReceive answers it by starting MainActivity.
 */
package com.privovio.godofwealth.view.fortune.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.BirthdayUtils
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.main.MainActivity
import app.event2.EventNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.login.session.LoginSession
import kotlin.coroutines.CoroutineContext

class FortuneWidgetProvider : AppWidgetProvider(), KoinComponent, CoroutineScope {

    companion object {
        val logTag: String = FortuneWidgetProvider::class.java.simpleName
        /**
         * Loops over the IDs the manager reports for this provider's component, not over the
         * appWidgetIds argument, so every placed instance gets the same score.
         */
        private fun updateWidgets(provider: FortuneWidgetProvider,
                          context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?, score: Int ) {
            val widgetComponent = ComponentName(context, FortuneWidgetProvider::class.java)
            val widgetIds = appWidgetManager!!.getAppWidgetIds(widgetComponent)
            for (appWidgetId in widgetIds) {
                // -1 is the no-data marker; any other value is drawn as the score text and bar
                // position.
                if(score == -1){
                    val views = RemoteViews(context.packageName, R.layout.layout_fortune_widget_no_data_status).apply {
                        val enterIntent = Intent(context, provider::class.java).apply {
                            // Must match the action string tested in onReceive, or taps on this
                            // layout are dropped.
                            action = "on widget click"
                        }
                        val inputButtonIntent = PendingIntent.getBroadcast(context, 0, enterIntent, PendingIntent.FLAG_IMMUTABLE)
                        setOnClickPendingIntent(R.id.input_data_button, inputButtonIntent)
                    }
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }else {
                    val views = RemoteViews(context.packageName,  R.layout.layout_fortune_widget_has_data_status).apply {
                        setTextViewText(R.id.widget_score_textView, score.toString())
                        setProgressBar(R.id.widget_score_progressbar, 100 , score, false)
                        val enterIntent = Intent(context, provider::class.java).apply {
                            action = "on widget click"
                        }
                        val hasDataIntent: PendingIntent = PendingIntent.getBroadcast(context, 0, enterIntent, PendingIntent.FLAG_IMMUTABLE)
                        setOnClickPendingIntent(R.id.has_data_layout, hasDataIntent)
                        //refresh intent
                        Intent(context, provider::class.java).let { intent ->
                            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
                        }
                    }
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }
    }

    /**
     * Every launch from this provider runs on the IO pool, and the scope has no Job, so nothing
     * cancels the work when onUpdate returns.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        UserLogger.logEvent(EventNames(4))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The base onReceive has already routed standard widget broadcasts, such as updates, to
        // the callbacks, so only the custom click action is handled here.
        if (intent?.action == "on widget click") {
            UserLogger.logEvent(EventNames(3))
            Intent(context, MainActivity::class.java).also {
                it.putExtra(" input fortune data", 10)
                val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
                // Any exception from send is swallowed, so a failed launch leaves the tap with no
                // visible effect.
                runCatching {
                    pendingIntent.send()
                }
            }
        }

    }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each dependency is fetched from Koin on first read: loginSession right away on this
        // thread, widgetTutorialUseCase only inside the coroutine.
        val loginSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<LoginSession>()
        }
        val birthdayUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<BirthdayUtils>()
        }
        val widgetTutorialUseCase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<WidgetTutorialUseCase>()
        }
        val birth = loginSession.fortuneBirthday
        var score = 0
        launch {
            // Without a birthday there is no sign to query, so the no-data layout is drawn and no
            // request is made.
            if (birth.isEmpty()){
                updateWidgets(this@FortuneWidgetProvider,context, appWidgetManager, appWidgetIds ,-1)
                return@launch
            }
            val zodiacSign = BirthdayUtils.zodiacSign(birth)
            val result = widgetTutorialUseCase.getFortuneResult(zodiacSign)
            // On success the base is the star sum times 20, divided by 3 with integer division;
            // for example, stars 4, 4, 3 give 220 / 3 = 73, and the bonus below adds 5 for two
            // high stars, making 78.
            result.fold(
                onSuccess = { result ->
                    val day = result.resBody.day
                    val love = day.loveStar
                    val work = day.workStar
                    val money = day.moneyStar
                    score = ((love + work + money)*20)/3
                    val starNumberList = listOf(love, work, money)
                    val high = starNumberList.count {
                        // A star of 4 or more counts as high.
                        it >= 4
                    }
                    val low = starNumberList.count {
                        // A star of 2 or less counts as low, so a 3 counts as neither.
                        it <= 2
                    }
                    score += when{
                        // The first matching branch wins and high is tested before low at each
                        // count; for example, stars 5, 3, 1 have one high and one low and get +2,
                        // and stars 3, 3, 3 get 0.
                        high == 3 -> 10
                        low == 3  -> -10
                        high == 2 -> 5
                        low == 2  -> -5
                        high == 1 -> 2
                        low == 1  -> -2
                        else -> 0
                    }
                    updateWidgets(this@FortuneWidgetProvider,context, appWidgetManager, appWidgetIds ,score)
                },
                onFailure = {
                    AppLogger.log("$logTag Failed to call API.")
                    score = -1
                    updateWidgets(this@FortuneWidgetProvider,context, appWidgetManager, appWidgetIds ,score)
                }
            )
        }
    }

}
