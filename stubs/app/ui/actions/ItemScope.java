// Stand-in: foundation's LazyItemScope under the name HomeWelcomeContent uses; b0.c_2 (the item content's scope) is one.
package app.ui.actions;

public interface ItemScope {
}
