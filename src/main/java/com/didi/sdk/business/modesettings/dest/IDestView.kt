/*
 * Defines the destination view contract a DestPresenter works with: show a place or clear it.
 */
package com.didi.sdk.business.modesettings.dest

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.modesettings.view.base.IModeView

interface IDestView: IModeView<DestPresenter> {
    fun updateDest(destination: MapServiceProvider.Poi?)
    fun clearDestination()
}
