/*
 * Hosts the seek-sign fragment. It inflates the layout, wraps its content frame and root in a
 * binding, and adds the fragment under its tag only when none is found, so a recreated activity
 * keeps the restored fragment. Back presses set result 884 and run the default back handling only
 * when that fragment is a SeekSignCheck reporting enabled. The activity then finishes in every
 * case.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.seeksign.SeekSignCheck
import app.layoutbinding.LuckyNumberItemBinding

class BCSeekSignActivity: AppCompatActivity() {

    override fun onBackPressed() {
        // Set before the default back handling, which may finish the activity and send its result.
        setResult(884)
        supportFragmentManager.findFragmentByTag(SeekSignFragment.TAG)?.let {
            if (
                it is SeekSignCheck
                && it.isEnabled()
            ) super.onBackPressed()
        }
        // Runs whether or not the default handling ran, so back always closes this screen.
        finish()
    }

    lateinit var binding: LuckyNumberItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root gets its layout params only at setContentView.
        val view = layoutInflater.inflate(R.layout.activity_seek_sign, null, false)
        // The content frame is required; if it is missing, creation fails at once and names the
        // expected resource.
        val contentFrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.content_frameLayout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.content_frameLayout)
            )
        // The root cast requires the layout's top view to be a ConstraintLayout.
        binding = LuckyNumberItemBinding(0, contentFrameLayout, view as ConstraintLayout)
        setContentView(binding.layout)
        if (supportFragmentManager.findFragmentByTag(SeekSignFragment.TAG) == null){
            supportFragmentManager.beginTransaction().apply {
                replace(
                    (binding.secondaryView as FrameLayout).id,
                    SeekSignFragment::class.java.newInstance().apply {
                        // The fragment is built with no arguments, so it must not rely on any.
                        arguments = null
                    },
                    SeekSignFragment.TAG
                )
            }.commit()
        }
    }

}
