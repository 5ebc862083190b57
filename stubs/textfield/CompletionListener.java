// Stand-in: compose foundation's keyboard-action path of a single-line field under an invented name: state.lines.isVisible(imeAction)
// = KeyboardActionRunner.runAction (true when the field's keyboard action for it ran).
package textfield;

public final class CompletionListener {
    public final State state;

    public CompletionListener(xa.c_2 runAction) {
        this.state = new State(new Lines(runAction));
    }

    public static final class State {
        public final Lines lines;

        State(Lines lines) {
            this.lines = lines;
        }
    }

    public static final class Lines {
        private final xa.c_2 runAction;

        Lines(xa.c_2 runAction) {
            this.runAction = runAction;
        }

        public boolean isVisible(int imeAction) {
            return Boolean.TRUE.equals(runAction.a(imeAction));
        }
    }
}
