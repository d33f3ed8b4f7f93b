/*
 * Starts one async load per subject id listed in controller.extras, plus one member info load and
 * one member profile load, all in the caller's scope. It then suspends until every load finishes,
 * and awaitAll rethrows the first failure.
 */
package com.privovio.loginlibrary.module

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class CacheSyncCoroutine(private val controller: LoginController) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val taskList = mutableListOf<Deferred<*>>()

        // Each key's list of subject ids turns into its own list of Deferred results, and these
        // lists are flattened below.
        val memberTaskList = controller.extras.map { (key, list) ->
            list.map { subjectId ->
                scope.async {
                    controller.loadSubjectCoroutine(key, subjectId)
                }
            }
        }
        taskList.addAll(memberTaskList.flatten())

        taskList.add(
            scope.async {
                controller.loadMemberInfoCoroutine()
            }
        )

        taskList.add(
            scope.async {
                controller.loadMemberProfileCoroutine()
            }
        )

        if (taskList.isNotEmpty()) {
            taskList.awaitAll()
        }
    }
}
