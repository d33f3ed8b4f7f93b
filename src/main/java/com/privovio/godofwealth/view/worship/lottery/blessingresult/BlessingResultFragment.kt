/*
 * Shows the outcome of a blessing bet and lets the user change popular-number picks. The view
 * model's LiveData streams drive the screen through BlessingResultObserver instances indexed 0 to
 * 4, and every button set in setupView shares one ViewClickListener. The binding exists only
 * between onCreateView and onDestroyView, so setup runs from onViewCreated. Each onResume asks the
 * view model to refresh.
 */
package com.privovio.godofwealth.view.worship.lottery.blessingresult

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.godofwealth.view.fortune.tutorial.BackPressedAction
import app.click.ViewClickListener
import app.layoutbinding.BlessingResultBinding
import section.Section as LogEvent
import alert.AlertBuilder
import alert.AlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

//祈福下注結果區
class BlessingResultFragment: Fragment() {

  val viewModel: BlessingResultViewModel by viewModel()
  /**
   * One instance is shared by every button wired in setupView.
   */
  private val clickListener = ViewClickListener(this, 26)

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the 105/1029 pair reacts; any other result is just passed to super.
    if (requestCode == 105 && resultCode == 1029) {
      UserLogger.logWishEvent(LogEvent.ACCOUNT)
      val intent = BillingPayHelper.createIntent(requireContext(), "from_incense_first_time")
      // Launched through the host activity, so the 107 result reaches the activity rather than
      // this method, and nothing starts if the fragment is detached.
      activity?.startActivityForResult(intent, 107)
    }
  }

  /**
   * Nulled in onDestroyView so the fragment keeps no view after it is gone; the !! uses below must
   * run only while the view exists.
   */
  @JvmField var binding: BlessingResultBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_blessing_result, container, false)
    binding = BlessingResultBinding.bind(view)
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    viewModel.refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
    setupViewModel()
  }

  private fun setupView() = with(binding!!) {
    backImageView.setOnClickListener(clickListener)
    blessingNumberAboutImageView.setOnClickListener(clickListener)
    fifthPopularNumberButton.setOnClickListener(clickListener)
    fourthPopularNumberButton.setOnClickListener(clickListener)
    secondPopularNumberButton.setOnClickListener(clickListener)
    sixthPopularNumberButton.setOnClickListener(clickListener)
    thirdPopularNumberButton.setOnClickListener(clickListener)
    fixBlessingResultButton.setOnClickListener(clickListener)
    unlockPopularNumberButton.setOnClickListener(clickListener)
    // Bound to viewLifecycleOwner, so the callback is dropped with the view and not stacked when
    // the view is rebuilt.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedAction(this@BlessingResultFragment, 3))
  }

  /**
   * Observers use viewLifecycleOwner, so they detach with the view and are added again on each
   * onViewCreated.
   */
  private fun setupViewModel() = viewModel.let { vm ->
    vm.useCase.registerListener(vm)
    vm.selectedNumbers.observe(viewLifecycleOwner, BlessingResultObserver(this, 0))
    vm.canModify.observe(viewLifecycleOwner, BlessingResultObserver(this, 1))
    vm.luckyNumbers.observe(viewLifecycleOwner, BlessingResultObserver(this, 2))
    vm.hasIncenseStick.observe(viewLifecycleOwner, BlessingResultObserver(this, 3))
    vm.popularNumberStats.observe(viewLifecycleOwner, BlessingResultObserver(this, 4))
    binding!!.unlockPopularNumberButton.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 0))
  }

  //替換下一個fragment
  fun replaceFragment(fragment: Fragment) {
    // Added to the back stack so Back returns here, where onViewCreated rebuilds the binding and
    // observers.
    parentFragmentManager.beginTransaction()
      .replace(R.id.frameLayout, fragment)
      .addToBackStack(null)
      .commit()
  }

  //修改人氣號碼的選擇，已達修改上限時顯示提示
  fun selectPopularNumber(index: Int) {
    // A null value counts as false, so the limit dialog shows until canModify has a value; with
    // true and index 3, the key becomes 3.
    val canModify = viewModel.canModify.value ?: false
    if (canModify) {
      viewModel.popularNumberKeysMutable.value = index
    }
    else {
      // The dialog gets a single confirm button that only dismisses it.
      val callback: (AlertBuilder) -> Unit = { it.positiveButton(R.string.confirm_message) { dialog -> dialog.dismiss() } }
      val dialog = AlertDialogBuilder.create(requireActivity(), R.string.reach_modification_upper_limit, null, callback)
      dialog.show()
    }
  }
}
