package fr.lorlerex.wao.services;

/**
 * The web application the services run in, as the application context hands it to them.
 */
public interface WaoWebApplicationContext {

}
