/*
 * Defines a module-internal Long constant, 4000, for the banner slide delay.
 */
package app.vip24.ui.home

internal const val BANNER_SLIDE_DELAY = 4000L
