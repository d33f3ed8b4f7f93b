/*
 * Runs after the user confirms verification. It starts saving the fortune in the view model's
 * coroutine scope, replaces the fortune screen with the daily screen, logs an event, and then
 * broadcasts a widget update so every placed FortuneWidgetProvider instance redraws.
 */
package com.privovio.godofwealth.view.fortune

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.privovio.godofwealth.MainApplication
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.fortune.widget.FortuneWidgetProvider
import app.prayer.AppEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class VerifyPositiveLambda(
    private val fragment: FortuneFragment
) : Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(
        it: DialogInterface
    ) {
        val viewModel = fragment.getFortuneViewModel()
        // The save runs asynchronously, so navigation below does not wait for it to finish.
        viewModel.viewModelScope.launch { viewModel.saveFortune() }
        FortuneFragment.openDailyFragment(fragment)
        UserLogger.logEvent(AppEvent(9))
        // The application context is used because the fragment has just been replaced and may no
        // longer be attached.
        val context: Context = MainApplication.instance
        val intent = Intent(context, FortuneWidgetProvider::class.java)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context, FortuneWidgetProvider::class.java)
        // If no widgets are placed this array is empty, and the broadcast still goes out with an
        // empty ID list.
        val ids = manager.getAppWidgetIds(component)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }
}
