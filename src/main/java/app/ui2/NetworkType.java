/*
 * Lists the values WIFI, ETHERNET and NONE; the enum has no fields or methods.
 */
package app.ui2;

public enum NetworkType {
    WIFI,
    ETHERNET,
    NONE
}
