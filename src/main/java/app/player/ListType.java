/*
 * Two list kinds: USER has ordinal 0 and FULL_LIST has ordinal 1.
 */
package app.player;

public enum ListType {
    USER,
    FULL_LIST;

}
