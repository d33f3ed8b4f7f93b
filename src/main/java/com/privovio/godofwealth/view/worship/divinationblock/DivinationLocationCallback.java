/*
 * Receives location batches and pushes the bearing from the newest fix toward
 * DivinationBlockViewModel.TARGET into the view model's bearingSubject. That value replaces the
 * random starting bearing in the turn calculation.
 */
package com.privovio.godofwealth.view.worship.divinationblock;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class DivinationLocationCallback extends LocationCallback {
   public final DivinationBlockActivity activity;

   public DivinationLocationCallback(DivinationBlockActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onLocationResult(LocationResult locationResult) {
      // Use the most recent location of the batch
      List locations = locationResult.getLocations();
      int size = locations.size();
      Location location;
      // An empty batch yields null and emits nothing, so the previous bearing stays in effect.
      if (size == 0) {
         location = null;
      } else {
         location = (Location) locations.get(size - 1);
      }

      DivinationBlockViewModel viewModel = activity.getViewModel();
      if (location == null) {
         return;
      }

      // bearingTo gives degrees east of true north as a float, widened here to match the subject's
      // Double values.
      double bearing = location.bearingTo(DivinationBlockViewModel.TARGET);
      viewModel.bearingSubject.onNext(bearing);
   }
}
