package com.privovio.godofwealth.view.blessingceremony.seeksign

class RefreshSeekSignAction(private val fragment: SeekSignFragment) : () -> Unit {

    override fun invoke() {
        // No guard here; CheckClassicalDialogAction checks isSeekingSign first.
        fragment.viewModel.seekSign()
    }
}
