package com.privovio.godofwealth.view.lightup.edit;

import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;

import com.privovio.godofwealth.model.AlmanacRepository;
import com.privovio.godofwealth.model.BirthdayUtils;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.model.repository.CalneNorRepository;

import java.util.List;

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
    /**
     * Reassigned on every edit here and from EditTextWatcher, so readers must take the current
     * reference each time.
     */
    public CalneNor calneNor;
    /**
     * addressInput and nameInput have no update methods here; EditTextWatcher sets them.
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
        // Starts as an empty list, not null.
        this.cityOptions = EmptyList.INSTANCE;
        this.mutableShowCityPicker = new LiveEvent();
        this.showCityPicker = this.mutableShowCityPicker;
        this.mutableShowAreaPicker = new LiveEvent();
        this.showAreaPicker = this.mutableShowAreaPicker;
        this.mutableSaveEnabled = new MutableLiveData<>();
        this.saveEnabled = this.mutableSaveEnabled;
    }

    public final void updateArea(String area) {
        this.mutableArea.setValue(area);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), c.getAddress(), c.getCity(), area, c.getName(), c.getZodiac());
    }

    public final void updateBirthday(String birthday) {
        // The parsed birthday, not the raw string, is both published and stored.
        CalneNor.Birthday parsedBirthday = BirthdayUtils.parseBirthday(birthday);
        this.birthday.setValue(parsedBirthday);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), parsedBirthday, c.getTime(), c.getAddress(), c.getCity(), c.getArea(), c.getName(), c.getZodiac());
    }

    public final void updateCity(String city) {
        this.mutableCity.setValue(city);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), c.getTime(), c.getAddress(), city, c.getArea(), c.getName(), c.getZodiac());
    }

    public final void updateTime(CalneNor.Time time) {
        // setValue must run on the main thread, as in every update method here.
        this.mutableTime.setValue(time);
        CalneNor c = this.calneNor;
        this.calneNor = c.copy(c.getLunarYear(), c.getLunarBirthday(), c.getLunarHour(), c.getBirthday(), time, c.getAddress(), c.getCity(), c.getArea(), c.getName(), c.getZodiac());
    }
}
