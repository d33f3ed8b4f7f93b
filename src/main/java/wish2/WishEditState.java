/*
 * Builds a Koin Module once at class load and passes it to the purchaseModule mapper's invoke.
 * Only after that is the module published through CONFIG.
 */
package wish2;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import org.koin.core.module.Module;

public abstract class WishEditState
{
    public static final Module CONFIG;

    static {
        final EditWishMapper editWishMapper = EditWishMapper.purchaseModule;
        final Module jsonConfig = new Module(false);
        editWishMapper.invoke(jsonConfig);
        CONFIG = jsonConfig;
    }
}
