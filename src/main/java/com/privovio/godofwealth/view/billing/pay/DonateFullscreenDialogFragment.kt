/*
 * Shows the full-screen donate dialog and wires its views to two view models. PayViewModel handles
 * login, the store connection and purchases, and PayInfoViewModel supplies member heads, the
 * advertisement, the member count and the website. onCreate sets the style and, for a member,
 * starts the store connection. onViewCreated then binds clicks and observers to the view
 * lifecycle, and onDestroyView releases the binding.
 */
package com.privovio.godofwealth.view.billing.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.remoteconfig.data.Advertisement
import com.privovio.godofwealth.model.remoteconfig.data.VipHeadImages
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import kotlinx.coroutines.launch
import product.DefaultProductItem

/**
 * The full-screen donate dialog: the member count and heads, the advertisement and the store
 * connection of a member, who buys the membership product. [dialogFactory] runs after a purchase, before the dialog closes.
 */
class DonateFullscreenDialogFragment : DialogFragment() {

    /**
     * Created on first access without locking, so touch it only on the main thread.
     */
    val viewModel: PayViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PayViewModelProvider(this, RequireActivityProvider(this))
    )

    val secondViewModel: PayInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        WebsiteViewModelProvider(this, FragmentOwnerProvider(this))
    )

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: DonateFullscreenDialogBinding? = null

    var dialogFactory: (() -> Unit)? = null

    /**
     * The page that opened the dialog, logged with the purchase.
     */
    val logPage: LogPage by lazy(LazyThreadSafetyMode.NONE) {
        // Falls back to LogPage.Light when the key is absent. requireArguments throws if no bundle
        // was set, so build the dialog through createDialog.
        requireArguments().getParcelable<LogPage>(KEY_LOG_PAGE) ?: LogPage.Light
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Only a member connects to the store; a guest gets the login hint.
        if (viewModel.loginRepository.isLoggedIn()) {
            // Runs in the fragment's lifecycle scope, so the connection job is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch { StartBillingConnectionJob(this@DonateFullscreenDialogFragment)() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DonateFullscreenDialogBinding.inflate(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has just assigned binding, so it is non-null here.
        val binding = binding!!
        binding.closeButton.setOnClickListener { dismiss() }
        // One listener is shared by the image, the button and the text link.
        val openWebsite = View.OnClickListener { openWebsite() }
        binding.adImageView.setOnClickListener(openWebsite)
        binding.advertisementButton.setOnClickListener(openWebsite)
        binding.websiteTextView.setOnClickListener(openWebsite)
        // A member buys the membership product through the store; a guest gets the login hint.
        binding.productButton.setOnClickListener {
            // Buys the first default item; the cast throws if that item is not a
            // DefaultProductItem.
            if (viewModel.loginRepository.isLoggedIn()) viewModel.purchaseCoroutine(requireActivity(), PayViewModel.defaultItems.first() as DefaultProductItem)
            else viewModel.loginHint.value = "請登入再進行購買"
        }

        // Observers tied to viewLifecycleOwner are removed with the view, so a recreated view does
        // not collect duplicates.
        viewModel.purchaseMessageView.observe(viewLifecycleOwner, Observer<Any?> { PaymentStateObserver(this)(it as LampOptionBase) })
        // A failed purchase or store connection: the toast, and the alert whose confirm reruns the
        // purchase query (restore), with close and customer service.
        viewModel.purchaseStateView.observe(viewLifecycleOwner, Observer<Any?> {
            NetworkErrorToast(this)(it as Throwable)
            // The alert is built fresh on every failure value.
            AlertDialog.Builder(requireActivity()).setMessage(R.string.purchase_error).also(ReconnectAlertBuilder(this)).show()
        })
        viewModel.restoreStateView.observe(viewLifecycleOwner, Observer<Any?> { PurchaseStateHandler(this)(it as PayState) })
        viewModel.loginHint.observe(viewLifecycleOwner, Observer<Any?> { TitleSetter(this)(it as String) })
        viewModel.orderStateView.observe(viewLifecycleOwner, PayObserver(0))
        secondViewModel.vipHeadImagesState.observe(viewLifecycleOwner, Observer<Any?> { LoadVipHeadImagesAction(this)(it as VipHeadImages) })
        secondViewModel.advertisementState.observe(viewLifecycleOwner, Observer<Any?> { ShowAdvertisementAction(this)(it as Advertisement) })
        secondViewModel.versionState.observe(viewLifecycleOwner, Observer<Any?> { MemberCountUpdater(this)(it as Int?) })
        // versionState has two observers, the member count updater and PayObserver(1), and each
        // receives every value.
        secondViewModel.versionState.observe(viewLifecycleOwner, PayObserver(1))
        // Shows the link only when headerState is exactly true; false or null hides it.
        secondViewModel.headerState.observe(viewLifecycleOwner, Observer<Any?> { binding.websiteTextView.isVisible = it == true })
    }

    private fun openWebsite() {
        // Prefers the live website value and falls back to websiteUrl when it is null. For
        // example, with a null value and an empty websiteUrl, nothing opens.
        val url = secondViewModel.website.value ?: secondViewModel.websiteUrl
        if (url.isNotEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view hierarchy is not kept alive by the
        // fragment.
        binding = null
    }

    companion object DEFAULT_ARGUMENTS {
        private const val KEY_LOG_PAGE = "log_page"

        /**
         * Tag used to show or find this dialog in a FragmentManager.
         */
        fun getFragmentTag(): String = "DonateFullscreenDialogFragment"

        @JvmStatic
        fun createDialog(logPage: LogPage): DonateFullscreenDialogFragment =
            DonateFullscreenDialogFragment().apply { arguments = bundleOf(KEY_LOG_PAGE to logPage) }
    }
}
