// Stand-in: compose foundation's TextContextMenuBuilderScope under an invented name: the entries it collects.
package textmenu;

public final class TextMenuScope {
    public final collection.ListenerQueue entries = new collection.ListenerQueue();
}
