// Stand-in: the widget kind a text classification session is made for (0 edittext, 1 textview), as SuspendTask kind 3 reads it.
package r0;

public enum ClassifierTarget {
    EditText,
    TextView
}
