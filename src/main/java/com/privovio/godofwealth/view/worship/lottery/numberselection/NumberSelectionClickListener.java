/*
 * Handles the two buttons of the number selection screen by mode. Mode 0 goes back by popping the
 * parent fragment manager's back stack. Any other mode saves the picks, starts counting numbers
 * into a new map and swaps in a CutsceneFragment. Both coroutines run in the view model's scope,
 * so they continue after this fragment is replaced and end when that view model is cleared.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.privovio.WuCaiShen.R;

import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NumberSelectionClickListener implements View.OnClickListener {
    public final NumberSelectionFragment numberSelectionFragment;

    public final int mode;

    public NumberSelectionClickListener(NumberSelectionFragment numberSelectionFragment, int i2) {
        this.mode = i2;
        this.numberSelectionFragment = numberSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.mode;
        NumberSelectionFragment numberSelectionFragment = this.numberSelectionFragment;
        switch (i2) {
            case 0:
                int i3 = NumberSelectionFragment.INITIAL_INDEX;
                // Returns to the entry below on the parent manager's back stack.
                numberSelectionFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                int i4 = NumberSelectionFragment.INITIAL_INDEX;
                // ViewModelProvider on the same fragment yields the same instance each time, so
                // both launches below target one view model.
                NumberSelectionViewModel viewModel = new ViewModelProvider(numberSelectionFragment).get(NumberSelectionViewModel.class);
                // Neither launch is awaited, so the screen switch below does not wait for the save
                // or the count to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveNumbersCoroutineKt.saveNumbers(viewModel, cont));
                NumberSelectionViewModel viewModel2 = new ViewModelProvider(numberSelectionFragment).get(NumberSelectionViewModel.class);
                LinkedHashMap map = new LinkedHashMap<>();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CountNumbersCoroutineKt.countNumbers(viewModel2, map, cont));
                CutsceneFragment cutsceneFragment;
                try {
                    // Reflection needs a public no-argument constructor, and its checked
                    // exceptions are rethrown as they are by sneakyThrow.
                    cutsceneFragment = CutsceneFragment.class.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw sneakyThrow(e);
                }
                cutsceneFragment.setArguments(null);
                FragmentManager parentFragmentManager = numberSelectionFragment.getParentFragmentManager();
                FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
                beginTransaction.replace(R.id.frameLayout, cutsceneFragment);
                // Putting the replace on the back stack lets back navigation restore this screen.
                beginTransaction.addToBackStack(null);
                beginTransaction.commit();
                return;
        }
    }

    // Rethrows the reflection exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
