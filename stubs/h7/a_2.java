// Stand-in: h7.a_2 = RecyclerView's AdapterHelper.UpdateOp (package-private in recyclerview): a = cmd, b = positionStart, c = itemCount.
package h7;

public class a_2 {
    public int a;
    public int b;
    public int c;

    public a_2() {}

    @Override public String toString() { return "UpdateOp{" + a + "," + b + "c:" + c + "}"; }
}
