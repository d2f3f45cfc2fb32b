package app.notification

import kotlinx.coroutines.Job

suspend fun connect(source: Job) {
    // Suspends only as long as join itself does.
    source.join()
}
