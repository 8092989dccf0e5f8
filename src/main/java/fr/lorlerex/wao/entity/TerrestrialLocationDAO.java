/*
 * Fixes TerrestrialLocationDAOImpl's type parameter to TerrestrialLocation, adding no members.
 */
package fr.lorlerex.wao.entity;

public class TerrestrialLocationDAO extends TerrestrialLocationDAOImpl<TerrestrialLocation> {
} //TerrestrialLocationDAO
