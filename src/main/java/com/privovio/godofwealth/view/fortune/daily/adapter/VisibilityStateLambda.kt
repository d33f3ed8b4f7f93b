/*
 * Switches three views together for each view state: the overview and footer panels' inner layouts
 * and the hints panel's cover layout. All three are shown while processing and hidden on error.
 * For empty or ready states, the view model's unlockToday value decides. A state that matches none
 * of the four branches leaves the views as they were.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import android.view.View
import fortune.model.EmptyState
import fortune.model.ErrorState
import fortune.model.ProcessingState
import fortune.model.ReadyState
import state.ViewState

class VisibilityStateLambda(
    private val fragment: FortuneContentFragment
) : (ViewState) -> Unit {
    override fun invoke(state: ViewState) {
        when (state) {
            is ProcessingState -> {
                fragment.binding.contentView.innerLayout.visibility = View.VISIBLE
                fragment.binding.footerView.innerLayout.visibility = View.VISIBLE
                fragment.binding.listView.coverLayout.visibility = View.VISIBLE
            }

            is ErrorState -> {
                fragment.binding.contentView.innerLayout.visibility = View.GONE
                fragment.binding.footerView.innerLayout.visibility = View.GONE
                fragment.binding.listView.coverLayout.visibility = View.GONE
            }

            is EmptyState -> {
                // For an empty state only 0 hides the layouts; 1, any other number or null shows
                // them.
                fragment.binding.contentView.innerLayout.visibility = when(fragment.viewModel.unlockToday.value) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
                fragment.binding.footerView.innerLayout.visibility = when(fragment.viewModel.unlockToday.value) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }

                fragment.binding.listView.coverLayout.visibility = when (fragment.viewModel.unlockToday.value) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
            }

            is ReadyState -> {
                // Ready inverts the empty rule and only 1 hides. So unlockToday 0 shows the
                // layouts here but hides them on EmptyState.
                fragment.binding.contentView.innerLayout.visibility = if (fragment.viewModel.unlockToday.value == 1) View.GONE else View.VISIBLE
                fragment.binding.footerView.innerLayout.visibility = if (fragment.viewModel.unlockToday.value == 1) View.GONE else View.VISIBLE
                fragment.binding.listView.coverLayout.apply {
                    visibility = if (fragment.viewModel.unlockToday.value == 1) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
