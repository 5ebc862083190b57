// Stand-in: androidx.compose.ui.text.TextStyle under another invented name (SeasonEpisodesContent, HomeWelcomeContent): the type of x2.n0_2.
package app.mapping;

public interface TextStyleSpec {
}
