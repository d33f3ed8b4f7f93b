package customtabs

/** The browser package chosen for Custom Tabs, kept once a lookup finds one. */
object CustomTabsHelper {
    var packageNameToUse: String? = null
}
