package app.notification

import app.notification.l_2
import kotlinx.coroutines.channels.SendChannel

/**
 * Blocks until the process exits, then hands its exit code to exitCodes.
 */
suspend fun waitForProcess(exitCodes: SendChannel<Int>, processHolder: l_2.c_2) {
    exitCodes.send(processHolder.process.waitFor())
}
