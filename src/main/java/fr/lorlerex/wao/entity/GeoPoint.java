package fr.lorlerex.wao.entity;

/**
 * A named place with its coordinates.
 */
public interface GeoPoint {

    Double getLatitude();

    Double getLongitude();

    String getCode();

    String getName();
}
