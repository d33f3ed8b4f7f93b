package database

import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity

/**
 * Access to the api_log table of the log-data-recorder database.
 */
interface IApiLogDao {
    fun insertApiLog(entity: ApiLogEntity)

    /** Deletes the [size] oldest rows. */
    fun deleteApiLogs(size: Int)

    /** The [size] oldest rows, oldest first. */
    fun getApiLogs(size: Int): List<ApiLogEntity>

    /** Deletes the rows older than strftime(format, time, offsets...) in seconds, e.g. "%s", "now", "-7 days". */
    fun insertLogRecords(dateRange: List<String>)
}
