/*
 * Turns the fragment's events into UI changes. It can show a network-error toast, show or hide a
 * progress dialog, or swap the hand and title for the Lottie view and start playback when a sign
 * result arrives. It can also open the explain screen with a sign number. Each branch casts the
 * untyped value to the type its event carries, so an observer attached to the wrong stream fails
 * with a ClassCastException.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.privovio.godofwealth.view.worship.seeksign.explain.SeekSignExplainActivity
import signresult.SignNumberResult
import kotlinx.coroutines.launch

class SeekSignObserver(
    val fragment: SeekSignFragment,
    val eventType: Int,
): Observer<Any> {

    // eventType selects which of the fragment's LiveData streams this observer handles
    override fun onChanged(t: Any) {
        when (eventType) {
            // The emitted value is ignored; every emission shows the toast.
            0 -> {
                with(fragment){
                    Toast.makeText(
                        requireActivity(),
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val option = t as LampOptionBase
                with(fragment){
                    // Any option other than DEFAULT or ALTERNATE leaves the dialog unchanged.
                    when (option) {
                        // requireActivity throws if the fragment is detached, and the cast
                        // requires the host to be an AppCompatActivity.
                        LampOption.DEFAULT -> ViewUtils.showProgressDialog(requireActivity() as AppCompatActivity, true, "")
                        LampOption.ALTERNATE -> ViewUtils.dismissProgressDialog(requireActivity() as AppCompatActivity)
                    }
                }
            }
            2 -> {
                val result = t as SeekSignResult
                with(fragment){
                    // An empty result brings back the hand and title and hides the animation; a
                    // non-empty one does the reverse and starts playback.
                    if (result.isEmpty()) {
                        // binding must be non-null, so events must arrive only while the
                        // fragment's view exists.
                        binding!!.run {
                            handImageView.visibility = View.VISIBLE
                            titleTextView.visibility = View.VISIBLE
                            seekSignLottieView.visibility = View.GONE
                        }
                    } else {
                        binding!!.run {
                            handImageView.visibility = View.GONE
                            titleTextView.visibility = View.GONE
                            seekSignLottieView.visibility = View.VISIBLE
                        }
                        // Launched in the view's lifecycle scope, so the coroutine is cancelled
                        // when the fragment's view is destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            fragment.lifecycleObserverLazy.value.startPlayback()
                        }
                    }
                }
            }
            else -> {
                // Any eventType other than 0 to 2 must carry a SignNumberResult. Its number goes to
                // the explain screen under request code 883.
                val event = t as SignNumberResult
                with(fragment){
                    // The explain screen's result comes back through the fragment's
                    // onActivityResult.
                    startActivityForResult(
                        Intent(requireActivity(), SeekSignExplainActivity::class.java).apply {
                            putExtra(
                                "number",
                                event.number
                            )
                        },
                        883
                    )
                }
            }
        }
    }

}
