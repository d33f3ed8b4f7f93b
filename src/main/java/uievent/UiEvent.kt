package uievent

import android.os.Bundle

/**
 * The outcome of checking a verify code: the bundle the next page opens with, or the error.
 */
sealed class UiEvent

class BundleEvent(@JvmField val bundle: Bundle) : UiEvent()

class ErrorEvent(@JvmField val error: Throwable) : UiEvent()
