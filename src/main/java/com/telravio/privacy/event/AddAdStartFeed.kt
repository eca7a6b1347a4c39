package com.telravio.privacy.event

/**
 * Posted when feed ads are to be shown again.
 */
class AddAdStartFeed
