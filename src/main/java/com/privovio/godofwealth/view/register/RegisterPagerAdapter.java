/*
 * Supplies the two pages of the register screen's ViewPager2: position 0 is the email registration
 * fragment and position 1 the phone one. getItemCount reports 2, so the pager asks createFragment
 * only for those positions, and each call builds a fresh fragment by reflection with no arguments
 * set.
 */
package com.privovio.godofwealth.view.register;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privovio.godofwealth.view.register.normal.email.EmailFragment;
import com.privovio.godofwealth.view.register.normal.phone.PhoneRegisterFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterPagerAdapter extends FragmentStateAdapter {
  public RegisterPagerAdapter(RegisterActivity fragmentActivity) {
    super(fragmentActivity);
    Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
  }

  @Override
  public final Fragment createFragment(int position) {
    try {
      if (position == 0) {
        Fragment emailFragment = EmailFragment.class.newInstance();
        emailFragment.setArguments(null);
        Intrinsics.checkNotNullExpressionValue(emailFragment, "{\n                newFra\u2026Fragment>()\n            }");
        return emailFragment;
      }
      // Any position other than 0 or 1 throws IllegalArgumentException, so the branches here must
      // stay in step with getItemCount.
      if (position != 1) {
        throw new IllegalArgumentException("尚未指定Fragment");
      }
      Fragment phoneFragment = PhoneRegisterFragment.class.newInstance();
      phoneFragment.setArguments(null);
      Intrinsics.checkNotNullExpressionValue(phoneFragment, "{\n                newFra\u2026Fragment>()\n            }");
      return phoneFragment;
    } catch (Throwable thrown) {
      // Reflection failures such as InstantiationException are rethrown as they are, without
      // wrapping, even though they are checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final int getItemCount() {
    return 2;
  }

  // Rethrows the original throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
