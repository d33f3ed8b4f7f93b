/*
 * A StateHolder with its type argument fixed to Any.
 */
package app.launcher

import state.StateHolder

class ObjectStateBox: StateHolder<Any>()
