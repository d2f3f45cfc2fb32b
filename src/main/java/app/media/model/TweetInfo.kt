package app.media.model

/**
 * A parsed post: its author, text and the media that can be downloaded. userHandle repeats
 * screenName, as the parser fills both from the same field.
 */
data class TweetInfo(
    val profileUrl: String?,
    val userName: String?,
    val screenName: String?,
    val userHandle: String?,
    val text: String?,
    val createdAt: String?,
    val previewUrl: String,
    val link: String,
    val media: ArrayList<MediaEntry>
)
