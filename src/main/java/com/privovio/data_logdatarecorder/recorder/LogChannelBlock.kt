package com.privovio.data_logdatarecorder.recorder

import kotlinx.coroutines.channels.ActorScope

/**
 * The recorder's actor body: hands every event of the actor's channel to [LogChannelConsumer].
 */
internal class LogChannelBlock(private val recorder: DataLogRecorder) : suspend (ActorScope<LogEvent>) -> Unit {
    override suspend fun invoke(scope: ActorScope<LogEvent>) {
        LogChannelConsumer(recorder).consume(scope.channel)
    }
}
