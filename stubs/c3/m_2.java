// Stand-in: a compose ui.text.input class under its R8 name, not identified; only its name is used (the config type of
// SubtitleParserFactory's constructor that ignores it).
package c3;

public final class m_2 {
}
