package com.privovio.godofwealth.view.worship.divinationblock;

import android.content.DialogInterface;

import com.privovio.godofwealth.model.usecase.ClearDivinationBlockAlertUseCase;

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
            // The positive button only records the choice. The negative one also turns the daily
            // free-trial prompt off for good.
            activity.getViewModel().selectedState = handled;
            return;
         }
         default: {
            DivinationBlockViewModel viewModel = activity.getViewModel();
            viewModel.selectedState = handled;
            new ClearDivinationBlockAlertUseCase(viewModel.divinationUseCase).clear();
            return;
         }
      }
   }
}
