package com.privovio.godofwealth.view.blessingceremony.seeksign

class RefreshSeekSignAction(private val fragment: SeekSignFragment) : () -> Unit {

    override fun invoke() {
        // No guard here; CheckClassicalDialogAction checks isLoading first.
        fragment.viewModel.checkDailyReset()
    }
}
