/*
 * Hosts a Google Maps MapView inside a FrameLayout and implements MapContainer for the taxi
 * screens. It draws routes, connector lines, place, pin, nearby-car and moving-car markers, and it
 * reports camera targets to a listener. Construction inflates the layout and requests the map
 * asynchronously. onMapReady then runs setupGoogleMap, which applies state cached while the map
 * was null: padding, the last camera position, stored coordinates and a pending my-location
 * request. Most other methods check googleMap for null and do nothing before that point, so only
 * cached values survive early calls. The host must forward lifecycle calls through the on*
 * methods.
 */
package com.fennovo.taxi.client.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.maps.routeAnimation.RouteAnimator
import com.fennovo.taxi.client.maps.utils.AnimationUtils
import com.fennovo.taxi.client.ui.custom.CarDrawable
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.createMarkerIcon
import com.fennovo.taxi.client.utils.drawableToBitmapDescriptor
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place

import java.util.Random

import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

import timber.log.Timber

/**
 * Built only from code with an AnalyticsApp, which receives the renderer event logged in initView;
 * the lint suppression covers the absent XML-inflation constructors.
 */
@SuppressLint("ViewConstructor")
class AppMapContainer(context: Context, private val analyticsApp: AnalyticsApp) :
    FrameLayout(context), MapContainer, OnMapReadyCallback {

    /**
     * Holds the MapView found in initView; the lifecycle methods cast it back to MapView, so
     * assigning any other FrameLayout makes them throw ClassCastException.
     */
    override var mapView: FrameLayout? = null

    /**
     * Null until onMapReady; readable within the module, and ZoomCameraCallback uses it, but only
     * set here.
     */
    internal var googleMap: GoogleMap? = null
        private set

    /**
     * Receives onCameraMoved from reported idle events and from showLocation; when null, nothing
     * is reported.
     */
    private var cameraChangeListener: MapContainer.CameraChangeListener? = null

    /**
     * Dashed connectors drawn by drawRoute: startPolyline joins the start point to the route, and
     * endPolyline joins the route to the end point.
     */
    private var startPolyline: Polyline? = null
    private var endPolyline: Polyline? = null
    /**
     * The plain route drawn by addOverlay and removed by resetCamera.
     */
    private var encodedPolyline: Polyline? = null
    /**
     * Created once by showLocation, then only shown or hidden.
     */
    private var selectedUserLocationMarker: Marker? = null
    /**
     * Pin placed by moveCamera and removed by zoomToFit.
     */
    private var pinMarker: Marker? = null
    /**
     * Moving car managed by animateCameraTo; its icon is rescaled with zoom.
     */
    private var carMarker: Marker? = null

    /**
     * Tint for the car marker; null falls back to R.color.default_marker_color.
     */
    private var markerColor: Int? = null


    /**
     * Cached so setupGoogleMap can apply padding that setMapPadding received before the map was
     * ready.
     */
    private var paddingLeft: Int = 0
    private var paddingTop: Int = 0
    private var paddingRight: Int = 0
    private var paddingBottom: Int = 0


    private var screenWidth: Int = 0
    private var screenHeight: Int = 0

    /**
     * Updated on every camera move and restored in setupGoogleMap, so a recreated map reopens
     * where the last one stopped.
     */
    private var lastCameraPosition: CameraPosition? = null

    private lateinit var mainCarDrawable: CarDrawable

    /**
     * Starts at 3; it becomes 17.1 after moveCameraToUser, or a caller's value from
     * setCameraInitPosition. clearRoute's first-fix move also uses it.
     */
    private var defaultZoom: Float = 3f

    /**
     * Screen width in pixels.
     */
    private var dimensionPx: Int = 1000

    /**
     * Set true by removeMarkers and setMarkerAt just before their camera move. While true,
     * API-started moves leave userGestureActive false, so the next idle is reported; the idle
     * listener then resets this flag to false.
     */
    private var mapLoaded: Boolean = false

    /**
     * When true, camera idle events are not reported to the listener.
     */
    private var userGestureActive: Boolean = false

    /**
     * Keeps the width of short Polyline
     */
    private var lineWidth: Float = 10F
    /**
     * Entries are null when showRoutePoints ran without a map, which is why the element type is
     * nullable.
     */
    private val placeMarkers = mutableListOf<Marker?>()

    /**
     * Nearby car markers from showMarkers, in the order of the points they were built from;
     * removed by hideLoading.
     */
    private val nearbyMarkers: MutableList<Marker> = mutableListOf()

    private val places: MutableList<Place> = mutableListOf()

    /**
     * Last known target coordinates; a value of exactly 0.0 on either axis counts as unset, and
     * moves based on it are skipped.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    /**
     * Set by clearRoute so that a map arriving later still gets the my-location layer and location
     * tracking.
     */
    private var myLocationRequested = false


    init {
        initView()
    }

    /**
     * Initial bearing in degrees between two points on the ellipsoid (Vincenty's formula).
     */
    private fun computeBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
        // Radians per degree; the final line converts back with its inverse, 57.29578.
        val degToRad = 0.017453292519943295
        val f = 0.0033528106718309896
        // Equals 1 - f and is used to get the reduced latitudes u1 and u2.
        val oneMinusF = 0.996647189328169
        // Longitude difference in radians, which is the starting value for lambda.
        val l = degToRad * lon2 - lon1 * degToRad

        val u1 = atan(tan(lat1 * degToRad) * oneMinusF)
        val u2 = atan(oneMinusF * tan(lat2 * degToRad))

        val cosU1 = cos(u1)
        val cosU2 = cos(u2)
        val sinU1 = sin(u1)
        val sinU2 = sin(u2)

        val cosU1CosU2 = cosU1 * cosU2
        val sinU1SinU2 = sinU1 * sinU2

        var lambda = l
        var iteration = 0
        var cosLambda = 0.0
        var sinLambda = 0.0

        // Iterates lambda at most 20 times, refining it from the current sigma and alpha terms
        // until its relative change drops below 1e-12.
        while (iteration < 20) {
            cosLambda = cos(lambda)
            sinLambda = sin(lambda)
            val x = cosU2 * sinLambda
            val y = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda
            val sinSigma = sqrt(x * x + y * y)
            val cosSigma = sinU1SinU2 + cosU1CosU2 * cosLambda
            val sigma = atan2(sinSigma, cosSigma)

            // Coincident points give sinSigma 0; the guard avoids dividing by zero.
            val sinAlpha = if (sinSigma == 0.0) 0.0 else cosU1CosU2 * sinLambda / sinSigma
            val cosSqAlpha = 1.0 - sinAlpha * sinAlpha

            // cosSqAlpha is 0 for a path along the equator, so the term is set to 0 rather than
            // divided.
            val cos2SigM = if (cosSqAlpha == 0.0)
                0.0
            else
                cosSigma - 2.0 * sinU1SinU2 / cosSqAlpha

            val c = f / 16 * cosSqAlpha * (4.0 + f * (4.0 - 3.0 * cosSqAlpha))
            val nextLambda = l + (1.0 - c) * f * sinAlpha *
                    (sigma + c * sinSigma * (cos2SigM + c * cosSigma * (2.0 * cos2SigM * cos2SigM - 1.0)))

            // When both longitudes are equal, l and nextLambda are 0 and this test computes 0/0
            // (NaN), which is never below the limit. All 20 passes then run, with the same result.
            if (abs((nextLambda - lambda) / nextLambda) < 1e-12) {
                break
            }
            iteration++
            lambda = nextLambda
        }

        // Forward azimuth from the last lambda, in degrees within -180..180. Example: with equal
        // longitudes and lat2 > lat1, sinLambda is 0 and the second argument is positive, so atan2
        // gives 0, due north; with lat2 < lat1 it gives 180.
        return atan2(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda).toFloat() * 57.29578f
    }

    /**
     * Removes every place marker from the map and empties the list; null entries are skipped.
     */
    private fun clearPlaceMarkers() {
        if (placeMarkers.isNotEmpty()) {
            placeMarkers.forEach { marker ->
                marker?.remove()
            }
            placeMarkers.clear()
        }
    }

    /**
     * Hides rather than removes, so showLocation can reveal the same marker again.
     */
    private fun hideSelectedUserMarker() {
        selectedUserLocationMarker?.isVisible = false
    }

    /**
     * Setup the Maps
     */
    @SuppressLint("MissingPermission")
    private fun setupGoogleMap(map: GoogleMap?) {
        // Recreated on each map setup so the tint picks up the current markerColor;
        // animateCameraTo creates it itself if it runs before the map is ready.
        mainCarDrawable = CarDrawable(context)
        mainCarDrawable.setTint(this.markerColor ?: ContextCompat.getColor(context, R.color.default_marker_color))
        googleMap = map
        map?.apply {

            uiSettings.isMapToolbarEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isMyLocationButtonEnabled = false

            setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            // Restores the camera from a previous map instance.
            lastCameraPosition?.let {
                moveCamera(CameraUpdateFactory.newCameraPosition(it))
            }

            // Reports the resting target unless userGestureActive is true, then clears mapLoaded,
            // so later API-driven moves are suppressed again.
            setOnCameraIdleListener {
                val target = cameraPosition.target

                if (!userGestureActive) {
                    cameraChangeListener?.onCameraMoved(LocationModel(target.latitude, target.longitude))
                    mapLoaded = false
                }
            }

            // Gestures always clear userGestureActive, so their idle is reported; API or developer
            // animations set it to !mapLoaded. Example: setMarkerAt sets mapLoaded true, its move
            // leaves the flag false, and the idle is reported. A later drawPath animation, with
            // mapLoaded false, sets the flag true, and its idle is dropped.
            setOnCameraMoveStartedListener { reason ->
                when (reason) {
                    GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> userGestureActive = false
                    GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION,
                    GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
                        userGestureActive = !mapLoaded
                }
            }

            // Reapplies padding stored by setMapPadding, which may have been called before the map
            // existed.
            setPadding(
                this@AppMapContainer.paddingLeft,
                this@AppMapContainer.paddingTop,
                this@AppMapContainer.paddingRight,
                this@AppMapContainer.paddingBottom
            )

            // Rescales car icons on every frame of a camera move and remembers the position for
            // later restoring.
            setOnCameraMoveListener {
                updateIconsForZoom(cameraPosition.zoom)
                this@AppMapContainer.lastCameraPosition = cameraPosition
            }

            dimensionPx = DimensionUtils.getScreenWidth(context)

            // Applies coordinates stored by setCameraInitPosition before the map was ready.
            if (this@AppMapContainer.latitude != 0.0 && this@AppMapContainer.longitude != 0.0) {
                setCameraInitPosition(LocationModel(this@AppMapContainer.latitude, this@AppMapContainer.longitude))
            }

            // Replays a clearRoute call made before the map was ready; this listener only records
            // coordinates, without moving the camera, and stays registered.
            if (myLocationRequested) {
                isMyLocationEnabled = true
                setOnMyLocationChangeListener {
                    this@AppMapContainer.latitude = it.latitude
                    this@AppMapContainer.longitude = it.longitude
                }
            }
        }

        // 3 dp converted to pixels, used for all polylines drawn afterwards.
        lineWidth = DimensionUtils.dpToPx(3, context).toFloat()
    }

    /**
     * Whole degrees from 0 to 360 inclusive, since nextInt(361) returns 0..360.
     */
    private fun randomRotation(): Float = Random().nextInt(360 - 0 + 1).toFloat()

    /**
     * Picks an icon size from zoom. At 12 and above the full-size bitmap is used. Above 7 the
     * scale is 1 - 1/(zoom - 7): zoom 9 gives 0.5 and zoom 11 gives 0.75. Above 7 up to 8 the
     * scale is 0 or negative, so the bitmap falls back to 1x1. At zoom 7 or less the scale is 0.1.
     */
    private fun updateIconsForZoom(zoom: Float) {
        try {
            carMarker?.let { marker ->
                val icon = if (zoom >= 12f) {
                    BitmapDescriptorFactory.fromBitmap(drawableToBitmap(mainCarDrawable))
                } else {
                    val bitmap = if (zoom > 7f) {
                        val scaleFactor = 1f - 1f / (zoom - 7f)
                        drawableToScaledBitmap(mainCarDrawable, scaleFactor)
                    } else {
                        drawableToScaledBitmap(mainCarDrawable, 0.1f)
                    }
                    BitmapDescriptorFactory.fromBitmap(bitmap)
                }
                marker.setIcon(icon)
            }

            if (nearbyMarkers.isNotEmpty()) {
                // Nearby cars always use the default color, independent of markerColor.
                val drawable = CarDrawable(context)
                drawable.setTint(ContextCompat.getColor(context, R.color.default_marker_color))

                nearbyMarkers.forEach { marker ->
                    val icon = if (zoom >= 12f) {
                        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawable))
                    } else {
                        val bitmap = if (zoom > 7f) {
                            val scaleFactor = 1f - 1f / (zoom - 7f)
                            drawableToScaledBitmap(drawable, scaleFactor)
                        } else {
                            drawableToScaledBitmap(drawable, 0.1f)
                        }
                        BitmapDescriptorFactory.fromBitmap(bitmap)
                    }
                    marker.setIcon(icon)
                }
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    private fun initView() {
        // Initial values; onSizeChanged replaces them with this view's own size.
        screenWidth = resources.displayMetrics.widthPixels
        screenHeight = resources.displayMetrics.heightPixels

        View.inflate(context, R.layout.view_map_container, this)

        val container = this
        // Requests the latest renderer; the callback logs which renderer was actually chosen as an
        // analytics event and ignores any other value.
        MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST) {
            val event = when (it) {
                MapsInitializer.Renderer.LATEST -> "new_map_sdk"
                MapsInitializer.Renderer.LEGACY -> "old_map_sdk"
                else -> return@initialize
            }

            container.analyticsApp.logEvent(event)
        }

        // The layout must contain a MapView with id map_view; getMapAsync then calls onMapReady,
        // which runs setupGoogleMap.
        mapView = findViewById<MapView>(R.id.map_view)

        (mapView as MapView).getMapAsync(this)

        cameraChangeListener?.onCameraIdle()
    }

    /**
     * Renders the car's layer drawable at its intrinsic size. A BitmapDrawable with a bitmap is
     * returned as it is, and a drawable without an intrinsic size yields a 1x1 bitmap.
     */
    private fun drawableToBitmap(drawable: CarDrawable): Bitmap {
        val layerDrawable = drawable.layerDrawable
        if (layerDrawable is BitmapDrawable && layerDrawable.bitmap != null) {
            return layerDrawable.bitmap
        }

        val bitmap: Bitmap =
            if (layerDrawable.intrinsicWidth <= 0 || layerDrawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(
                    layerDrawable.intrinsicWidth,
                    layerDrawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            }

        val canvas = Canvas(bitmap)
        // Bounds must match the canvas; otherwise the drawable keeps whatever bounds it had, which
        // may be empty.
        layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
        layerDrawable.draw(canvas)

        return bitmap
    }

    /**
     * Like drawableToBitmap, but sized by scaleFactor and truncated to whole pixels; a
     * BitmapDrawable returns early and the factor is not applied. Example: a 100x60 drawable at
     * 0.5 gives 50x30; at 0.005 the width is under 1 pixel, so a 1x1 bitmap is used.
     */
    private fun drawableToScaledBitmap(drawable: CarDrawable, scaleFactor: Float): Bitmap {
        val layerDrawable = drawable.layerDrawable
        if (layerDrawable is BitmapDrawable && layerDrawable.bitmap != null) {
            return layerDrawable.bitmap
        }

        val bitmap: Bitmap = when {
            layerDrawable.intrinsicWidth <= 0 || layerDrawable.intrinsicHeight <= 0 || layerDrawable.intrinsicWidth * scaleFactor < 1f || layerDrawable.intrinsicHeight * scaleFactor < 1f -> {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            else -> {
                val width = (layerDrawable.intrinsicWidth * scaleFactor).toInt()
                val height = (layerDrawable.intrinsicHeight * scaleFactor).toInt()
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }

        val canvas = Canvas(bitmap)
        layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
        layerDrawable.draw(canvas)

        return bitmap
    }

    /**
     * Does nothing until the map exists and stored coordinates are set; it also fixes defaultZoom
     * at 17.1 for later calls that rely on it.
     */
    private fun moveCameraToUser(animate: Boolean) {
        googleMap?.run {
            if (latitude != 0.0 && longitude != 0.0) {
                defaultZoom = 17.1f
                val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(defaultZoom)
                        .build()
                )

                if (animate) {
                    animateCamera(cameraUpdate)
                } else {
                    moveCamera(cameraUpdate)
                }

            }
        }
    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException for an empty list, so callers must
     * pass at least one point. The camera is always animated to the bounds with 100 px padding.
     * Only with animate does RouteAnimator draw and animate the route; onResume passes false, so
     * it only refits the camera.
     */
    private fun fitRouteBounds(points: List<LatLng>, animate: Boolean) {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        val bounds = builder.build()

        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))

        if (animate) {
            googleMap?.let {
                RouteAnimator.getInstance().createAnimation(
                    it, points, lineWidth,
                    ContextCompat.getColor(context, R.color.transparent_route),
                    ContextCompat.getColor(context, R.color.route_progress)
                )
            }
        }
    }

    /**
     * Points of the route held by the shared RouteAnimator; null when there is none.
     */
    private fun getRoutePoints(): List<LatLng>? = RouteAnimator.getInstance().getRoutePoints()

    @SuppressLint("MissingPermission")
    override fun clearMap() {
        // Only turns off the my-location layer; markers and lines stay.
        googleMap?.isMyLocationEnabled = false
    }

    // Common

    @SuppressLint("MissingPermission")
    override fun showLocation(latLng: LocationModel) {
        // The first call creates the marker and turns off the my-location layer. Later calls only
        // make it visible again, leaving it at its first position. The point is reported to the
        // listener either way.
        if (selectedUserLocationMarker == null) {
            googleMap?.let { map ->
                selectedUserLocationMarker = map.addMarker(
                    MarkerOptions()
                        .icon(
                            ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_pin_dest_bg, null
                            )?.drawableToBitmapDescriptor()
                        )
                        .anchor(0.5f, 0.5f)
                        .position(latLng.toLatLng())
                )
            }

            // Disable location button
            googleMap?.isMyLocationEnabled = false

        } else {
            selectedUserLocationMarker?.isVisible = true

        }

        cameraChangeListener?.onCameraMoved(latLng)
    }

    /**
     * Animates to zoom 8 over 200000 ms; ZoomCameraCallback calls it once the map reports loaded.
     */
    fun zoomToCity() {
        googleMap?.animateCamera(
            CameraUpdateFactory.zoomTo(8F),
            200000,
            null
        )
    }

    @SuppressLint("MissingPermission")
    override fun showLoading() {
        // Turns on the my-location layer; clearMap turns it off.
        googleMap?.isMyLocationEnabled = true
    }

    /**
     * Removes the RouteAnimator line and both connectors from drawRoute, but not the overlay from
     * addOverlay.
     */
    fun clearRoute2() {
        RouteAnimator.getInstance().clearPolyline()

        startPolyline?.let {
            it.remove()
            startPolyline = null
        }
        endPolyline?.let {
            it.remove()
            endPolyline = null
        }
    }

    fun clearCarMarker() {
        carMarker?.remove()
        carMarker = null
    }

    /**
     * Removes every nearby car marker; showMarkers relies on this leaving the list empty.
     */
    override fun hideLoading() {
        if (nearbyMarkers.isNotEmpty()) {
            nearbyMarkers.forEach {
                it.remove()
            }
        }
        nearbyMarkers.clear()
    }

    // Draw polyline from user location to route start and route end to user location.
    @SuppressLint("MissingPermission")
    override fun drawRoute(polyline: Any, pointStart: LocationModel, pointEnd: LocationModel) {
        // Clears the selected marker, any earlier route, the overlay and the car before drawing,
        // so repeated calls don't stack lines.
        hideSelectedUserMarker()
        clearRoute2()
        resetCamera()
        clearCarMarker()

        // Anything other than a non-empty encoded string leaves the map cleared with nothing
        // drawn.
        if (polyline is String && polyline.isNotEmpty()) {
            // Decode directions
            val list = PolyUtil.decode(polyline).toMutableList()

            googleMap?.let { map ->
                // Draw first polyline from start to route start
                val pattern = listOf<PatternItem>(Dash(30f), Gap(20f))

                // Connector from pointStart to the first decoded point, dashed 30 px on and 20 px
                // off, ending in an arrow cap.
                val options = PolylineOptions().addAll(listOf(pointStart.toLatLng(), list.first()))
                    .width(lineWidth)
                // If the arrow icon can't be built, returns before drawing anything.
                val iconArrow = createMarkerIcon(context, R.drawable.ic_arrow_route, 40)
                    ?: return

                startPolyline = map.addPolyline(
                    options
                        .endCap(CustomCap(iconArrow))
                        .pattern(pattern)
                        .zIndex(2f)
                        .color(ContextCompat.getColor(context, R.color.route_progress))
                )


                // Draw second polyline from route end to user location
                val secondOptions = PolylineOptions().addAll(listOf(list.last(), pointEnd.toLatLng()))
                    .width(lineWidth)

                // A null icon here returns after the start connector is drawn, leaving no end
                // connector and no camera fit.
                val iconArrow2 = createMarkerIcon(context, R.drawable.ic_arrow_route, 40)
                    ?: return

                // Mirrors the first connector; the arrow cap sits at its start, where the decoded
                // route ends.
                endPolyline = map.addPolyline(
                    secondOptions
                        .startCap(CustomCap(iconArrow2))
                        .zIndex(2f)
                        .pattern(pattern)
                        .color(ContextCompat.getColor(context, R.color.route_progress))
                )

                // Fits the camera to the decoded route only, not to the connector endpoints, and
                // starts the route animation.
                fitRouteBounds(list, true)
            }

        }
    }

    /**
     * True when any route is present: an animated route in RouteAnimator or either connector line.
     */
    override fun isMapReady(): Boolean {
        return getRoutePoints() != null || startPolyline != null || endPolyline != null
    }

    /**
     * Removes the pin, the place markers, the route lines, the overlay and the car marker; nearby
     * car markers stay.
     */
    override fun enableMyLocation() {
        zoomToFit()
        clearPlaceMarkers()
        clearRoute2()
        resetCamera()
        clearCarMarker()
    }

    /**
     * A given zoom also becomes defaultZoom, and a given model replaces the stored coordinates.
     * Without a map the values are only stored, and setupGoogleMap applies them later.
     */
    override fun setCameraInitPosition(model: LocationModel?, zoom: Float?) {
        zoom?.let {
            defaultZoom = zoom
        }

        model?.let {
            latitude = it.latitude
            longitude = it.longitude
            Timber.e("setCameraInitPosition lat $latitude lng $longitude")
        }

        googleMap?.run {
            if (latitude != 0.0 && longitude != 0.0) {
                moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.builder()
                            .target(LatLng(latitude, longitude))
                            .zoom(zoom ?: defaultZoom)
                            .build()
                    )
                )
            }
        }
    }

    /**
     * Arms mapLoaded so the idle after this animated move to the stored coordinates is reported to
     * the listener.
     */
    override fun removeMarkers() {
        mapLoaded = true
        moveCameraToUser(true)
    }

    /**
     * Syncs nearby cars with points. An empty list removes all of them. With no markers yet, one
     * centered flat marker per point is added at a random heading. Otherwise an unchanged list
     * returns early, and any difference rebuilds every marker.
     */
    override fun showMarkers(points: List<LocationModel>) {
        val drawable = CarDrawable(context)
        drawable.setTint(ContextCompat.getColor(context, R.color.default_marker_color))
        if (points.isNotEmpty()) {
            if (nearbyMarkers.isEmpty()) {
                points.forEach { point ->
                    val markerOptions = MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(drawable)))
                        .anchor(0.5f, 0.5f)
                        .flat(true)
                        .rotation(randomRotation())
                        .position(point.toLatLng())

                    googleMap?.addMarker(markerOptions)?.let { marker ->
                        nearbyMarkers.add(marker)
                    }
                }
            } else {
                // Comparison is by index, so the same points in a different order count as a
                // change.
                val sameSize = nearbyMarkers.size == points.size

                if (sameSize) {
                    var hasNotChanged = true
                    nearbyMarkers.forEachIndexed { index, marker ->
                        if (marker.position.latitude != points[index].latitude || marker.position.longitude != points[index].longitude) {
                            hasNotChanged = false
                        }
                    }

                    if (hasNotChanged) {
                        return
                    }
                }

                // After hideLoading the list is empty, so the recursive call takes the add branch
                // and recurses no further.
                hideLoading()
                showMarkers(points)
            }
        } else {
            hideLoading()
        }
    }

    /**
     * Current camera target, or null before the map exists.
     */
    fun getCurrentCameraPosition(): LocationModel? =
        googleMap?.cameraPosition?.target?.latitude?.let { latitude ->
            googleMap?.cameraPosition?.target?.longitude?.let { longitude ->
                LocationModel(latitude, longitude)
            }
        }

    /**
     * Fits the camera to all points with 20 dp padding; an empty list makes build throw
     * IllegalStateException.
     */
    override fun drawPath(points: List<LocationModel>, duration: Int) {
        val builder = LatLngBounds.Builder()

        for (point in points) {
            builder.include(point.toLatLng())
        }

        val bounds = builder.build()

        val padding = DimensionUtils.dpToPx(20, context)

        // Returns before animating if this view has no size yet.
        if (height == 0 || width == 0)
            return

        // One manufacturer value uses the overload that takes its size from the map view; all
        // others pass this view's width and height explicitly.
        val update = if (Build.MANUFACTURER == "samsung") {
            CameraUpdateFactory.newLatLngBounds(bounds, padding)

        } else {
            CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)

        }

        // Durations below 1 ms become 1.
        googleMap?.animateCamera(update, if (duration < 1) 1 else duration, null)
    }

    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom

        // Stored values are applied by setupGoogleMap if the map isn't ready yet.
        googleMap?.setPadding(left, top, right, bottom)
    }

    /**
     * Moves only the car marker, never the camera. The first call creates it at point with a
     * random heading. Later calls retint it if its tint differs from markerColor, then animate it
     * to point over duration ms, turned to the bearing from its old position.
     */
    override fun animateCameraTo(point: LocationModel, duration: Long, animate: Boolean) {
        val currentMarker = carMarker
        if (currentMarker == null) {
            // The map may not be ready yet, so setupGoogleMap may not have created the drawable.
            if (!::mainCarDrawable.isInitialized) {
                mainCarDrawable = CarDrawable(context)
                mainCarDrawable.setTint(this.markerColor ?: ContextCompat.getColor(context, R.color.default_marker_color))
            }
            mainCarDrawable.setTint(this.markerColor ?: ContextCompat.getColor(context, R.color.default_marker_color))
            val markerOptions = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(mainCarDrawable)))
                .anchor(0.5f, 0.5f)
                .flat(true)
                .rotation(randomRotation())
                .position(point.toLatLng())

            // Without a map no marker is kept, so the next call tries to create it again.
            googleMap?.addMarker(markerOptions)?.let { marker ->
                carMarker = marker
            }
        } else {
            // A non-null carMarker means mainCarDrawable was initialized above or in
            // setupGoogleMap.
            if (mainCarDrawable.getTintColor() != this.markerColor) {
                mainCarDrawable.setTint(this.markerColor ?: ContextCompat.getColor(context, R.color.default_marker_color))
                carMarker?.setIcon(BitmapDescriptorFactory.fromBitmap(drawableToBitmap(mainCarDrawable)))
            }

            val markerLocation = carMarker?.position

            markerLocation?.let {
                // Skips the animation when the position is unchanged, so no zero-length bearing is
                // computed.
                if (it.latitude != point.latitude || it.longitude != point.longitude) {
                    AnimationUtils.animateMarker(
                        currentMarker,
                        point.toLatLng(),
                        computeBearing(it.latitude, it.longitude, point.latitude, point.longitude),
                        duration
                    )
                }
            }
        }
    }

    /**
     * Replaces the place markers: the last place gets the end icon centered on it, and every other
     * place gets an arrow icon at the default anchor. A place without a location is put at 0.0,
     * 0.0. An empty list leaves the existing markers.
     */
    override fun showRoutePoints(points: List<Place>) {
        if (points.isNotEmpty()) {
            clearPlaceMarkers()

            points.forEachIndexed { index, place ->
                places.add(place)

                placeMarkers.add(googleMap?.run {
                    if (index == points.lastIndex) {
                        val options = MarkerOptions()
                            .position(
                                LatLng(
                                    place.location?.latitude ?: 0.0,
                                    place.location?.longitude ?: 0.0
                                )
                            )
                            .icon(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.ic_icn_end, null
                                )?.drawableToBitmapDescriptor()
                            )
                            .anchor(0.5f, 0.5f)

                        addMarker(options)
                    } else {
                        val options = MarkerOptions()
                            .position(
                                LatLng(
                                    place.location?.latitude ?: 0.0,
                                    place.location?.longitude ?: 0.0
                                )
                            )
                            .icon(createMarkerIcon(context, R.drawable.ic_arrow_route, 60))
                        addMarker(options)
                    }
                })
            }
        }
    }

    /**
     * Removes any earlier pin, then adds a centered pin at point; the camera itself does not move.
     */
    override fun moveCamera(point: LocationModel) {
        zoomToFit()
        pinMarker = googleMap?.let { map ->
            map.addMarker(
                MarkerOptions()
                    .icon(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_route_pin, null
                        )?.drawableToBitmapDescriptor()
                    )
                    .anchor(0.5f, 0.5f)
                    .position(LatLng(point.latitude, point.longitude))
            )
        }
    }

    /**
     * Only removes the pin marker.
     */
    override fun zoomToFit() {
        pinMarker?.remove()
    }

    /**
     * Stores the coordinates and moves the camera there at zoom 17.1 through moveCameraToUser.
     */
    override fun setMarkerAt(point: LocationModel, animate: Boolean) {
        latitude = point.latitude
        longitude = point.longitude
        // As in removeMarkers: the idle after this move reaches the listener, so the pin's address follows it.
        mapLoaded = true

        googleMap?.let {
            moveCameraToUser(animate)
        }
    }

    @SuppressLint("MissingPermission")
    override fun clearRoute() {
        // Remembered so setupGoogleMap replays the request if the map isn't ready.
        myLocationRequested = true
        googleMap?.run {
            isMyLocationEnabled = true

            // One-shot: the first fix is stored, the camera jumps there at defaultZoom, and the
            // listener then removes itself.
            setOnMyLocationChangeListener { location ->
                latitude = location.latitude
                longitude = location.longitude

                moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(
                            LatLng(
                                latitude,
                                longitude
                            ), defaultZoom
                        )
                    )
                )

                googleMap?.setOnMyLocationChangeListener(null)
            }
        }
    }

    /**
     * Only removes the overlay polyline from addOverlay.
     */
    override fun resetCamera() {
        encodedPolyline?.let {
            it.remove()
            encodedPolyline = null
        }
    }

    /**
     * Replaces the overlay with the decoded path drawn as one solid line; a non-string argument
     * only clears.
     */
    override fun addOverlay(polyline: Any) {
        hideSelectedUserMarker()
        resetCamera()

        if (polyline is String) {
            val decodePath = PolyUtil.decode(polyline)

            googleMap?.let {
                encodedPolyline = it.addPolyline(
                    PolylineOptions().addAll(decodePath)
                        .width(lineWidth)
                        .color(ContextCompat.getColor(context, R.color.route_progress))
                )
            }
        }
    }

    override fun setCameraChangeListener(cameraChangeListener: MapContainer.CameraChangeListener?) {
        this.cameraChangeListener = cameraChangeListener
    }

    /**
     * Takes effect on the next animateCameraTo or map setup, not on the current icon right away.
     */
    override fun setMarkerColor(color: Int) {
        this.markerColor = color
    }

    /**
     * Pauses the shared RouteAnimator; showCurrentLocation resumes it.
     */
    override fun hideMyLocation() {
        RouteAnimator.getInstance().pauseAnimation()
    }

    override fun showCurrentLocation() {
        RouteAnimator.getInstance().resumeAnimation()
    }

    // Life Cycle

    override fun onStart() {
        (mapView as MapView).onStart()
    }

    /**
     * Must be forwarded before the other lifecycle calls, as MapView requires.
     */
    override fun onCreate(bundle: Bundle?) {
        (mapView as MapView).onCreate(bundle)
    }

    override fun onStop() {
        (mapView as MapView).onStop()
    }

    override fun onDestroy() {
        (mapView as MapView).onDestroy()
    }

    override fun onResume() {
        (mapView as MapView).onResume()
        // Refits the camera to an existing animated route without starting a new animation.
        getRoutePoints()?.apply { fitRouteBounds(this, false) }
    }

    override fun onPause() {
        (mapView as MapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        (mapView as MapView).onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        (mapView as MapView).onLowMemory()
    }

    // Callbacks

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Reached through getMapAsync in initView.
        setupGoogleMap(googleMap)
    }

    /**
     * Replaces the display-size values from initView with this view's actual size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        screenWidth = w
        screenHeight = h
    }

    companion object {
        /**
         * Converts a LocationModel for every marker and polyline position built here.
         */
        fun LocationModel.toLatLng() = LatLng(this.latitude, this.longitude)
    }
}
