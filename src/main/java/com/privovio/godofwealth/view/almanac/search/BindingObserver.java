/*
 * Mirrors search LiveData onto an AlmanacDetailBinding, with type fixed at construction. Type 0
 * expects strings and shows pagerView only for non-empty text. Any other type expects
 * AlmanacSuitability and sets the footer switch.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.layoutbinding.AlmanacDetailBinding;

import com.privovio.godofwealth.view.almanac.calendar.StatusTrackSwitch;

public final class BindingObserver implements Observer {

    public final int type;
    public final AlmanacDetailBinding binding;

    @Override
    public final void onChanged(Object obj) {

        switch(type) {
            case 0 :
                // A null or empty string hides the view with GONE, so it takes no layout space.
                String str = (String) obj;

                View pageView = (View) binding.pagerView;
                ((TextView) pageView).setVisibility(str == null || str.length() == 0 ? View.GONE : View.VISIBLE);

                break;

            default:
                // A non-zero type expects an AlmanacSuitability; a null value is not AVOID, so the
                // switch is left unchecked.
                AlmanacSuitability almanacSuitability = (AlmanacSuitability) obj;

                View footerView = binding.footerView;
                ((StatusTrackSwitch) footerView).setChecked(almanacSuitability == AlmanacSuitability.AVOID);

                // almanacSuitability is AlmanacSuitability.APPROPRIATE always set footerView to false
                // and almanacSuitability is AlmanacSuitability.AVOID always set footerView to true


                break;
        }
    }

    public BindingObserver(AlmanacDetailBinding binding, int i) {
        super();
        this.type = i;
        this.binding = binding;
    }
}
