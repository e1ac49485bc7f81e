/*
 * Holds the base address shared by REST requests.
 */
package gps.sunmanagment.com.sunmanagment.com.sunmoffices.app.util;

public class RestUtil {

    public static final String URL_restPrefix = "https://www.rest-host.example/";
}
