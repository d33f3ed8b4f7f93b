package com.privovio.backend2.base.model.setting

/**
 * The client platform sent to the backend.
 */
enum class Platform(val code: Int) {
    Android(2)
}
