package com.privovio.godofwealth.view.fortune.daily.adapter

class ProgressUpdateLambda(
    private val fragment: FortuneContentFragment
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val headerBinding = fragment.binding.headerView
        // Keeps the progress bar and its numeric label on the same value.
        headerBinding.listView.progress = progress
        headerBinding.footerView.text = progress.toString()
    }

}
