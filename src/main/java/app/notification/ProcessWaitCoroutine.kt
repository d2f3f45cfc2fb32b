package app.notification

import app.notification.l_2
import xe.x_2

/**
 * Blocks until the process exits, then hands its exit code to exitCodes.
 */
suspend fun waitForProcess(exitCodes: x_2<Int>, processHolder: l_2.c_2) {
    exitCodes.t(processHolder.process.waitFor())
}
