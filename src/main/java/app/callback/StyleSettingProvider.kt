package app.callback

import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting

/**
 * A host that gives its pages the visit-register style they paint themselves with.
 */
interface StyleSettingProvider {
    fun getVisitRegisterStyle(): VisitRegisterStyleSetting
}
