/*
 * Inserts date ranges from the callback's provider through the DAO, and does nothing when the
 * database instance or its DAO is null.
 */
package com.privovio.data_logdatarecorder.datasource.db

import kotlinx.coroutines.CoroutineScope

internal class InsertLogRecordsAction(private val callback: DatabaseOpenCallback) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LogDataRecorderDatabase.instance?.logDataDao()?.also { dao ->
            val dateRange = callback.provider.run {
                // The list order is templateRange, then relativeRange, then each entry of days in
                // array order.
                listOf(templateRange, relativeRange, *days).map { it.value }
            }
            dao.insertLogRecords(dateRange)
        }
    }
}
