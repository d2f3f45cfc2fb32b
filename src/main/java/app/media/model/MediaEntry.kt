package app.media.model

/**
 * One media of a post that the user can pick: type is "photo", "video" or "gif"; mime holds the
 * lower-cased file name taken from the url (e.g. "abc.mp4"); id is the video id, null otherwise.
 */
data class MediaEntry(
    val type: String,
    val url: String,
    val mime: String,
    val id: String?
)
