/*
 * Two-valued enumeration whose constants are YES and NO.
 */
package app.ui2;

public enum YesNo {
    YES,
    NO
}
