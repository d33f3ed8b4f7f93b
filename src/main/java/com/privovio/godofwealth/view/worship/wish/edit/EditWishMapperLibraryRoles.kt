/*
 * A single class whose index picks the one-argument behaviour that invoke runs. It can log a
 * DataStore corruption and return empty preferences, or build an a3_2 from a Class with one of two
 * flags. It can also wrap a Class, describe a method's return type or a class, join a rendered
 * signature with a second part, or render a value parameter's type. The companion holds one shared
 * instance per index, so callers pick a behaviour by choosing an instance.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.a3_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.j3
import kotlin.reflect.jvm.internal.k3_2
import kotlin.reflect.jvm.internal.v0_2
import kotlin.reflect.jvm.internal.w1_2

// The roles R8 merged into EditWishMapper that only library internals reach (firebase-sessions'
// DataStore corruption handlers, kotlin-reflect descriptor helpers); they call obfuscated library
// internals that the real libraries don't expose, so this file stays on the left-out list.
class EditWishMapperLibraryRoles(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
	/**
	 * Index 17 logs under the sessions tag, and every other index logs under the settings tag;
	 * whatever the index, a new empty Preferences is returned.
	 */
	fun handleCorruption(exception: CorruptionException): Preferences {
		when(index) {
			17 -> Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + pf.b.c() + ".", exception)
			else -> Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + pf.b.c() + ".", exception)
		}
        return PreferencesFactory.createEmpty()
	}
	/**
	 * Both branches do the same thing. A k1 that is not an f1_2 throws ClassCastException at the
	 * cast.
	 */
	fun renderValueType(k: k1): CharSequence {
		when(index) {
			28 -> {
			val type = (k as f1_2).type

			return j3.d(type)
			}
			else -> {
			val type = (k as f1_2).type

			return j3.d(type)
			}
		}
	}
	/**
	 * The branches differ only in the flag passed to q: false for 19 and true for any other index,
	 * which is 21 among the companion's instances.
	 */
	fun toKClass(c: Class<*>): a3_2 {
		when(index) {
			19 -> return uj.z_2.q(kotlin.reflect.jvm.internal.b.a(c), false)
			else -> return uj.z_2.q(kotlin.reflect.jvm.internal.b.a(c), true)
		}
	}
	/**
	 * Each branch casts the argument to the type its index expects; a mismatched argument throws
	 * ClassCastException. For example, methodReturnTypeDesc.invoke(m) gives the same result as
	 * classDesc.invoke(m.returnType).
	 */
	override fun invoke(o: Any?): Any? {
		when(index) {
			17, 18 -> return handleCorruption(o as CorruptionException)
			19, 21 -> return toKClass(o as Class<*>)
			22 -> return v0_2(o as Class<*>)
			23 -> return w1_2(o as Class<*>)
			24 -> return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2.b((o as Method).returnType)
			25 -> return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2.b(o as Class<*>)
			26 -> {
			val w = o as kotlin.reflect.jvm.internal.impl.descriptors.w_2
			// The result is the rendered name, then " | ", then the text from k3_2.
			return kotlin.reflect.jvm.internal.impl.renderer.y.e_2.x(w) + " | " + k3_2.c(w).a()
			}
			27 -> {
			val s = o as s0_2
			return kotlin.reflect.jvm.internal.impl.renderer.y.e_2.x(s) + " | " + k3_2.b(s).a()
			}
			else -> return renderValueType(o as k1)
		}
	}
	/**
	 * No instance has index 20. Index 29, like any index without its own branch, reaches
	 * renderValueType.
	 */
	companion object {
		@JvmField val sessionsCorruptionHandler = EditWishMapperLibraryRoles(17)
		@JvmField val settingsCorruptionHandler = EditWishMapperLibraryRoles(18)
		@JvmField val baseClassifierType = EditWishMapperLibraryRoles(19)
		@JvmField val nullableBaseClassifierType = EditWishMapperLibraryRoles(21)
		@JvmField val classWrapper = EditWishMapperLibraryRoles(22)
		@JvmField val packageWrapper = EditWishMapperLibraryRoles(23)
		@JvmField val methodReturnTypeDesc = EditWishMapperLibraryRoles(24)
		@JvmField val classDesc = EditWishMapperLibraryRoles(25)
		@JvmField val functionSignature = EditWishMapperLibraryRoles(26)
		@JvmField val propertySignature = EditWishMapperLibraryRoles(27)
		@JvmField val valueParameterType = EditWishMapperLibraryRoles(28)
		@JvmField val valueParameterTypeOther = EditWishMapperLibraryRoles(29)
	}
}
