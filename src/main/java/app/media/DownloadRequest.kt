package app.media

import app.media.model.MediaEntry
import app.media.model.TweetInfo

/** EventBus message: download [entry] of [tweet] (every photo when the post holds photos). */
class DownloadRequest(val tweet: TweetInfo, val entry: MediaEntry)
