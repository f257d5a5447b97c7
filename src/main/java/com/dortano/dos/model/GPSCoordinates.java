/*
 * Holds a latitude and longitude pair as floats. Both constructors take latitude first and set
 * both fields, so the -1 defaults are always replaced.
 */
package com.dortano.dos.model;

public class GPSCoordinates {
    public float longitude = -1;
    public float latitude = -1;

    public GPSCoordinates(float latitude, float longitude){
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public GPSCoordinates(double latitude, double longitude){
        // Narrowing to float keeps about seven significant digits.
        this.longitude = (float) longitude;
        this.latitude = (float) latitude;
    }

    @Override
    public String toString() {
        return "GPSCoordinates{" +
                "longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

}
