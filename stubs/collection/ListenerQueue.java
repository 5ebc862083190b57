// Stand-in: androidx.collection MutableObjectList (a list that appends) under an invented name (the text context menu's entries).
package collection;

public class ListenerQueue extends java.util.ArrayList<Object> {
}
