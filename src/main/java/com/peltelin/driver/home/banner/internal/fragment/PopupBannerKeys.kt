package com.peltelin.driver.home.banner.internal.fragment

/**
 * fragment数据的key
 */
internal const val KEY_DATA = "key_data"
