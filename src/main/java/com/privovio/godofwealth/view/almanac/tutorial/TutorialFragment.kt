/*
 * Inflates one tutorial step layout, chosen by the "arg_resource_id" argument, and sends taps on
 * its next_textView to a TutorialViewModel shared with the host activity.
 */
package com.privovio.godofwealth.view.almanac.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialFragment : Fragment() {

  companion object {
    const val DEFAULT_STEP = 0
  }

  /**
   * Scoped to the activity through ownerProducer, so every step fragment in it drives the same
   * ViewModel.
   */
  private val viewModel by viewModel<TutorialViewModel>(
      ownerProducer = {
        requireActivity()
      }
  )

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The fallback applies only when arguments is null, because Bundle.getInt returns 0 for a
    // missing key.
    val layoutId = arguments?.getInt("arg_resource_id") ?: R.layout.layout_almanac_tutorial_step1
    val root = inflater.inflate(layoutId, container, false)
    root.findViewById<TextView>(R.id.next_textView)
        .setOnClickListener {
          viewModel.nextStep()
        }
    return root
  }
}
