/*
 * Subclasses StateHolder with Any as its type, adding no members.
 */
package app.launcher

import state.StateHolder

class ObjectStateHolder: StateHolder<Any>()
