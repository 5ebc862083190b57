// Stand-in: Modifier.focusRequester(requester) under the name HomeWelcomeContent uses (attach).
package app.ui.focus;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static m1.m_2 attach(androidx.compose.ui.Modifier modifier, app.focus.FocusHandle requester) {
        return m1.m_2.w(androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(m1.m_2.u(modifier), requester.f));
    }
}
