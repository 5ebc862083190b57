// Stand-in: ContentInViewNode's BringIntoViewRequestPriorityQueue under an invented name: payload = its MutableVector of requests.
package app.holder;

public final class ValueHolder {
    public Object payload = new app.vector.NodeList();
}
