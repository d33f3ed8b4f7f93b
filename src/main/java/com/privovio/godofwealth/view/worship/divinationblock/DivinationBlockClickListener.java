package com.privovio.godofwealth.view.worship.divinationblock;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.trial.Tag;

/**
 * Handles both buttons of the free-trial dialog.
 */
public final class DivinationBlockClickListener implements DialogInterface.OnClickListener {
   // 0 for the positive button, anything else for the negative one
   public final int type;
   public final DivinationBlockActivity activity;

   public DivinationBlockClickListener(DivinationBlockActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Tag handled = Tag.HANDLED;
      DivinationBlockActivity activity = this.activity;
      switch (type) {
         case 0: {
            // The positive button only records the choice. The negative one also reloads state in
            // viewModelScope, which outlives the dialog.
            activity.getViewModel().selectedState = handled;
            return;
         }
         default: {
            DivinationBlockViewModel viewModel = activity.getViewModel();
            viewModel.selectedState = handled;
            kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(viewModel), null, 0,
                  new ReloadStateSuspendLambda(viewModel, null), 3);
            return;
         }
      }
   }
}
