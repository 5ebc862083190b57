// Stand-in: compose foundation's TextLayoutResultProxy (internal) under an invented name: layout = its TextLayoutResult.
package textfield;

public final class SeriesTitleRow {
    public final app.mapping.LayoutLines layout;

    public SeriesTitleRow(app.mapping.LayoutLines layout) {
        this.layout = layout;
    }
}
