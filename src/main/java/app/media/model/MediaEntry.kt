package app.media.model

/**
 * One media of a post that the user can pick: type is "photo", "video" or "gif"; fileName is the
 * lower-cased file name taken from the url (e.g. "abc.mp4"); resolution is the video's size segment
 * of the url (e.g. "1280x720"), null otherwise.
 */
data class MediaEntry(
    val type: String,
    val url: String,
    val fileName: String,
    val resolution: String?
)
