/*
 * Shows a non-cancelable dialog for editing a lamp's name, address, birthday date and time, city
 * and area, backed by EditLightUpViewModel. onCreateView builds the view binding by hand and
 * stores it in binding, which stays set until onDestroyView. onViewCreated then attaches click
 * handlers, throttled city and area pickers and text watchers, and copies the "args_god_lamp"
 * argument into the fields and the view model. onActivityCreated runs after that and observes ten
 * view-model LiveData streams through LightUpEditObserver, each with its own number, so their
 * first deliveries find the binding in place.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.BirthdayUtils
import com.privovio.godofwealth.model.data.CalneNor
import app.click.ViewClickListener
import alert.AlertBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.privovio.godofwealth.view.fortune.AlertMessageLambda
import com.privovio.godofwealth.view.lightup.LightUpViewModel
import databinding.DialogEditGodLampBinding
import java.util.concurrent.TimeUnit

/**
 * This dialog let user edit their god lamp info.
 */
class EditCalneNorDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated depend on it
     * being non-null between those two calls.
     */
    var binding: DialogEditGodLampBinding? = null

    var alertDialog: AlertDialog? = null

    /**
     * Default lazy mode synchronizes the first read; the value comes from invoking a
     * LightUpViewModelProvider built on this fragment and casting the result.
     */
    val dialogLazyViewModel = lazy { LightUpViewModelProvider(this)() as LightUpViewModel }

    /**
     * NONE mode skips locking, which holds only while every read happens on one thread, as the
     * lifecycle callbacks here do on the main thread. The factory is given this fragment and a
     * ViewModelFragmentProvider, and its result is cast to EditLightUpViewModel.
     */
    val viewModelLazy: Lazy<EditLightUpViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
    ) { LightUpEditViewModelFactory(this, ViewModelFragmentProvider(this))() as EditLightUpViewModel }

    /**
     * Resolves R.color.light_brown with no theme on first read; resources needs the fragment
     * attached, so the lookup waits until the value is used.
     */
    val bindingLazy = lazy {
        ResourcesCompat.getColor(
            resources,
            R.color.light_brown,
            null
        )
    }

    /**
     * Same deferred lookup, for R.color.brown_0.
     */
    val cityLazy = lazy {
        ResourcesCompat.getColor(
            resources,
            R.color.brown_0,
            null
        )
    }

    /**
     * One listener instance is attached to the cancel, confirm, birthday date and birthday time
     * views in onViewCreated, so it receives clicks from all four.
     */
    val clickListener = ViewClickListener(this, 9)

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    fun getViewModel(): EditLightUpViewModel = viewModelLazy.value

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered across view
     * recreation until the fragment is destroyed; each LightUpEditObserver gets a distinct number
     * from 0 to 9.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewModel().message.observe(this, LightUpEditObserver(this, 1))
        getViewModel().loading.observe(this, LightUpEditObserver(this, 2))
        getViewModel().time.observe(this, LightUpEditObserver(this, 3))
        getViewModel().city.observe(this, LightUpEditObserver(this, 4))
        getViewModel().area.observe(this, LightUpEditObserver(this, 5))
        getViewModel().status.observe(this, LightUpEditObserver(this, 6))
        getViewModel().showCityPicker.observe(this, LightUpEditObserver(this, 7))
        getViewModel().showAreaPicker.observe(this, LightUpEditObserver(this, 8))
        getViewModel().dismiss.observe(this, LightUpEditObserver(this, 9))
        getViewModel().error.observe(this, LightUpEditObserver(this, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model up front.
        getViewModel()
    }

    /**
     * Each required child is looked up in turn, and missingId is set to the id about to be
     * searched, so when a lookup returns null the nested ifs fall through with missingId naming
     * that view. For example, if city_textView is absent, the lookups up to cancel_imageView
     * succeed, missingId holds R.id.city_textView, and the exception names it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        val view = inflater.inflate(R.layout.dialog_edit_god_lamp, container, false)
        var missingId = R.id.address_editText
        val addressEditText = ViewBindings.findChildViewById<EditText>(view, R.id.address_editText)
        if (addressEditText != null) {
            missingId = R.id.address_title_textView
            val addressTitleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.address_title_textView)
            if (addressTitleTextView != null) {
                missingId = R.id.area_textView
                val areaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.area_textView)
                if (areaTextView != null) {
                    missingId = R.id.birthday_date_content_textView
                    val birthdayDateContentTextView =
                        ViewBindings.findChildViewById<TextView>(view, R.id.birthday_date_content_textView)
                    if (birthdayDateContentTextView != null) {
                        missingId = R.id.birthday_date_title_textView
                        val birthdayDateTitleTextView =
                            ViewBindings.findChildViewById<TextView>(view, R.id.birthday_date_title_textView)
                        if (birthdayDateTitleTextView != null) {
                            missingId = R.id.birthday_time_content_textView
                            val birthdayTimeContentTextView =
                                ViewBindings.findChildViewById<TextView>(view, R.id.birthday_time_content_textView)
                            if (birthdayTimeContentTextView != null) {
                                missingId = R.id.birthday_time_title_textView
                                val birthdayTimeTitleTextView =
                                    ViewBindings.findChildViewById<TextView>(view, R.id.birthday_time_title_textView)
                                if (birthdayTimeTitleTextView != null) {
                                    missingId = R.id.cancel_imageView
                                    val cancelImageView =
                                        ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_imageView)
                                    if (cancelImageView != null) {
                                        missingId = R.id.city_textView
                                        val cityTextView =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.city_textView)
                                        if (cityTextView != null) {
                                            missingId = R.id.confirm_button
                                            val confirmButton =
                                                ViewBindings.findChildViewById<Button>(view, R.id.confirm_button)
                                            if (confirmButton != null) {
                                                missingId = R.id.constraintLayout
                                                val constraintLayout =
                                                    ViewBindings.findChildViewById<ConstraintLayout>(
                                                        view,
                                                        R.id.constraintLayout
                                                    )
                                                if (constraintLayout != null) {
                                                    missingId = R.id.name_editText
                                                    val nameEditText =
                                                        ViewBindings.findChildViewById<EditText>(view, R.id.name_editText)
                                                    if (nameEditText != null) {
                                                        missingId = R.id.name_title_textView
                                                        val nameTitleTextView =
                                                            ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.name_title_textView
                                                            )
                                                        if (nameTitleTextView != null) {
                                                            missingId = R.id.title_textView
                                                            val titleTextView =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.title_textView
                                                                )
                                                            if (titleTextView != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's root must be one; the binding is
                                                                // stored in the field before its root is returned.
                                                                return DialogEditGodLampBinding(
                                                                    view as ConstraintLayout,
                                                                    addressEditText,
                                                                    addressTitleTextView,
                                                                    areaTextView,
                                                                    birthdayDateContentTextView,
                                                                    birthdayDateTitleTextView,
                                                                    birthdayTimeContentTextView,
                                                                    birthdayTimeTitleTextView,
                                                                    cancelImageView,
                                                                    cityTextView,
                                                                    confirmButton,
                                                                    constraintLayout,
                                                                    nameEditText,
                                                                    nameTitleTextView,
                                                                    titleTextView
                                                                ).also {
                                                                    binding = it
                                                                }.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:id/name form of the view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Dropping the binding releases the old view hierarchy; a later onCreateView stores a fresh
     * one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches no longer close the dialog, so closing has to go
        // through its own views.
        isCancelable = false
        // A transparent window background leaves only the layout's own drawing visible; dialog is
        // null when the fragment shows no dialog, and then nothing is set.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        binding!!.cancelImageView.setOnClickListener(clickListener)
        binding!!.confirmButton.setOnClickListener(clickListener)
        binding!!.birthdayDateContentTextView.setOnClickListener(clickListener)
        binding!!.birthdayTimeContentTextView.setOnClickListener(clickListener)

        val unit = TimeUnit.MILLISECONDS
        // throttleFirst lets the first click through and drops any others for the next 300 ms, so
        // taps at 0, 100 and 350 ms trigger the loader twice, at 0 and 350. Each click that passes
        // builds a new CityLoader around this fragment.
        binding!!.cityTextView.clicks()
            .throttleFirst(300L, unit)
            .subscribe { CityLoader(this)(Unit) }
        // Same 300 ms throttle for the area picker, with a new AreaLoader for each click that
        // passes.
        binding!!.areaTextView.clicks()
            .throttleFirst(300L, unit)
            .subscribe { AreaLoader(this)(Unit) }

        // Watchers are added before the setText calls below, so prefilled name and address also
        // pass through them.
        // EditTextWatcher type 0 writes the address, any other type the name.
        binding!!.nameEditText.addTextChangedListener(EditTextWatcher(this, 1))
        binding!!.addressEditText.addTextChangedListener(EditTextWatcher(this, 0))

        // With no arguments or no parcel under this key, nothing is prefilled and the view model
        // gets no initial values.
        arguments?.getParcelable<CalneNor>("args_god_lamp")?.let {
            binding!!.nameEditText.setText(it.name)
            binding!!.addressEditText.setText(it.address)
            // The birthday is formatted with a slash separator both for display and for the view
            // model, so both hold the same text.
            binding!!.birthdayDateContentTextView.text =
                BirthdayUtils.formatBirthday(it.birthday, "/")
            getViewModel().updateBirthday(
                BirthdayUtils.formatBirthday(it.birthday, "/")
            )
            // Time, city and area are passed to the view model as stored in the argument, with no
            // formatting here.
            getViewModel().updateTime(it.time)
            getViewModel().updateCity(it.city)
            getViewModel().updateArea(it.area)
        }
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity at the time of the
     * call.
     */
    fun showAlert(title: String, message: String?) {
        // The title and message are applied to the builder before show() is called on it.
        val config = AlertMessageLambda(title, message)
        val builder = AlertBuilder(requireActivity())
        config.invoke(builder)
        builder.show()
    }

    companion object {
        const val ZERO = 0
    }
}
