/*
 * Supplies the two pages of the first-use dialog to a ViewPager2, creating a fresh page fragment
 * with null arguments for each requested position. Because it is built from the dialog fragment,
 * the pages follow that fragment's lifecycle.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FirstUsePagerAdapter extends FragmentStateAdapter {
   public FirstUsePagerAdapter(FirstUseDialogFragment fragment) {
      super(fragment);
   }

   @Override
   public final Fragment createFragment(int position) {
      try {
         Fragment fragment;
         if (position != 0) {
            if (position != 1) {
               // Only positions 0 and 1 are valid; getItemCount returning 2 keeps ViewPager2 from
               // requesting any other.
               throw new IllegalArgumentException("尚未指定Fragment");
            }

            fragment = FirstUsePage2Fragment.class.newInstance();
            fragment.setArguments(null);
         } else {
            fragment = FirstUsePage1Fragment.class.newInstance();
            fragment.setArguments(null);
         }

         return fragment;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int getItemCount() {
      // This count must match the positions handled in createFragment, or a request would reach
      // the exception branch.
      return 2;
   }

   // Rethrows checked exceptions from Class.newInstance without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
