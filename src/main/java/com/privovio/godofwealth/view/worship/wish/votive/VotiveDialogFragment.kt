/*
 * Shows the votive-editing dialog: it inflates dialog_edit_votive, binds each required view by
 * hand, then wires the controls to shared listeners and observes four streams from its view model.
 * Two view models are resolved lazily. One belongs to the host activity and is shared. The other
 * belongs to this dialog and is seeded through ParametersProducer from the shared one's
 * cardDialogData, so creating it first reads sharedViewModel, and both need the fragment attached.
 * The binding exists only from onCreateView to onDestroyView.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import com.privovio.godofwealth.view.worship.wish.edit.WishEditClickListener
import com.google.android.material.switchmaterial.SwitchMaterial
import layoutbinding.DialogEditVotiveBinding

class VotiveDialogFragment : DialogFragment() {

    companion object {
        val TAG: String = VotiveDialogFragment::class.java.simpleName
    }

    /**
     * Set at the end of onCreateView; the !! reads in onViewCreated rely on that having happened.
     */
    var binding: DialogEditVotiveBinding? = null
    /**
     * NONE mode does no locking, so reads must stay on one thread, as they do in the lifecycle
     * callbacks. Reading it from a detached fragment throws.
     */
    val sharedViewModel: Lazy<WishViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelProducer(this, RequireActivityProducer(this))
    )
    /**
     * Scoped to this dialog's own ViewModelStore, so it is cleared when the dialog is destroyed,
     * not when the activity is.
     */
    val votiveViewModel: Lazy<VotiveViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProducer(this, FragmentProducer(this), ParametersProducer(this))
    )
    /**
     * A single instance shared by the root, cancel icon, confirm button and show-my-wish row click
     * listeners set in onViewCreated.
     */
    val editListener = WishEditClickListener(this, 1)

    /**
     * Nests one lookup per required child, nine in all, and builds the binding only if every
     * lookup succeeds; otherwise it falls through to the throw at the end.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated unattached; the returned root is attached by the dialog machinery.
        val view = inflater.inflate(R.layout.dialog_edit_votive, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.cancel_imageView
        val cancelImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_imageView)
        if (cancelImageView != null) {
            // Set before each lookup so a null result leaves the name of that view. For example,
            // if cancel and confirm are found but constraintLayout is not, missingId ends as
            // R.id.constraintLayout.
            missingId = R.id.confirm_button
            val confirmButton = ViewBindings.findChildViewById<Button>(view, R.id.confirm_button)
            if (confirmButton != null) {
                missingId = R.id.constraintLayout
                val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                    view,
                    R.id.constraintLayout
                )
                if (constraintLayout != null) {
                    missingId = R.id.content_constraintLayout
                    val contentConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                        view,
                        R.id.content_constraintLayout
                    )
                    if (contentConstraintLayout != null) {
                        missingId = R.id.content_editText
                        val contentEditText = ViewBindings.findChildViewById<EditText>(view, R.id.content_editText)
                        if (contentEditText != null) {
                            // This cast throws ClassCastException, not the message below, if the
                            // layout's root is not a ConstraintLayout.
                            val rootLayout = view as ConstraintLayout
                            missingId = R.id.show_my_wish_constraintLayout
                            val showMyWishConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                                view,
                                R.id.show_my_wish_constraintLayout
                            )
                            if (showMyWishConstraintLayout != null) {
                                missingId = R.id.show_my_wish_switch
                                val showMyWishSwitch = ViewBindings.findChildViewById<SwitchMaterial>(
                                    view,
                                    R.id.show_my_wish_switch
                                )
                                if (showMyWishSwitch != null) {
                                    missingId = R.id.show_my_wish_textView
                                    val showMyWishTextView = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.show_my_wish_textView
                                    )
                                    if (showMyWishTextView != null) {
                                        missingId = R.id.title_textView
                                        val titleTextView = ViewBindings.findChildViewById<TextView>(
                                            view,
                                            R.id.title_textView
                                        )
                                        if (titleTextView != null) {
                                            // Arguments must follow DialogEditVotiveBinding's
                                            // parameter order; rootLayout fills both the first and
                                            // seventh slots.
                                            val newBinding = DialogEditVotiveBinding(
                                                rootLayout, cancelImageView, confirmButton, constraintLayout,
                                                contentConstraintLayout, contentEditText, rootLayout,
                                                showMyWishConstraintLayout, showMyWishSwitch, showMyWishTextView,
                                                titleTextView
                                            )
                                            // Stored for onViewCreated and the listeners; cleared
                                            // again in onDestroyView.
                                            binding = newBinding
                                            return newBinding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the id to its resource name so the message names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown from onCreateView, so a layout lacking any required child fails as soon as the
        // dialog creates its view.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super because the fragment can outlive its view, and the binding must not
        // keep the destroyed views.
        binding = null
    }

    /**
     * Runs after onCreateView has set binding, so the !! reads below hold.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer close the dialog; it closes through
        // dismiss(), as VotiveObserver does after a WishSuccess.
        isCancelable = false
        // A transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Observers 0 to 2 use viewLifecycleOwner, so they are removed when the view is destroyed.
        viewModel().contentFlowView.observe(viewLifecycleOwner, VotiveObserver(this, 0))
        // Type 1 toasts the posted string.
        viewModel().dateFlowView.observe(viewLifecycleOwner, VotiveObserver(this, 1))
        // Type 2 shows or dismisses the progress dialog according to the LampOption value.
        viewModel().wishFlowView.observe(viewLifecycleOwner, VotiveObserver(this, 2))
        // Type 3 handles WishSuccess: it shows a toast, forwards the result to the shared view
        // model and dismisses the dialog.
        viewModel().priceFlowView.observe(viewLifecycleOwner, VotiveObserver(this, 3))
        (binding!!.rootLayout as ConstraintLayout).setOnClickListener(editListener)
        // All four click targets share editListener.
        binding!!.cancelImageView.setOnClickListener(editListener)
        (binding!!.confirmButton as Button).setOnClickListener(editListener)
        (binding!!.showMyWishConstraintLayout as ConstraintLayout).setOnClickListener(editListener)
        (binding!!.showMyWishSwitch as SwitchMaterial).setOnCheckedChangeListener(
            CheckedChangeDispatcher(this, 0)
        )
        (binding!!.contentEditText as EditText).addTextChangedListener(
            WishTextWatcher(
                this,
                0
            )
        )
        (binding!!.contentEditText as EditText).addTextChangedListener(
            WishTextWatcher(
                this,
                1
            )
        )
    }

    /**
     * Shorthand for votiveViewModel.value; the first call creates the dialog-scoped view model,
     * which reads sharedViewModel through ParametersProducer.
     */
    fun viewModel(): VotiveViewModel {
        return votiveViewModel.value
    }
}
