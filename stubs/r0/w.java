// Stand-in: foundation's SelectionAdjustment (internal) under its R8 name; d = the adjustment ComposeDispatchLambda kind 6 drags with (which one: not identified).
package r0;

public final class w {
    public static final w d = new w();
}
