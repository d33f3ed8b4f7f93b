/*
 * Plays a Lottie animation in a fragment. onCreateView inflates the layout, checks that the
 * animation view exists and wraps it in a binding. onViewCreated then starts playback, attaches a
 * SeekSignAnimatorListener, and registers a BackPressedAction on the view's lifecycle so that the
 * callback goes away with the view. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.privovio.godofwealth.view.worship.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.layoutbinding.AnimationBinding
import com.airbnb.lottie.LottieAnimationView
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import com.privovio.godofwealth.view.fortune.tutorial.BackPressedAction

class CutsceneFragment : Fragment() {

    private var _binding: AnimationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_cutscene, container, false)
        val lottieView =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.blessing_number_lottieView)
        // Fails at once with the resource name of the missing ID, so a null view never reaches the
        // binding.
        if (lottieView == null) {
            val resourceName = view.resources.getResourceName(R.id.blessing_number_lottieView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast requires the inflated root to be a ConstraintLayout and throws
        // ClassCastException if it is not.
        val binding = AnimationBinding(view as ConstraintLayout, lottieView, 1)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.lottieAnimationView.playAnimation()
        _binding!!.lottieAnimationView.addAnimatorListener(
            SeekSignAnimatorListener(this, 3)
        )

        activity?.let { it ->
            it.onBackPressedDispatcher?.addCallback(
                this.viewLifecycleOwner,
                BackPressedAction(this, 2)
            )
        }
    }
}
