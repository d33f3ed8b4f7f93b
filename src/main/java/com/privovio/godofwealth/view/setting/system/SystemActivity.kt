package com.privovio.godofwealth.view.setting.system

import android.os.Bundle
import app.layoutbinding.PanelBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The system settings page (activity_system): the sound, music and vibrate switches, the App
 * notification switch and row (the OS notification settings) and logout, which answers 333.
 */
class SystemActivity : BaseActivity() {

    val systemViewModel: SystemViewModel by viewModel()

    @JvmField
    var binding: PanelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_system)
        val binding = PanelBinding(
            findViewById(R.id.system_root), findViewById(R.id.system_music_switch), findViewById(R.id.system_title_textView),
            findViewById(R.id.system_message_switch), findViewById(R.id.system_switch_frameLayout), findViewById(R.id.system_sound_switch),
            findViewById(R.id.system_subtitle_textView), findViewById(R.id.system_back_imageView), findViewById(R.id.system_sound_layout),
            findViewById(R.id.system_icon_imageView), findViewById(R.id.system_count_textView), findViewById(R.id.system_vibrate_switch),
            findViewById(R.id.system_status_textView), findViewById(R.id.system_content_layout), findViewById(R.id.system_time_textView),
            findViewById(R.id.system_toolbar), findViewById(R.id.system_date_textView), findViewById(R.id.system_notification_layout),
            findViewById(R.id.system_value_textView), findViewById(R.id.system_logout_textView)
        ).also { this.binding = it }
        binding.iconView.setOnClickListener(SystemClickListener(this, 0))
        binding.toggleView.setOnClickListener(SystemClickListener(this, 1))
        binding.thirdIconView.setOnClickListener(SystemClickListener(this, 2))
        binding.firstIconView.setOnClickListener(SystemClickListener(this, 3))
        binding.actionLayout.setOnClickListener(SystemClickListener(this, 4))
        // The App 通知 switch shows the OS setting, which only the OS settings page changes.
        binding.secondIconView.setOnClickListener(SystemClickListener(this, 4))
        binding.progressView.setOnClickListener { systemViewModel.setVibrateEnabled((it as SwitchMaterial).isChecked) }
        systemViewModel.sound.observe(this, SystemSwitchObserver(this, 0))
        systemViewModel.music.observe(this, SystemSwitchObserver(this, 1))
        systemViewModel.notify.observe(this, SystemSwitchObserver(this, 2))
        systemViewModel.vibrate.observe(this) { (binding.progressView as SwitchMaterial).isChecked = it }
    }

    override fun onResume() {
        super.onResume()
        // Back from the OS settings page, the App 通知 switch shows what was chosen there.
        systemViewModel.refreshNotify()
    }

    companion object {
        /**
         * The request code of the system settings page.
         */
        const val FLAG = 109
    }
}
