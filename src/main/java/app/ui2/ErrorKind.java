/*
 * Three error categories: HTTP forbidden, DNS, and OTHER for the rest.
 */
package app.ui2;

public enum ErrorKind {
    HTTP_FORBIDDEN,
    DNS,
    OTHER;
}
