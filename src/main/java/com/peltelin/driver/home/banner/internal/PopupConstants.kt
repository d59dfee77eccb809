package com.peltelin.driver.home.banner.internal

/**
 * fragment的tag
 */
private const val TAG_FRAGMENT = "PopupFragment"
