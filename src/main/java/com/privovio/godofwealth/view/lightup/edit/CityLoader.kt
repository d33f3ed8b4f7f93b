package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CityLoader(private val fragment: EditCalneNorDialogFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment.getViewModel()) {
            // A non-empty `cityOptions` acts as a cache, so the cities are not read again.
            if (cityOptions.isEmpty()) {
                // Nothing cached yet: load the cities and publish their names.
                almanacRepository.loadAlmanac()
                    .doOnSuccess { cityOptions = it }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .map { (it as City).name }
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ mutableShowCityPicker.setValue(it) }, { IndexedLambda.LOG_ERROR(it) })
                    .addTo(disposables)
            } else {
                // LiveData.setValue must run on the main thread, which is why the network path
                // observes on it.
                mutableShowCityPicker.setValue(cityOptions.map { (it as City).name })
            }
        }
    }

}
