// Stand-in: ContentInViewNode's placement state under an invented name (UNPLACED until its parents are placed).
package app.motion;

public enum Placement { UNPLACED, PLACED }
