package event

/** Posted on EventBus whenever the saved history gains or loses an entry. */
class HistoryChangedEvent
