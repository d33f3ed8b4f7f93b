package com.privovio.godofwealth.view.lightup.edit

import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AreaLoader(private val fragment: EditCalneNorDialogFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment.viewModel) {
            // A non-empty `options` acts as a cache. Otherwise the cities are fetched, cached, and
            // filtered to the selected one.
            if (options.isEmpty()) {
                // Nothing cached yet: load the cities and publish the areas of the selected one.
                userModel.getCities()
                    .doOnSuccess(AreaListCacheAction(this))
                    .flatMapObservable(ActionCallbacks.citiesToObservable)
                    .filter(SelectedCityFilter(this))
                    .toList()
                    .map(CityListFunctions.toAreaNames)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AreaNamesReceiver(this), CityListFunctions.onAreaListError)
                    .addTo(disposables)
            } else {
                (options.filter { it.name == mutableBirthdayText.value }
                    .map { it.areas }.firstOrNull() ?: emptyList()).map { it.name }.let {
                        // If no option's name equals mutableBirthdayText's value, an empty list is
                        // published. setValue must run on the main thread.
                        mutableArea.setValue(it)
                    }
            }
        }
    }

}
