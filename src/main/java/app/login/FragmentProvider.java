/*
 * Supplies a Fragment paired with a string tag for it.
 */
package app.login;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    String getTag();

    Fragment getFragment();
}
