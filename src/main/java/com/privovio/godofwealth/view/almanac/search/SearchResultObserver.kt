/*
 * Updates the search screen from whatever LiveData it observes, choosing the action by type. Types
 * 0 and 1 write the start or end date into its text field, 2 shows a maximum-range toast, and 3
 * shows a network error toast. Any other type reacts to LampOption values.
 */
package com.privovio.godofwealth.view.almanac.search

import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import java.util.Calendar

class SearchResultObserver(private val fragment: SearchFragment, private val type: Int) : Observer<Any>
{
    override fun onChanged(t: Any)
    {
        when (type) {
            0 -> {
                // A value that is not a Calendar throws ClassCastException here. If the fragment
                // has no view, the update does nothing.
                val calendar = t as Calendar
                fragment.view?.findViewById<TextView>(R.id.date_range_start_date_textView)
                    ?.text = fragment.dateFormat.format(calendar.time)
            }
            1 -> {
                val calendar = t as Calendar
                fragment.view?.findViewById<TextView>(R.id.date_range_end_date_textView)
                    ?.text = fragment.dateFormat.format(calendar.time)
            }
            2 -> {
                Toast.makeText(fragment.requireContext(), R.string.maximum_range_is_six_month, Toast.LENGTH_LONG).show()
            }
            3 -> {
                val activity = fragment.requireActivity()
                val toast = Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT)
                toast.show()
                toast.show()
            }
            else -> {
                // Values other than the two options listed do nothing.
                when {
                    t == LampOption.ALTERNATE -> {
                        kotlin.jvm.internal.k_2.M(fragment)
                    }
                    t == LampOption.DEFAULT  -> {
                        kotlin.jvm.internal.k_2.G(fragment, true, 2)
                    }
                }
            }
        }
    }
}
