// Stand-in: compose foundation's text-classification menu entry under an invented name: the classification and the action's index
// (negative = the classification's own action).
package contextmenu;

public final class TextClassifierItem extends MenuEntry {
    public final android.view.textclassifier.TextClassification classification;
    public final int index;

    public TextClassifierItem(android.view.textclassifier.TextClassification classification, int index) {
        this.classification = classification;
        this.index = index;
    }
}
