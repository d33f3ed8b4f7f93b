package com.privovio.backend2.authorization.service.api.getexpiredtime

/**
 * The kind of authorization asked about; the name is what the path carries.
 */
enum class Type {
    RICH_POWER_PAID,
    RICH_POWER_TRY_OUT,
    RICH_POWER_FREE,
    RICH_POWER_FUNCTION,
    MOBILE_PAID,
    MEDIA_PAID,
    RICH_POWER_WEB_PAID,
    MOBILE_FUNCTION_PAID
}
