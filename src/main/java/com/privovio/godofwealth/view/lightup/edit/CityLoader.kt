package com.privovio.godofwealth.view.lightup.edit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CityLoader(private val fragment: EditCalneNorDialogFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment.viewModel) {
            // A non-empty `options` acts as a cache, so no network call is made.
            if (options.isEmpty()) {
                // Nothing cached yet: load the cities and publish their names.
                userModel.getCities()
                    .doOnSuccess(CityListCacheAction(this))
                    .flatMapObservable(CityListFunctions.toCityObservable)
                    .map(CityListFunctions.toCityName)
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CityNamesReceiver(this), CityListFunctions.onCityListError)
                    .addTo(disposables)
            } else {
                // LiveData.setValue must run on the main thread, which is why the network path
                // observes on it.
                mutableCityText.setValue(options.map { it.name })
            }
        }
    }

}
