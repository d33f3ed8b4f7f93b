/*
 * Wraps the lucky-number screen's inflated view and looks up its controls once, in the
 * constructor, by plain findViewById. A view whose ID the layout lacks leaves its field null
 * rather than failing at construction. numberList and confirmButton are second names for the same
 * grid and send-button objects, not separate views.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privovio.WuCaiShen.R;

/**
 * Binding of fragment_modification: the lucky-number grid, the six picked numbers, send and back.
 */
public final class FragmentModificationBinding {
    public final View root;
    public final RecyclerView luckyNumberRecyclerview;
    public final Button sendModifiedNumberButton;
    public final ImageView backImageView;
    public final TextView luckyNumberFirstTextView;
    public final TextView luckyNumberSecondTextView;
    public final TextView luckyNumberThirdTextView;
    public final TextView luckyNumberFourthTextView;
    public final TextView luckyNumberFifthTextView;
    public final TextView luckyNumberSixthTextView;
    public final TextView hintText;
    // The names ModificationObserver gives the grid and the send button.
    public final RecyclerView numberList;
    public final Button confirmButton;

    private FragmentModificationBinding(View root) {
        this.root = root;
        this.luckyNumberRecyclerview = root.findViewById(R.id.lucky_number_recyclerview);
        this.sendModifiedNumberButton = root.findViewById(R.id.send_modified_number_button);
        this.backImageView = root.findViewById(R.id.back_imageView);
        this.luckyNumberFirstTextView = root.findViewById(R.id.lucky_number_first_textView);
        this.luckyNumberSecondTextView = root.findViewById(R.id.lucky_number_second_textView);
        this.luckyNumberThirdTextView = root.findViewById(R.id.lucky_number_third_textView);
        this.luckyNumberFourthTextView = root.findViewById(R.id.lucky_number_fourth_textView);
        this.luckyNumberFifthTextView = root.findViewById(R.id.lucky_number_fifth_textView);
        this.luckyNumberSixthTextView = root.findViewById(R.id.lucky_number_sixth_textView);
        this.hintText = root.findViewById(R.id.hint_textView);
        // Set from the fields already looked up, so both names refer to the very same view
        // objects.
        this.numberList = luckyNumberRecyclerview;
        this.confirmButton = sendModifiedNumberButton;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentModificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the view itself comes back and parent's layout parameters
        // still apply; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_modification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The constructor does every lookup, so the binding is ready as soon as it returns.
        return new FragmentModificationBinding(root);
    }
}
