package qualifier

import org.koin.core.qualifier.named

/**
 * Qualifiers of the backend bindings: the backend's Gson and the member's token Setting.
 */
object ApiModule {
    @JvmField val gson = named("backend_gson")
    @JvmField val settingQualifier = named("backend_setting")
}
