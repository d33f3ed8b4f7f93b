package com.privovio.godofwealth

import android.app.Application
import androidx.work.Configuration
import com.privovio.data_logdatarecorder.recorder.DataLogRecorder
import com.privovio.data_logdatarecorder.recorder.RecorderBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber
import app.di4.AnalyticsInitializer
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit

class MainApplication : Application(), Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: MainApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        // 啟動 di 框架
        KoinConfigurator(this).invoke()

        Timber.plant(Timber.DebugTree())

        // 啟動 data-log
        DataLogRecorder.instance = DataLogRecorder(RecorderBuilder(this).apply { AnalyticsInitializer.recorderInitialization(this) })

        // firebase remote config 拉取
        FirebaseRemoteConfig.getInstance().apply {
            // fetch(0) skips the cached result and asks the server on every launch. The one-hour
            // interval set below applies only to later fetches that pass no interval.
            fetch(0).addOnSuccessListener(FirebaseSuccessHandler(this))
            setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().apply {
                setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
            }.build())
        }

        // 設定全域回呼
        RxJavaPlugins.setErrorHandler { AnalyticsInitializer.errorHandler.invoke(it) }
    }

    /**
     * WorkManager (the push workers, the log upload) starts on demand from this configuration: the
     * app declares no androidx.startup provider for it. Its work runs in the app's own process,
     * the one named by the package.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setDefaultProcessName(packageName).build()
}
