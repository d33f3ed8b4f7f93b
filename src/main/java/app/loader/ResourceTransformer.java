/*
 * Single-method contract that maps a DonateClickHandler, given a key and a boolean flag, to
 * another DonateClickHandler.
 */
package app.loader;

import resource.DonateClickHandler;
import resource.ViewModelLazyInitializer;

public interface ResourceTransformer {
    DonateClickHandler transform(ViewModelLazyInitializer viewModelLazyInitializer, DonateClickHandler donateClickHandler, boolean flag);
}
