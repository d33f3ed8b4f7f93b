/*
 * A Parcelable pair made of an edit-view flag and a log page, generated by Parcelize.
 */
package com.privovio.godofwealth.view.main.data

import android.os.Parcelable
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import kotlinx.parcelize.Parcelize

@Parcelize
data class LightUpBundle(val isShowEditView: Boolean, val logPage: LogPage) : Parcelable
