package wish2;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import on.JsonConfig;

public abstract class WishEditState
{
    public static final JsonConfig CONFIG;

    static {
        // Built once at class load. The mapper sets up the config before it is published.
        final EditWishMapper editWishMapper = EditWishMapper.INSTANCE;
        final JsonConfig jsonConfig = new JsonConfig(false);
        editWishMapper.invoke(jsonConfig);
        CONFIG = jsonConfig;
    }
}
