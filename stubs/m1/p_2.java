// Stand-in: androidx.compose.ui.Modifier under its obfuscated name (m1.p_2); d = then. Values are m1.m_2 wrappers.
package m1;

import androidx.compose.ui.Modifier;

public interface p_2 extends Modifier {
    @Override
    m_2 then(Modifier other);

    default m_2 d(Modifier other) {
        return then(other);
    }
}
