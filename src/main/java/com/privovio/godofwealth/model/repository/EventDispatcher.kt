/*
 * Orders objects with a single Comparator whose rule is picked by the kind given at construction:
 * scopes by URI, pairs, activity transitions, longs, messages by time, comparables, reflected
 * methods by name, and strings for any kind not listed. Each branch casts both arguments, so a
 * null argument or one of the wrong type throws instead of comparing.
 */
package com.privovio.godofwealth.model.repository

import android.os.Message
import com.google.android.gms.common.api.Scope
import com.google.android.gms.location.ActivityTransition
import java.util.Comparator

class EventDispatcher(
    private val kind: Int
) : Comparator<Any?> {
    override fun compare(a0: Any?, a1: Any?): Int {
        return when (kind) {
            1 -> {
                val scope0 = a0 as Scope
                val scope1 = a1 as Scope
                scope0.scopeUri.compareTo(scope1.scopeUri)
            }
            // For example, second values 3 and 1 give -1, so the pair holding 3 sorts first.
            0 -> {
                // Descending by the pair's second value
                val c0 = a0 as Pair<*, *>
                val c1 = a1 as Pair<*, *>
                (c1.second as Int).compareTo(c0.second as Int)
            }
            2 -> {
                val a0t = a0 as ActivityTransition
                val a1t = a1 as ActivityTransition

                // With the same activity type, the transition type decides: 7/0 against 7/1 gives
                // -1.
                if (a0t.activityType == a1t.activityType) {
                    when {
                        a0t.transitionType < a1t.transitionType -> -1
                        a0t.transitionType == a1t.transitionType -> 0
                        else -> 1
                    }
                } else {
                    // Different activity types never yield 0; only the smaller type decides the
                    // sign.
                    when {
                        a0t.activityType < a1t.activityType -> -1
                        else -> 1
                    }
                }
            }
            4 -> {
                val l0 = a0 as kotlin.Long
                val l1 = a1 as kotlin.Long
                l0.compareTo(l1)
            }
            6 -> {
                val r0 = a0 as Message
                val r1 = a1 as Message
                r0.getWhen().compareTo(r1.getWhen())
            }
            7 -> {
                val c0 = a0 as Comparable<Any>
                val c1 = a1 as Comparable<Any>
                c0.compareTo(c1)
            }
            9 -> {
                val m0 = a0 as java.lang.reflect.Method
                val m1 = a1 as java.lang.reflect.Method
                m0.name.compareTo(m1.name)
            }
            else -> {
                // Every kind not matched above, such as 3, 5 or 8, lands here and needs two
                // Strings.
                val s0 = a0 as String
                val s1 = a1 as String
                // Bounding the walk by the shorter length keeps indexing in range; if either
                // string has four characters or fewer, the two compare by length alone.
                val l = Math.min(s0.length, s1.length)
                compare(s0, s1, l)
            }
        }
    }

    // Compares the strings from the fifth character on, then by length
    private tailrec fun compare(s0: String, s1: String, l: Int, index: Int = 4): Int {
        // Example: for "abcdXY" against "abcdXYZ", l is 6, positions 4 and 5 match, so the shorter
        // string sorts first with -1.
        if (index >= l) {
            return when {
                s0.length == s1.length -> 0
                s0.length < s1.length -> -1
                else -> 1
            }
        } else {
            val c0 = s0[index]
            val c1 = s1[index]
            return if (c0 == c1) {
                // Because of tailrec this runs as a loop, so long equal runs do not grow the
                // stack.
                compare(s0, s1, l, index + 1)
            } else {
                when {
                    c0 < c1 -> -1
                    else -> 1
                }
            }
        }
    }
}
