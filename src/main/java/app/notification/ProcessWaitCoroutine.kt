/*
 * Blocks the calling thread until the guarded process exits, then sends its exit code to the
 * channel.
 */
package app.notification

import app.notification.GuardedProcessPool
import kotlinx.coroutines.channels.SendChannel

suspend fun waitForProcess(exitCodes: SendChannel<Int>, processHolder: GuardedProcessPool.Guard) {
    exitCodes.send(processHolder.process.waitFor())
}
