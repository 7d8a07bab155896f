/*
 * Camera-animation callback that, once the animation finishes and the map then reports loaded,
 * zooms the container out to city level.
 */
package com.fennovo.taxi.client.maps

import com.google.android.gms.maps.GoogleMap

class ZoomCameraCallback(var container: AppMapContainer) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        container.googleMap?.let { map ->
            map.setOnMapLoadedCallback {
                container.zoomToCity()
            }
        }
    }

    override fun onCancel() { }
}
