/*
 * Handles the two buttons of the wallpaper dialog, and the constructor's argument order picks the
 * behaviour. The set action decodes the worship background and applies it as wallpaper, then shows
 * a toast, logs analytics on newer platforms and dismisses. The other action logs analytics and
 * then either shows a tutorial alert or dismisses, depending on whether openType is
 * "from_incense".
 */
package com.privovio.godofwealth.view.worship.incensestick

import app.analytics.AnalyticsEventName as TrackingEvent
import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import attribution.ActivationSource
import attribution.Origin
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import alert.AlertDialogBuilder
import analytics.AnalyticsEvent
import android.widget.Toast
import java.io.IOException
import logging.AppLogger

class WallpaperClickListener private constructor(
    // 0: 設定桌布, 1: 教學或關閉
    private val action: Int,
    private val openType: String,
    private val fragment: WallPaperDialogFragment
): View.OnClickListener {

    /**
     * Passing the fragment first selects action 0, and the swapped order below selects action 1.
     */
    constructor(fragment: WallPaperDialogFragment, openType: String) : this(0, openType, fragment)

    constructor(openType: String, fragment: WallPaperDialogFragment) : this(1, openType, fragment)

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // 確定設定桌布
                val bitmap =
                    BitmapFactory.decodeResource(fragment.resources, R.drawable.worship_bg)
                val wallpaperManager =
                    WallpaperManager.getInstance(fragment.context)
                // From API 24 the bitmap is applied separately to the home and lock screens with a
                // null crop hint, so the whole image is used and both writes are marked for
                // backup.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    try {
                        // If either call throws IOException, the rest is skipped: no toast, no
                        // analytics, and the dialog stays open. If the home-screen write already
                        // succeeded, only the lock screen stays unchanged.
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                        val text =
                            fragment.requireContext().resources.getString(R.string.wallpaper_success_hint)
                        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
                        // Any openType other than "from_incense" is logged with the ACCOUNT
                        // source.
                        if (openType == "from_incense") {
                            val event: AnalyticsEvent = TrackingEvent(14)
                            event.setParameters(ActivationSource.INCENSE)
                            UserLogger.logEvent(event)
                        } else {
                            val event: AnalyticsEvent = TrackingEvent(14)
                            event.setParameters(ActivationSource.ACCOUNT)
                            UserLogger.logEvent(event)
                        }
                        fragment.dismiss()
                    } catch (e: IOException) {
                        AppLogger.error("Failed to set Wallpaper!", e)
                    }
                } else {
                    // Before API 24 a single call sets the wallpaper with no lock-screen choice,
                    // and no analytics event is logged.
                    try {
                        wallpaperManager.setBitmap(bitmap)
                        val text =
                            fragment.requireContext().resources.getString(R.string.wallpaper_success_hint)
                        Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
                        fragment.dismiss()
                    } catch (e: IOException) {
                        AppLogger.error("Failed to set Wallpaper!", e)
                    }
                }
            }

            else -> {
                // The incense path leaves the dialog open and shows the tutorial alert over its
                // activity, while every other path only logs and dismisses.
                if (openType == "from_incense") {
                    val event: AnalyticsEvent = TrackingEvent(13)
                    event.setParameters(Origin.INCENSE)
                    UserLogger.logEvent(event)
                    AlertDialogBuilder.create(
                        fragment.requireActivity(),
                        R.string.set_wallpaper_tutorial_content,
                        R.string.set_wallpaper_tutorial_title,
                        CheckFunctionAlertLambda(fragment)
                    ).show()
                } else {
                    val event: AnalyticsEvent = TrackingEvent(13)
                    event.setParameters(Origin.ACCOUNT)
                    UserLogger.logEvent(event)
                    fragment.dismiss()
                }
            }
        }
    }
}
