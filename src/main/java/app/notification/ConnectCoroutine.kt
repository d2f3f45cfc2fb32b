package app.notification

import ve.r1_2

suspend fun connect(source: r1_2) {
    // Suspends only as long as j itself does.
    source.j()
}
