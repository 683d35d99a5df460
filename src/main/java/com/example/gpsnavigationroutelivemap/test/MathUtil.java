/*
 * Haversine helpers that work in radians, where arcHav undoes hav for angles from 0 to pi.
 */
package com.example.gpsnavigationroutelivemap.test;

public final class MathUtil {
    public static final MathUtil INSTANCE = new MathUtil();

    private MathUtil() {
    }

    private final double hav(double x) {
        double sinHav = Math.sin(x / (double) 2);
        return sinHav * sinHav;
    }

    public final double arcHav(double x) {
        return Math.asin(Math.sqrt(x)) * (double) 2;
    }

    /**
     * Returns the haversine of the central angle between two points from both latitudes and their
     * longitude difference; arcHav of the result gives that angle.
     */
    public final double havDistance(double lat1, double lat2, double lon) {
        return hav(lat1 - lat2) + Math.cos(lat2) * (Math.cos(lat1) * hav(lon));
    }
}
