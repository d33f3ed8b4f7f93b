package com.privovio.godofwealth.view.lightup.edit

import app.location.model.Area
import app.location.model.City
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class AreaLoader(private val fragment: EditCalneNorDialogFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        with(fragment.getViewModel()) {
            // A non-empty `cityOptions` acts as a cache. Otherwise the cities are fetched, cached, and
            // filtered to the selected one.
            if (cityOptions.isEmpty()) {
                // Nothing cached yet: load the cities and publish the areas of the selected one.
                almanacRepository.loadAlmanac()
                    .doOnSuccess { cityOptions = it }
                    .flatMapObservable { Observable.fromIterable(it) }
                    .filter { (it as City).name == mutableCity.value }
                    .toList()
                    .map { IndexedLambda.FIRST_CITY_AREA_NAMES(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ mutableShowAreaPicker.setValue(it) }, { IndexedLambda.LOG_ERROR(it) })
                    .addTo(disposables)
            } else {
                (cityOptions.filter { (it as City).name == mutableCity.value }
                    .map { (it as City).area }.firstOrNull() ?: emptyList<Any>()).map { (it as Area).name }.let {
                        // If no option's name equals mutableCity's value, an empty list is
                        // published. setValue must run on the main thread.
                        mutableShowAreaPicker.setValue(it)
                    }
            }
        }
    }

}
