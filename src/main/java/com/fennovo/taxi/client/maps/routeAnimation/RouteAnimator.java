/*
 * Draws a route on a GoogleMap as two polylines of equal width and loops an animation over them.
 * First, a foreground line grows point by point along the route while the background line holds
 * only the start point. The background then takes the drawn points, and the foreground is trimmed
 * from its start until empty. Next, the full route fades from the background colour to the
 * foreground colour, and trimming starts again. The three animators chain through their end
 * listeners, so the loop keeps running until clearPolyline detaches them.
 */
package com.fennovo.taxi.client.maps.routeAnimation;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class RouteAnimator {
    /**
     * Created lazily on the first getInstance call; every caller then shares this one set of
     * polylines and animators.
     */
    private static RouteAnimator routeAnimator = null;
    private List<LatLng> routePoints;
    private Polyline backgroundPolyline;
    private Polyline foregroundPolyline;
    private ObjectAnimator foregroundRouteAnimator;
    private ValueAnimator percentageCompletion;
    private ValueAnimator colorAnimation;

    private RouteAnimator() {
    }

    public static RouteAnimator getInstance() {
        if (routeAnimator == null) {
            routeAnimator = new RouteAnimator();
        }
        return routeAnimator;
    }

    /**
     * Listeners are removed before end() because end() fires onAnimationEnd, which would otherwise
     * start the next animator in the chain. The polylines are then taken off the map and the route
     * is forgotten.
     */
    public void clearPolyline() {
        if (percentageCompletion != null) {
            percentageCompletion.removeAllListeners();
            percentageCompletion.removeAllUpdateListeners();
            percentageCompletion.end();
            percentageCompletion.cancel();
        }
        if (colorAnimation != null) {
            colorAnimation.removeAllListeners();
            colorAnimation.removeAllUpdateListeners();
            colorAnimation.end();
            colorAnimation.cancel();
        }
        if (foregroundRouteAnimator != null) {
            foregroundRouteAnimator.removeAllListeners();
            foregroundRouteAnimator.end();
            foregroundRouteAnimator.cancel();
        }

        if (backgroundPolyline != null) {
            backgroundPolyline.remove();
            backgroundPolyline = null;
        }
        if (foregroundPolyline != null) {
            foregroundPolyline.remove();
            foregroundPolyline = null;
        }
        routePoints = null;
    }

    /**
     * Replaces any route already running. polylinePoints must hold at least one point, because
     * both lines start from its first entry and an empty list throws.
     */
    public void createAnimation(GoogleMap mMap, List<LatLng> polylinePoints, final Float polyline_width, final int background_color,
                                final int foreground_color) {
        clearPolyline();
        this.routePoints = polylinePoints;
        backgroundPolyline = mMap.addPolyline(new PolylineOptions()
                .add(polylinePoints.get(0))
                .color(background_color)
                .width(polyline_width));
        foregroundPolyline = mMap.addPolyline(new PolylineOptions()
                .add(polylinePoints.get(0))
                .color(foreground_color)
                .width(polyline_width));
        // Runs from 0 to 1000 over 2000 ms; the value is the per-mille share of the route to cut
        // from its start.
        percentageCompletion = ValueAnimator.ofFloat(0, 1000);
        percentageCompletion.setDuration(2000);
        percentageCompletion.setInterpolator(new LinearInterpolator());

        // Trims the leading share of the route so the foreground line shrinks towards the end
        percentageCompletion.addUpdateListener(animation -> {
            List<LatLng> points = backgroundPolyline.getPoints();
            // For 200 points at value 250, this gives round(200 * 250 / 1000) = 50, so the
            // foreground shows points 50 through 199.
            int percentValue = Math.round(points.size() * (float) animation.getAnimatedValue() / 1000);
            points.subList(0, percentValue).clear();

            foregroundPolyline.setPoints(points);
        });
        percentageCompletion.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the whole route back on the foreground line in the background colour, so
                // the following fade starts from a line that matches the background.
                foregroundPolyline.setColor(background_color);
                foregroundPolyline.setPoints(backgroundPolyline.getPoints());
                backgroundPolyline.setPoints(backgroundPolyline.getPoints());
                colorAnimation.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Created after the trim listener that starts it, which works because trimming only begins
        // once the growth animation has ended.
        colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), background_color, foreground_color);
        colorAnimation.setInterpolator(new LinearInterpolator());
        colorAnimation.setDuration(666);
        colorAnimation.addUpdateListener(animation -> foregroundPolyline.setColor((Integer) animation.getAnimatedValue()));
        colorAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes the loop: after each fade the trim runs again, and only clearPolyline
                // breaks this cycle.
                percentageCompletion.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Drives setRouteIncreaseForward through the "routeIncreaseForward" property
        foregroundRouteAnimator = ObjectAnimator.ofObject(this, "routeIncreaseForward",
                new RouteEvaluator(), routePoints.toArray());
        foregroundRouteAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        foregroundRouteAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hands the fully drawn route to the background line, because the trim phase reads
                // its points from there.
                backgroundPolyline.setPoints(foregroundPolyline.getPoints());
                percentageCompletion.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // Growth lasts 1333 ms with acceleration and then deceleration, unlike the linear trim and
        // fade.
        foregroundRouteAnimator.setDuration(1333);
        foregroundRouteAnimator.start();
    }

    /**
     * Null before the first createAnimation call and after clearPolyline.
     */
    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    public void pauseAnimation() {
        if (percentageCompletion != null) {
            percentageCompletion.pause();
        }
        if (colorAnimation != null) {
            colorAnimation.pause();
        }
        if (foregroundRouteAnimator != null) {
            foregroundRouteAnimator.pause();
        }
    }

    public void resumeAnimation() {
        if (percentageCompletion != null) {
            percentageCompletion.resume();
        }
        if (colorAnimation != null) {
            colorAnimation.resume();
        }
        if (foregroundRouteAnimator != null) {
            foregroundRouteAnimator.resume();
        }
    }

    /**
     * ObjectAnimator finds this method by reflection, so its public name and LatLng parameter must
     * match the property. Each frame appends the evaluated point to the foreground line.
     */
    public void setRouteIncreaseForward(LatLng newLatLng) {
        List<LatLng> points = foregroundPolyline.getPoints();
        points.add(newLatLng);
        foregroundPolyline.setPoints(points);
    }
}
