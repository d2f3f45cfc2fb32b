package events

/** A post link handed to the home screen (share intent, clipboard); HomeFragment parses it. */
class LinkEvent(val link: String)
