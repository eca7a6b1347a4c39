package com.telravio.privacy.event

/**
 * Posted when the main screen switches to the tab at position.
 */
class PageSelectEvent(val position: Int)
