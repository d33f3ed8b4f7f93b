/*
 * Backs the lamp edit dialog. Text watchers, pickers and dialog listeners each feed one field into
 * calneNor, and updateCalneNor validates the result and sends it to the backend through Rx.
 * Status, loading, message, dismiss, error and picker streams are LiveEvents, so each result
 * reaches the UI once. The form values are LiveData that views can re-read. calneNor is swapped
 * for new copies rather than mutated, so code holding an older reference keeps seeing the old
 * values.
 */
package com.privovio.godofwealth.view.lightup.edit;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;

import com.privovio.godofwealth.model.AlmanacRepository;
import com.privovio.godofwealth.model.BirthdayUtils;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.model.repository.CalneNorRepository;

import java.util.List;

import app.calnenor.CalneNorState;
import com.privovio.godofwealth.model.LampOption;
import com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorRequestBody;
import com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorResponseBody;
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks;
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.EmptyList;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

/**
 * Edits a working copy of the lamp; each update method publishes the value to its LiveData and
 * replaces calneNor with a copy that differs in that one field.
 */
public final class EditLightUpViewModel
extends DisposableViewModel {
    public final ApiClientProvider apiClientProvider;
    public final AlmanacRepository almanacRepository;
    public final BirthdayUtils birthdayUtils;
    public final CalneNorRepository lampRepository;
    public final LiveEvent mutableStatus;
    public final LiveEvent status;
    public final LiveEvent mutableLoading;
    public final LiveEvent loading;
    public final LiveEvent mutableMessage;
    public final LiveEvent message;
    public final LiveEvent mutableDismiss;
    public final LiveEvent dismiss;
    /** A failed update other than the backend's own message (EditErrorHandler). */
    public final LiveEvent mutableError;
    public final LiveEvent error;
    /**
     * Starts as a default CalneNor. It is not final, and EditTextWatcher also assigns it directly.
     */
    public CalneNor calneNor;
    /**
     * Unlike time, city and area, these three inputs have no separate read-only alias.
     */
    public final MutableLiveData addressInput;
    public final MutableLiveData nameInput;
    public final MutableLiveData birthday;
    public final MutableLiveData mutableTime;
    public final MutableLiveData time;
    public final MutableLiveData mutableCity;
    public final MutableLiveData city;
    public final MutableLiveData mutableArea;
    public final MutableLiveData area;
    /**
     * Starts as Kotlin's EmptyList.
     */
    public List cityOptions;
    public final LiveEvent mutableShowCityPicker;
    public final LiveEvent showCityPicker;
    public final LiveEvent mutableShowAreaPicker;
    public final LiveEvent showAreaPicker;
    public final MutableLiveData mutableSaveEnabled;
    public final MutableLiveData saveEnabled;

    public EditLightUpViewModel(ApiClientProvider apiClientProvider, AlmanacRepository almanacRepository, BirthdayUtils birthdayUtils,
            CalneNorRepository lampRepository) {
        this.apiClientProvider = apiClientProvider;
        this.almanacRepository = almanacRepository;
        this.birthdayUtils = birthdayUtils;
        this.lampRepository = lampRepository;
        this.mutableStatus = new LiveEvent();
        this.status = this.mutableStatus;
        this.mutableLoading = new LiveEvent();
        this.loading = this.mutableLoading;
        this.mutableMessage = new LiveEvent();
        this.message = this.mutableMessage;
        this.mutableDismiss = new LiveEvent();
        this.dismiss = this.mutableDismiss;
        this.mutableError = new LiveEvent();
        this.error = this.mutableError;
        this.calneNor = new CalneNor();
        this.addressInput = new MutableLiveData<>();
        this.nameInput = new MutableLiveData<>();
        this.birthday = new MutableLiveData<>();
        this.mutableTime = new MutableLiveData<>();
        this.time = this.mutableTime;
        this.mutableCity = new MutableLiveData<>();
        this.city = this.mutableCity;
        this.mutableArea = new MutableLiveData<>();
        this.area = this.mutableArea;
        this.cityOptions = EmptyList.INSTANCE;
        this.mutableShowCityPicker = new LiveEvent();
        this.showCityPicker = this.mutableShowCityPicker;
        this.mutableShowAreaPicker = new LiveEvent();
        this.showAreaPicker = this.mutableShowAreaPicker;
        this.mutableSaveEnabled = new MutableLiveData<>();
        this.saveEnabled = this.mutableSaveEnabled;
    }

    /**
     * The confirm button: the form is checked in its order (name, birthday, time, then city, area
     * and address) and the first gap is posted to status; a full form is sent to the backend, whose
     * lamp replaces the cached one and closes the dialog (dismiss).
     */
    public final void updateCalneNor() {
        CalneNor c = this.calneNor;
        CalneNor.Birthday birthday = c.getBirthday();
        // Checks stop at the first failure, so a form missing both name and time reports only
        // InvalidName.
        if (c.getName().isEmpty()) {
            this.mutableStatus.setValue(CalneNorState.InvalidName);
        } else if (birthday.getYear() == -1 || birthday.getMonth() == -1 || birthday.getDay() == -1) {
            this.mutableStatus.setValue(CalneNorState.InvalidBirthday);
        } else if (c.getTime().isUnset()) {
            // An unset time posts INSTANCE_D.
            this.mutableStatus.setValue(CalneNorState.INSTANCE_D);
        } else if (c.getCity().isEmpty() || c.getArea().isEmpty() || c.getAddress().isEmpty()) {
            // Any one of city, area or address being empty posts INSTANCE_E, since all three share
            // a single status.
            this.mutableStatus.setValue(CalneNorState.INSTANCE_E);
        } else {
            // The body takes minute before hour, and the birthday is written with "-" between its
            // parts.
            UpdateCalneNorRequestBody body = new UpdateCalneNorRequestBody(c.getCity(), c.getArea(), c.getTime().getMinute(),
                    c.getTime().getHour(), c.getName(), c.getAddress(), com.privovio.godofwealth.model.data.BirthdayUtils.formatBirthday(birthday, "-"));
            // The mapper is built once per request and captures this view model.
            UpdateResponseToCalneNorMapper toCalneNor = new UpdateResponseToCalneNorMapper(this);
            // apiClientProvider is cast to GodRemoteDataSource, so a provider of another type
            // throws ClassCastException here. The request runs on the IO scheduler, and its
            // response passes through ActionCallbacks.callback0, IndexedLambda.UPDATE_LAMP_RESULT
            // and the mapper. Results are handled on the main thread. LoadStateLambda runs on
            // subscribe, doFinally sets loading to ALTERNATE on success, error or disposal, and
            // the subscriber is kept in disposables.
            this.disposables.add(((GodRemoteDataSource) this.apiClientProvider).getApi().updateCalneNor(body)
                    .subscribeOn(Schedulers.io())
                    .map(ActionCallbacks.callback0::invoke)
                    .map(IndexedLambda.UPDATE_LAMP_RESULT::invoke)
                    .map(response -> toCalneNor.invoke((UpdateCalneNorResponseBody) response))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new LoadStateLambda(this)::invoke)
                    .doFinally(() -> this.mutableLoading.setValue(LampOption.ALTERNATE))
                    .subscribe(new EditLampSelectedListener(this)::invoke, new EditErrorHandler(this)::invoke));
        }
    }

    public final void updateArea(String area) {
        // setValue notifies observers synchronously before calneNor is replaced, so an observer
        // reacting right away still sees the old lamp in calneNor.
        this.mutableArea.setValue(area);
        CalneNor c = this.calneNor;
        // copy takes all ten fields in a fixed order, with area as the eighth argument. Swapping
        // two String arguments would still compile but would mix up fields.
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), c.getAddress(), c.getCity(), area, c.getName(), c.getZodiac());
    }

    public final void updateBirthday(String birthday) {
        // Parsing uses the static parseBirthday of the model BirthdayUtils, not the injected
        // birthdayUtils field. updateCalneNor formats with the BirthdayUtils from model.data.
        CalneNor.Birthday parsedBirthday = BirthdayUtils.parseBirthday(birthday);
        // The LiveData holds the parsed Birthday, not the input string.
        this.birthday.setValue(parsedBirthday);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), parsedBirthday, c.getTime(), c.getAddress(), c.getCity(), c.getArea(), c.getName(), c.getZodiac());
    }

    public final void updateCity(String city) {
        // Changing the city leaves area untouched, so an area picked for the old city stays in
        // calneNor until updateArea runs.
        this.mutableCity.setValue(city);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), c.getAddress(), city, c.getArea(), c.getName(), c.getZodiac());
    }

    public final void updateTime(CalneNor.Time time) {
        // The time is stored as given, so the hour values from the picker listener pass through
        // unchanged.
        this.mutableTime.setValue(time);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), time, c.getAddress(), c.getCity(), c.getArea(), c.getName(), c.getZodiac());
    }
}
