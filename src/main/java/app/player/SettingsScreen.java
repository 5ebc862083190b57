/*
 * Builds a settings screen as static UI functions that take a v0.f0_2 composer and a changed
 * bitmask, plus helpers that turn license, codec and language values into strings or string
 * resources. SettingsContent holds the selected category and an integer scroll request, draws the
 * CategoryTabs sidebar and a scrolling column, and picks one section function from the category's
 * ordinal. Sections read their starting values from app.db.AppPreferences.prefs into holders and
 * write changes back through PreferenceSaveAction-style objects, direct edits or caller callbacks.
 * Functions that open with composer.d0 guard their body with composer.T and end by setting field d
 * of the non-null scope from composer.t() to an object built from their own arguments.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodecInfo;
import android.os.Build;

import n2.AndroidCompositionLocals_androidKt;

import com.gartatix.player.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members; nothing reads instance state, so callers use the class name directly.
 */
abstract public class SettingsScreen {
    /**
     * Fit names offered by PlaybackSection, in display order; each becomes a pair whose key and
     * label are the same string, so the button text is the stored value itself. The incoming
     * videoFit is upper-cased with Locale.US before it is passed as the selected key, so a stored
     * "zoom" still marks ZOOM.
     */
    public static final List VideoFitModes = ka.c_2.O(new String[]{"FIT", "FILL", "ZOOM"});
    /**
     * Width handed to z.b_2.B for the CategoryTabs sidebar in SettingsContent; the content column
     * takes the rest of the row through its weight of 1.
     */
    public static final float PanelWidth = 260;
    public static final float PanelHeight = 190;
    /**
     * Passed to z.b_2.x in SectionDivider as the divider's size.
     */
    public static final float ItemSpacing = 22;


    public static final void AboutSection(m1.p_2 modifier, xa.c_2 onNavigate, v0.f0_2 composer, int changed) {
        composer.d0(-1118875312);
        int dirty;
        // Parameters own three-bit slots in changed and dirty: slot 0 is bits 1–3 (mask 6 tests
        // bits 1–2), slot 1 is bits 4–6 (mask 0x30). When the caller left a slot at zero it is
        // filled here: 4 when composer.f(modifier) is true, else 2; for slot 1, 32 or 16 from
        // composer.h(onNavigate).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(onNavigate) ? 32 : 16) : dirty;
        // The second argument is false only when bit 0 is clear and both slots hold their low
        // value: dirty1 = 18 (2 | 16) gives 18 & 0x13 = 18, so the else branch with composer.W()
        // can run; 36 (4 | 32) gives 0, so the content is drawn.
        if (composer.T(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            String product = ka.f_2.H(R.string.settings_about_product, composer);
            x2.n0_2 titleStyle = app.theme.Typography.title;
            y7.t0_2.b(product, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 65530);
            float extraSmall = app.theme.Dimens.extraSmall;
            m1.m_2 base = m1.m_2.L;
            String tagline = z4.z_2.b(base, extraSmall, composer, R.string.settings_about_tagline, composer);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            y7.t0_2.b(tagline, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65530);
            InfoRow(z4.z_2.b(base, app.theme.Dimens.medium, composer, R.string.settings_app_version, composer),
                    ka.f_2.I(R.string.settings_about_version, new Object[]{"1.0.0-beta.12"}, composer), composer, 0);
            String copyright = ka.f_2.H(R.string.settings_about_copyright, composer);
            x2.n0_2 captionStyle = app.theme.Typography.caption;
            y7.t0_2.b(copyright, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, captionStyle, composer, 0, 0, 65530);
            // The same two URL tests are repeated before each button and before the source button,
            // so they decide layout in four places; change them together.
            boolean hasWebsite = xb.d_2.x0("https://www.player.example/");
            // Each composer.Q() result is compared with this marker; a match makes the code build
            // a new object and pass it to composer.m0, otherwise the returned object is used as
            // is.
            Object empty = v0.j_2.a;
            if (!hasWebsite && !xb.d_2.x0("https://www.player.example/support")) {
                // Each side of this if opens with composer.b0 and its own constant and closes with
                // composer.p(false), even when it draws nothing; any new branch needs the same
                // balanced pair.
                composer.b0(828562962);
                composer.p(false);
            } else {
                composer.b0(827794162);
                // Spacing above the button row, drawn only when at least one of the two buttons
                // will be shown.
                z.b_2.d(z.b_2.m(base, app.theme.Dimens.large), composer);
                z.a_2 start = z.h_2.a;
                z.n0_2 rowPolicy = z.m0_2.a(z.h_2.g(app.theme.Dimens.small), m1.b_2.U, composer, 0);
                // Node emission sequence: the layout policy, the locals from composer.l(),
                // Long.hashCode(composer.T) and the modifier from m1.a_2.c are applied in this
                // order through the m2.f_2 setters, with composer.S choosing
                // composer.k(nodeFactory) over composer.p0(). The node stays open until
                // composer.p(true) after the buttons.
                int compositeKey = Long.hashCode(composer.T);
                v0.i1_2 locals = composer.l();
                m1.p_2 rowModifier = m1.a_2.c(base, composer);
                m2.g_2.d.getClass();
                m2.z_2 nodeFactory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(rowPolicy, composer, m2.f_2.e);
                v0.p_2.F(locals, composer, m2.f_2.d);
                v0.p_2.F(compositeKey, composer, m2.f_2.f);
                v0.p_2.B(composer, m2.f_2.g);
                v0.p_2.F(rowModifier, composer, m2.f_2.c);
                if (xb.d_2.x0("https://www.player.example/")) {
                    composer.b0(-984553111);
                    String websiteLabel = ka.f_2.H(R.string.settings_website, composer);
                    // Slot 1 reads 32 when composer.h(onNavigate) was true or the caller passed
                    // 32; then the stored lambda is replaced so it captures the current
                    // onNavigate. With 16 the old lambda is kept.
                    int callbackChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                    Object onWebsite = composer.Q();
                    if (callbackChanged != 0 || onWebsite == empty) {
                        onWebsite = (xa.a_2) () -> onNavigate.a("https://www.player.example/");
                        composer.m0(onWebsite);
                    }
                    // dirty1 << 6 & 0x380 moves the modifier's slot 0 bits into slot 2, the
                    // position of the third argument: a slot value of 4 becomes 256.
                    app.widgets.Widgets.OutlinedButton(websiteLabel, (xa.a_2) onWebsite, modifier, false, composer, dirty1 << 6 & 0x380, 8);
                    composer.p(false);
                } else {
                    composer.b0(-984345101);
                    composer.p(false);
                }
                if (xb.d_2.x0("https://www.player.example/support")) {
                    composer.b0(-984261587);
                    String supportLabel = ka.f_2.H(R.string.settings_support, composer);
                    // The caller's modifier goes to this button only when no website button
                    // precedes it; otherwise base. Its changed argument is 0 because the modifier
                    // passed may not be the one tracked in slot 0.
                    m1.p_2 supportModifier = !xb.d_2.x0("https://www.player.example/") ? modifier : base;
                    int callbackChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                    Object onSupport = composer.Q();
                    if (callbackChanged != 0 || onSupport == empty) {
                        onSupport = (xa.a_2) () -> onNavigate.a("https://www.player.example/support");
                        composer.m0(onSupport);
                    }
                    app.widgets.Widgets.OutlinedButton(supportLabel, (xa.a_2) onSupport, supportModifier, false, composer, 0, 8);
                    composer.p(false);
                } else {
                    composer.b0(-983995917);
                    composer.p(false);
                }
                // Closes the row node, then the b0 group opened for the button branch.
                composer.p(true);
                composer.p(false);
            }
            // Reuses the first My List disclaimer string on this page.
            String disclaimer = z4.z_2.b(base, app.theme.Dimens.large, composer, R.string.my_list_disclaimer_primary, composer);
            long secondaryColor = app.theme.ThemeColors.textSecondary();
            m1.p_2 sourceModifier = base;
            // Zero used as the unchanged value in the sourceChanged test below.
            int notChanged = 0;
            y7.t0_2.b(disclaimer, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            float small = app.theme.Dimens.small;
            // The attribution resource is followed by a newline and a fixed library and license
            // line, drawn together as one caption.
            y7.t0_2.b(z4.z_2.b(base, small, composer, R.string.settings_about_attributions, composer)
                    + "\nFFmpeg 6.1.6 \u00b7 LGPL 2.1+ \u00b7 AndroidX Media3 \u00b7 Apache 2.0", null,
                    app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 0, 0, 65530);
            // sourceModifier is still base here, so this spacer never takes the caller's modifier;
            // only the source button below can.
            z.b_2.d(z.b_2.m(sourceModifier, small), composer);
            // Without website or support buttons, the source button takes the section's modifier.
            if (!xb.d_2.x0("https://www.player.example/") && !xb.d_2.x0("https://www.player.example/support")) {
                sourceModifier = modifier;
            }
            // Same slot 1 test as the other buttons: 32 rebuilds the source lambda with the
            // current onNavigate.
            int sourceChanged = (dirty1 & 0x70) == 32 ? 1 : notChanged;
            Object onSource = composer.Q();
            if (sourceChanged != 0 || onSource == empty) {
                onSource = (xa.a_2) () -> onNavigate.a(""); // the source link's URL is not in the sources: left blank
                composer.m0(onSource);
            }
            // changed 6 fills slot 0 with both bits because the label is a literal.
            app.widgets.Widgets.OutlinedButton("FFmpeg \u00b7 LGPL \u00b7 Source", (xa.a_2) onSource, sourceModifier, false, composer, 6, 8);
        } else {
            composer.W();
        }
        // ComposeUpdateWrapper is the re-run object of four sections in this class; with their own
        // modifier, callback and original changed they pass 2 (About), 0 (Privacy), 1 (Language)
        // and 3 (Theme) as the last argument.
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeUpdateWrapper(modifier, onNavigate, changed, 2);
        }
    }

    /**
     * Shows one ThemeModeOption each for AUTOMATIC, DARK and SOFT, marking the one held in
     * modeState. The start mode comes from the theme_mode preference; choosing an option runs a
     * ThemeSelector built from the preferences, onThemeChanged and modeState, with kind 0, 1 or 2
     * in option order.
     */
    public static final void ThemeSection(m1.p_2 modifier, xa.c_2 onThemeChanged, v0.f0_2 composer, int changed) {
        composer.d0(-1971204925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onThemeChanged) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            // AppPreferences is built from this Context only when the slot returns the marker;
            // otherwise the stored instance is reused.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object stored = composer.Q();
            Object empty = v0.j_2.a;
            if (stored == empty) {
                stored = new app.db.AppPreferences(context);
                composer.m0(stored);
            }
            app.db.AppPreferences appPreferences = (app.db.AppPreferences) stored;
            Object storedMode = composer.Q();
            // Only a marker result triggers the preference read; otherwise the holder returned by
            // composer.Q() is used and its current value wins over theme_mode.
            if (storedMode == empty) {
                String string = appPreferences.prefs.getString("theme_mode", "DARK");
                String key = string != null ? string : "DARK";
                // The stored name (BaseDao.themeName) back to its mode; an unknown name reads as DARK.
                app.theme.ThemeMode mode = app.theme.ThemeMode.DARK;
                // The loop keeps the last matching constant, and enum names are unique, so at most
                // one matches. Example: "SOFT" gives SOFT, while "soft" matches nothing and stays
                // DARK because equals is case-sensitive.
                for (app.theme.ThemeMode m : app.theme.ThemeMode.values()) if (m.name().equals(key)) mode = m;
                storedMode = v0.p_2.y(mode);
                composer.m0(storedMode);
            }
            v0.v0_2 modeState = (v0.v0_2) storedMode;
            SectionNote(ka.f_2.H(R.string.settings_appearance_help, composer), composer, 0);
            float large = app.theme.Dimens.large;
            m1.m_2 base = m1.m_2.L;
            z.b_2.d(z.b_2.m(base, large), composer);
            // The effect object is rebuilt when composer.f(scrollState) is true and is passed to
            // v0.p_2.i together with the current mode; SectionScrollEffect kind 1 receives the
            // scroll state and modeState.
            t.y1_2 scrollState = t.n_2.t(composer);
            app.theme.ThemeMode current = (app.theme.ThemeMode) modeState.getValue();
            boolean scrollChanged = composer.f(scrollState);
            Object scrollEffect = composer.Q();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new SectionScrollEffect(scrollState, modeState, null, 1);
                composer.m0(scrollEffect);
            }
            v0.p_2.i(current, composer, (xa.e_2) scrollEffect);
            // The options row scrolls with the same scrollState that the effect receives.
            m1.p_2 scrollModifier = t.n_2.u(base, scrollState, false);
            z.a_2 start = z.h_2.a;
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.g(app.theme.Dimens.medium), m1.b_2.U, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 rowModifier = m1.a_2.c(scrollModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, m2.f_2.e);
            v0.p_2.F(locals, composer, m2.f_2.d);
            v0.p_2.F(compositeKey, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(rowModifier, composer, m2.f_2.c);
            String autoTitle = ka.f_2.H(R.string.theme_mode_auto, composer);
            String autoHelp = ka.f_2.H(R.string.theme_mode_auto_help, composer);
            app.theme.ThemeMode autoCurrent = (app.theme.ThemeMode) modeState.getValue();
            app.theme.ThemeMode autoMode = app.theme.ThemeMode.AUTOMATIC;
            boolean autoSelected;
            if (autoCurrent == autoMode) {
                autoSelected = true;
            } else {
                autoSelected = false;
            }
            // An option's lambda is replaced when composer.h(appPreferences) is true or slot 1
            // reads 32 (onThemeChanged); the three options use the same test, so they are rebuilt
            // together.
            boolean prefsChanged = composer.h(appPreferences);
            int callbackBits = dirty & 0x70;
            boolean autoChanged = prefsChanged | callbackBits == 32;
            Object onAuto = composer.Q();
            if (autoChanged || onAuto == empty) {
                onAuto = new ThemeSelector(appPreferences, onThemeChanged, modeState, 0);
                composer.m0(onAuto);
            }
            // dirty & 0xe forwards the modifier's slot; 0x30 fills slot 1 with both bits for the
            // enum constant. Only this first option gets the caller's modifier; the other two pass
            // null with defaults 1.
            ThemeModeOption(modifier, autoMode, autoTitle, autoHelp, autoSelected, (xa.a_2) onAuto, composer,
                    dirty & 0xe | 0x30, 0);
            String darkTitle = ka.f_2.H(R.string.theme_mode_dark, composer);
            String darkHelp = ka.f_2.H(R.string.theme_mode_dark_help, composer);
            app.theme.ThemeMode darkCurrent = (app.theme.ThemeMode) modeState.getValue();
            app.theme.ThemeMode darkMode = app.theme.ThemeMode.DARK;
            boolean darkSelected = darkCurrent == darkMode;
            boolean darkChanged = composer.h(appPreferences) | callbackBits == 32;
            Object onDark = composer.Q();
            if (darkChanged || onDark == empty) {
                onDark = new ThemeSelector(appPreferences, onThemeChanged, modeState, 1);
                composer.m0(onDark);
            }
            ThemeModeOption(null, darkMode, darkTitle, darkHelp, darkSelected, (xa.a_2) onDark, composer, 48, 1);
            String softTitle = ka.f_2.H(R.string.theme_mode_soft, composer);
            String softHelp = ka.f_2.H(R.string.theme_mode_soft_help, composer);
            app.theme.ThemeMode softCurrent = (app.theme.ThemeMode) modeState.getValue();
            app.theme.ThemeMode softMode = app.theme.ThemeMode.SOFT;
            boolean softSelected = softCurrent == softMode;
            boolean softChanged = composer.h(appPreferences) | callbackBits == 32;
            Object onSoft = composer.Q();
            if (softChanged || onSoft == empty) {
                onSoft = new ThemeSelector(appPreferences, onThemeChanged, modeState, 2);
                composer.m0(onSoft);
            }
            ThemeModeOption(null, softMode, softTitle, softHelp, softSelected, (xa.a_2) onSoft, composer, 48, 1);
            // Closes the scrolling row node; the three options are its children.
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeUpdateWrapper(modifier, onThemeChanged, changed, 3);
        }
    }

    /**
     * Draws one divider from a modifier chain built on ItemSpacing, the given color and
     * ThemeColors.outline() through t1.s_2.c with 0.7F, each paired with f0.f_2.a(Dimens.small),
     * and hands it to z.n_2.a.
     */
    public static final void SectionDivider(long color, v0.f0_2 composer, int changed) {
        composer.d0(-1465916887);
        // No (changed & 6) test here: composer.e(color) is always called and its 4 or 2 is OR-ed
        // onto whatever the caller passed.
        int dirty = (composer.e(color) ? 4 : 2) | changed;
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            m1.p_2 sized = z.b_2.x(m1.m_2.L, ItemSpacing);
            float radius = app.theme.Dimens.small;
            z.n_2.a(t.n_2.i(t.n_2.f(sized, color, f0.f_2.a(radius)), 1,
                    t1.s_2.c(app.theme.ThemeColors.outline(), 0.7F), f0.f_2.a(radius)), composer, 0);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // ProgressContent receives the original changed and the color.
            scope.d = new ProgressContent(changed, color);
        }
    }

    /**
     * Shows cloud status, license state, app version, Android version and device model rows, then
     * a button whose DiagnosticReport fills reportState. While reportState holds a string, it is
     * drawn in a tinted box followed by a local-only note. The slot order in changed is modifier,
     * licenseStatus, cloudReachable, a constant false, onRefresh, which differs from the parameter
     * order.
     */
    public static final void DiagnosticsSection(int changed, String licenseStatus, m1.p_2 modifier,
            v0.f0_2 composer, xa.a_2 onRefresh, boolean cloudReachable) {
        composer.d0(-1041547091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(licenseStatus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(cloudReachable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onRefresh) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of slots 0–4; 9362 is the all-low pattern 2 | 16 |
        // 128 | 1024 | 8192.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object stored = composer.Q();
            Object empty = v0.j_2.a;
            // reportState starts null, which keeps the report box hidden until a report is set.
            if (stored == empty) {
                stored = v0.p_2.y(null);
                composer.m0(stored);
            }
            v0.v0_2 reportState = (v0.v0_2) stored;
            String cloudLabel = ka.f_2.H(R.string.settings_cloud_status, composer);
            int groupKey;
            int statusRes;
            // The group constant and the string resource are chosen together and both go to
            // z4.z_2.c, so each cloud state has its own pair.
            if (cloudReachable) {
                groupKey = -1885283284;
                statusRes = R.string.settings_cloud_connected;
            } else {
                groupKey = -1885204978;
                statusRes = R.string.settings_cloud_offline;
            }
            InfoRow(cloudLabel, z4.z_2.c(composer, groupKey, statusRes, composer, false), composer, 0);
            // licenseStateLabel turns the raw status into a string resource; an unknown status
            // shows status_inactive.
            InfoRow(ka.f_2.H(R.string.settings_license_state, composer),
                    ka.f_2.H(licenseStateLabel(licenseStatus), composer), composer, 0);
            // 48 fills slot 1 with both bits because the version value is a literal.
            InfoRow(ka.f_2.H(R.string.settings_app_version, composer), "1.0.0-beta.12", composer, 48);
            String androidLabel = ka.f_2.H(R.string.settings_android_version, composer);
            String release = Build.VERSION.RELEASE;
            // Build.VERSION.SDK_INT, turned into text, stands in when RELEASE is null.
            InfoRow(androidLabel, release == null ? String.valueOf(Build.VERSION.SDK_INT) : release, composer, 0);
            String modelLabel = ka.f_2.H(R.string.settings_device_model, composer);
            String model = Build.MODEL;
            InfoRow(modelLabel, model == null ? "" : model, composer, 0);
            float medium = app.theme.Dimens.medium;
            m1.m_2 base = m1.m_2.L;
            SectionNote(z4.z_2.b(base, medium, composer, R.string.settings_diagnostics_help, composer), composer, 0);
            float small = app.theme.Dimens.small;
            String generateLabel = z4.z_2.b(base, small, composer, R.string.settings_generate_diagnostics, composer);
            // The report lambda is rebuilt when licenseStatus's slot reads 32 or cloudReachable's
            // slot reads 256, so a new DiagnosticReport captures the current status and
            // reachability.
            int generateChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onGenerate = composer.Q();
            if (generateChanged != 0 || onGenerate == empty) {
                onGenerate = new DiagnosticReport(licenseStatus, reportState, cloudReachable);
                composer.m0(onGenerate);
            }
            // Same slot move as in AboutSection: the modifier's slot 0 bits go to slot 2, the
            // third argument.
            app.widgets.Widgets.OutlinedButton(generateLabel, (xa.a_2) onGenerate, modifier, false, composer, dirty << 6 & 0x380, 8);
            // A null report emits an empty b0 group; a string adds the box and the note.
            String report = (String) reportState.getValue();
            if (report == null) {
                composer.b0(-1883479240);
                composer.p(false);
            } else {
                composer.b0(-1883479239);
                z.b_2.d(z.b_2.m(base, medium), composer);
                m1.p_2 boxModifier = z.b_2.r(t.n_2.f(z.b_2.i(base, 1.0F),
                        t1.s_2.c(app.theme.ThemeColors.surface(), 0.65F), f0.f_2.a(app.theme.Dimens.medium)), medium);
                k2.n0_2 boxPolicy = z.n_2.d(m1.b_2.L, false);
                int compositeKey = Long.hashCode(composer.T);
                v0.i1_2 locals = composer.l();
                m1.p_2 materialized = m1.a_2.c(boxModifier, composer);
                m2.g_2.d.getClass();
                m2.z_2 nodeFactory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(boxPolicy, composer, m2.f_2.e);
                v0.p_2.F(locals, composer, m2.f_2.d);
                v0.p_2.F(compositeKey, composer, m2.f_2.f);
                v0.p_2.B(composer, m2.f_2.g);
                v0.p_2.F(materialized, composer, m2.f_2.c);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(report, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, 0, 0, 65530);
                // Closes the box node before the local-only caption, which is therefore drawn
                // outside the box.
                composer.p(true);
                z.b_2.d(z.b_2.m(base, small), composer);
                y7.t0_2.b(ka.f_2.H(R.string.settings_diagnostics_local_only, composer), null,
                        app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 0, 0, 65530);
                composer.p(false);
            }
            composer.b0(-1882498027);
            composer.p(false);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // ComposeActionHandler gets the modifier through m1.m_2.w, licenseStatus,
            // cloudReachable, onRefresh and the original changed; onRefresh passes through when it
            // already implements functions.Action, otherwise it is wrapped so invoke() returns
            // onRefresh.c().
            scope.d = new app.ui2.ComposeActionHandler((ui.Modifier3) m1.m_2.w(modifier), licenseStatus, cloudReachable,
                    onRefresh instanceof functions.Action ? (functions.Action) onRefresh : new functions.Action() {
                        @Override
                        public Object invoke() {
                            return onRefresh.c();
                        }
                    }, changed);
        }
    }

    /**
     * Lets the user choose an app language from languageOptions filtered to
     * SupportedLanguages.TAGS. A choice updates the on-screen state, saves language_tag, leaves
     * the tag in LanguageSwitch.pendingTag and then calls onLanguageChanged, whose return value
     * the lambda passes back.
     */
    public static final void LanguageSection(m1.p_2 modifier, xa.c_2 onLanguageChanged, v0.f0_2 composer,
            int changed) {
        // Read before composer.d0 here, unlike the other sections; it is the same marker either
        // way.
        Object empty = v0.j_2.a;
        composer.d0(931293495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onLanguageChanged) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object stored = composer.Q();
            if (stored == empty) {
                stored = new app.db.AppPreferences(context);
                composer.m0(stored);
            }
            app.db.AppPreferences appPreferences = (app.db.AppPreferences) stored;
            // A pending tag is consumed once and takes precedence over the saved one.
            Object pending = composer.Q();
            if (pending == empty) {
                // The selection lambda below sets LanguageSwitch.pendingTag, so a new composition
                // of this section picks the chosen tag up here and clears it; a later read sees
                // null and falls back to language_tag.
                pending = LanguageSwitch.pendingTag;
                LanguageSwitch.pendingTag = null;
                composer.m0(pending);
            }
            String tag = (String) pending;
            Object storedTag = composer.Q();
            // When a pending tag exists the language_tag preference is not read at all; both
            // sources end in the one holder, languageState.
            if (storedTag == empty) {
                if (tag == null) {
                    // Default "auto" when the key is missing; the null check turns a null result
                    // into "auto" as well.
                    tag = appPreferences.prefs.getString("language_tag", "auto");
                    if (tag == null) {
                        tag = "auto";
                    }
                }
                storedTag = v0.p_2.y(tag);
                composer.m0(storedTag);
            }
            v0.v0_2 languageState = (v0.v0_2) storedTag;
            SectionNote(ka.f_2.H(R.string.settings_language_help, composer), composer, 0);
            String title = z4.z_2.b(m1.m_2.L, app.theme.Dimens.large, composer, R.string.settings_cat_language, composer);
            Iterable options = languageOptions(composer);
            ArrayList supported = new ArrayList<>();
            // Keeps the original order and drops options whose tag is not in TAGS. Example: if
            // TAGS held "auto", "es" and "en", the nine pairs would shrink to those three.
            for (Object option : options) {
                kotlin.Pair pair = (kotlin.Pair) option;
                if (m9.SupportedLanguages.TAGS.contains(pair.getFirst())) {
                    supported.add(option);
                }
            }
            String selected = (String) languageState.getValue();
            // Rebuilt when composer.h(appPreferences) is true or onLanguageChanged's slot reads
            // 32.
            boolean callbackChanged = composer.h(appPreferences) | (dirty & 0x70) == 32;
            Object onSelect = composer.Q();
            if (callbackChanged || onSelect == empty) {
                onSelect = (xa.c_2) chosen -> {
                    // Shown at once, stored as language_tag, held for the recreate, then handed on.
                    String chosenTag = (String) chosen;
                    languageState.setValue(chosenTag);
                    // apply() on SharedPreferences.Editor writes asynchronously; the pending tag
                    // is set right after it, before onLanguageChanged runs.
                    appPreferences.prefs.edit().putString("language_tag", chosenTag).apply();
                    LanguageSwitch.pendingTag = chosenTag;
                    return onLanguageChanged.a(chosenTag);
                };
                composer.m0(onSelect);
            }
            // dirty & 0xe forwards the modifier's slot; in defaults 96 bit 0 is clear, so the
            // modifier is used as given, and bit 5 (0x20) makes ChoiceGroup treat the note as
            // absent.
            ChoiceGroup(modifier, title, supported, selected, (xa.c_2) onSelect, null, 0, composer, dirty & 0xe, 96);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeUpdateWrapper(modifier, onLanguageChanged, changed, 1);
        }
    }

    /**
     * Shows a title and, below it, either an open-link button that passes url to onOpenUrl or a
     * muted pending caption. The caller's modifier, or base when defaults bit 0 is set, goes to
     * the button only; the column itself uses base.
     */
    public static final void LinkRow(m1.p_2 modifier, String title, String url, xa.c_2 onOpenUrl,
            v0.f0_2 composer, int changed, int defaults) {
        composer.d0(-915298818);
        int defaultModifier = defaults & 1;
        int dirty;
        m1.p_2 rowModifier;
        // defaults bit 0 means no modifier was supplied: slot 0 is forced to 6 so it reads as
        // unchanged, and base is put in place inside the body.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(url) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenUrl) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low bits of slots 0–3 (modifier, title, url, onOpenUrl); 1170
        // is 2 | 16 | 128 | 1024.
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            m1.m_2 base = m1.m_2.L;
            if (defaultModifier != 0) {
                rowModifier = base;
            }
            // Blank or placeholder URLs are shown as not yet available.
            int hasLink = !eb.j_2.N0(url) && !eb.j_2.B0(url, "invalid.example", false) ? 1 : 0;
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 materialized = m1.a_2.c(base, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, m2.f_2.e);
            v0.p_2.F(locals, composer, m2.f_2.d);
            v0.p_2.F(compositeKey, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialized, composer, m2.f_2.c);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            // dirty >> 3 & 0xe moves the title's slot 1 bits into slot 0, the text's own position:
            // 32 becomes 4.
            y7.t0_2.b(title, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            z.b_2.d(z.b_2.m(base, app.theme.Dimens.extraSmall), composer);
            if (hasLink != 0) {
                composer.b0(594435807);
                String openLabel = ka.f_2.H(R.string.settings_open_link, composer);
                // The click lambda captures both url and onOpenUrl, so it is rebuilt when url's
                // slot reads 256 or the callback's slot reads 2048.
                int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
                Object onClick = composer.Q();
                if (clickChanged != 0 || onClick == v0.j_2.a) {
                    onClick = (xa.a_2) () -> onOpenUrl.a(url);
                    composer.m0(onClick);
                }
                app.widgets.Widgets.OutlinedButton(openLabel, (xa.a_2) onClick, rowModifier, false, composer, dirty << 6 & 0x380, 8);
                composer.p(false);
            } else {
                composer.b0(594650823);
                String pendingLabel = ka.f_2.H(R.string.settings_url_pending, composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(pendingLabel, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, captionStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // The re-run object gets rowModifier as it stands after this pass, plus the original
            // changed and defaults.
            scope.d = new ModifierRequestAction(rowModifier, title, url, onOpenUrl, changed, defaults);
        }
    }

    /**
     * Shows license state, optional type and expiry rows, a reconnect hint, a refresh button with
     * a progress or error caption, a pair button when not paired, and a closing note. It holds no
     * state: refreshing, refreshError and paired come from the caller, and the buttons only call
     * onLicenseRefresh or onPair.
     */
    public static final void LicenseSection(m1.p_2 modifier, String licenseStatus, boolean paired,
            boolean needsReconnect, Long validUntil, String licenseType, boolean refreshing, String refreshError,
            xa.a_2 onLicenseRefresh, xa.a_2 onPair, v0.f0_2 composer, int changed) {
        // validUntilValue starts as validUntil and is cleared below for null or non-positive
        // times; the raw validUntil still goes to the re-run object.
        Number validUntilValue = validUntil;
        composer.d0(826588834);
        int dirty;
        // Ten slots: modifier 0, licenseStatus 1, paired 2, needsReconnect 3, validUntil 4,
        // licenseType 5, refreshing 6, refreshError 7, onLicenseRefresh 8, onPair 9; slot n covers
        // bits 3n+1 to 3n+3, so slot 9 is 0x30000000 on the caller's side and 536870912 or
        // 268435456 when filled.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(licenseStatus) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(paired) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(needsReconnect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(validUntil) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(licenseType) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(refreshing) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(refreshError) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(onLicenseRefresh) ? 67108864 : 33554432;
        }
        int dirty1 = (0x30000000 & changed) == 0 ? dirty | (composer.h(onPair) ? 536870912 : 268435456) : dirty;
        // 0x12492493 is bit 0 plus the low bit of all ten slots; 306783378 is that mask without
        // bit 0, every slot at its low value.
        if (composer.T(dirty1 & 1, (dirty1 & 0x12492493) != 306783378)) {
            InfoRow(ka.f_2.H(R.string.settings_license_state, composer),
                    ka.f_2.H(licenseStateLabel(licenseStatus), composer), composer, 0);
            Number typeRes;
            // The type row comes from licenseType after eb.j_2.f1 and Locale.US upper-casing, with
            // an empty result turned into null. The checks run in order TRIAL, LIFETIME, then
            // STANDARD, BASIC or PRO, and the first hit wins; any other value, or a null
            // licenseType, leaves typeRes null and no type row is drawn.
            if (licenseType != null) {
                String trimmed = eb.j_2.f1(licenseType).toString();
                if (trimmed != null) {
                    Locale locale = Locale.US;
                    String upper = trimmed.toUpperCase(locale);
                    if (upper.length() <= 0) {
                        upper = null;
                    }
                    if (upper != null) {
                        if (eb.j_2.B0(upper, "TRIAL", false)) {
                            typeRes = R.string.license_type_trial;
                        } else if (eb.j_2.B0(upper, "LIFETIME", false)) {
                            typeRes = R.string.license_type_lifetime;
                        } else if (eb.j_2.B0(upper, "STANDARD", false) || eb.j_2.B0(upper, "BASIC", false)
                                || eb.j_2.B0(upper, "PRO", false)) {
                            typeRes = R.string.license_type_standard;
                        } else {
                            typeRes = null;
                        }
                    } else {
                        typeRes = null;
                    }
                } else {
                    typeRes = null;
                }
            } else {
                typeRes = null;
            }
            if (typeRes == null) {
                composer.b0(1860946997);
                composer.p(false);
            } else {
                composer.b0(1860946998);
                int typeResId = typeRes.intValue();
                InfoRow(ka.f_2.H(R.string.settings_license_type, composer), ka.f_2.H(typeResId, composer), composer, 0);
                composer.p(false);
            }
            // Example: validUntil 0L or -1L hides the row just like null; any positive value is
            // formatted.
            if (validUntil == null || validUntil.longValue() <= 0L) {
                validUntilValue = null;
            }
            if (validUntilValue == null) {
                composer.b0(1861166508);
                composer.p(false);
            } else {
                composer.b0(1861166509);
                long millis = validUntilValue.longValue();
                String validLabel = ka.f_2.H(R.string.settings_license_valid_until, composer);
                Object formatted;
                try {
                    // Style 2 is DateFormat.MEDIUM in the default locale; Date reads millis as
                    // milliseconds since the epoch.
                    formatted = DateFormat.getDateInstance(2, Locale.getDefault()).format(new Date(millis));
                } catch (Throwable e) {
                    formatted = ka.m_2.F(e);
                }
                // A kotlin.Result.Failure is shown as an empty value.
                InfoRow(validLabel, (String) (formatted instanceof kotlin.Result.Failure ? "" : formatted), composer, 0);
                composer.p(false);
            }
            m1.m_2 base = m1.m_2.L;
            // The warning-colored hint needs both flags; a pending reconnect on an unpaired device
            // shows no hint.
            if (needsReconnect && paired) {
                composer.b0(1861383912);
                String hint = z4.z_2.b(base, app.theme.Dimens.small, composer, R.string.settings_license_reconnect_hint,
                        composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(hint, null, ((app.theme.ColorScheme) app.theme.ThemeColors.colorScheme.getValue()).warn, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(1861622240);
                composer.p(false);
            }
            float large = app.theme.Dimens.large;
            String refreshLabel = z4.z_2.b(base, large, composer, R.string.settings_license_refresh, composer);
            // shifted lines up two slots at once: onLicenseRefresh's slot 8 (bits 25–27) lands in
            // bits 4–6, the button's onClick slot, and refreshError's slot 7 (bits 22–24) lands in
            // bits 1–3, the caption's text slot. dirty1 << 6 & 0x380 moves the modifier into slot
            // 2.
            int shifted = dirty1 >> 21;
            // Enabled is !refreshing, so this button cannot start another refresh while the caller
            // reports one in progress.
            app.widgets.Widgets.OutlinedButton(refreshLabel, onLicenseRefresh, modifier, !refreshing, composer,
                    shifted & 0x70 | dirty1 << 6 & 0x380, 0);
            // The progress caption takes priority; the error shows only when not refreshing,
            // refreshError is non-null and eb.j_2.N0 is false for it.
            if (refreshing) {
                composer.b0(1861898791);
                String refreshingLabel = z4.z_2.b(base, app.theme.Dimens.small, composer,
                        R.string.settings_license_refreshing, composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(refreshingLabel, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.p(false);
            } else if (refreshError != null && !eb.j_2.N0(refreshError)) {
                composer.b0(1862185603);
                z.b_2.d(z.b_2.m(base, app.theme.Dimens.small), composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(refreshError, null, app.theme.ThemeColors.error(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, shifted & 0xe, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(1862336480);
                composer.p(false);
            }
            if (!paired) {
                composer.b0(1862361621);
                // dirty1 >> 24 & 0x70 moves onPair from slot 9 (bits 28–30) to bits 4–6, the
                // TextButton's onClick slot.
                app.widgets.Widgets.TextButton(z4.z_2.b(base, app.theme.Dimens.medium, composer, R.string.action_pair_activate, composer), onPair,
                        null, false, null, composer, dirty1 >> 24 & 0x70, 28);
                composer.p(false);
            } else {
                composer.b0(1862556704);
                composer.p(false);
            }
            SectionNote(z4.z_2.b(base, large, composer, R.string.settings_license_software_note, composer), composer, 0);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // PlayerLaunchAction gets every argument, the raw validUntil included, and the
            // original changed.
            scope.d = new PlayerLaunchAction(modifier, licenseStatus, paired, needsReconnect, validUntil, licenseType, refreshing,
                    refreshError, onLicenseRefresh, onPair, changed);
        }
    }

    /**
     * Shows resume and series-autoplay switches, audio and subtitle language choices, subtitle
     * policy, a fixed automatic video quality note, the video fit choice and the auto-play-last
     * switch. The first five are kept in holders read from preferences and saved through
     * PreferenceSaveAction kinds 0–4; fit and auto-play-last come from the caller and go back only
     * through its callbacks.
     */
    public static final void PlaybackSection(int changed, String videoFit, m1.p_2 modifier, v0.f0_2 composer,
            xa.c_2 onAutoPlayChange, xa.c_2 onVideoFitChange, boolean autoPlayLast) {
        composer.d0(1618908552);
        int dirty;
        // Slots: modifier 0, autoPlayLast 1, videoFit 2, onAutoPlayChange 3, onVideoFitChange 4,
        // which is not the order of the signature.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(autoPlayLast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(videoFit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onAutoPlayChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onVideoFitChange) ? 16384 : 8192;
        }
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object stored = composer.Q();
            Object empty = v0.j_2.a;
            if (stored == empty) {
                stored = new app.db.AppPreferences(context);
                composer.m0(stored);
            }
            app.db.AppPreferences appPreferences = (app.db.AppPreferences) stored;
            // Defaults when a key is missing: resume_playback true, series_autoplay_next true,
            // both language keys "auto", subtitle_policy "AUTO".
            Object storedResume = composer.Q();
            if (storedResume == empty) {
                storedResume = v0.p_2.y(appPreferences.prefs.getBoolean("resume_playback", true));
                composer.m0(storedResume);
            }
            v0.v0_2 resumeState = (v0.v0_2) storedResume;
            Object storedAutoplay = composer.Q();
            if (storedAutoplay == empty) {
                storedAutoplay = v0.p_2.y(appPreferences.prefs.getBoolean("series_autoplay_next", true));
                composer.m0(storedAutoplay);
            }
            v0.v0_2 autoplayState = (v0.v0_2) storedAutoplay;
            Object storedAudio = composer.Q();
            String autoTag = "auto";
            if (storedAudio == empty) {
                String string = appPreferences.prefs.getString("preferred_audio_language", "auto");
                storedAudio = v0.p_2.y(string == null ? "auto" : string);
                composer.m0(storedAudio);
            }
            v0.v0_2 audioState = (v0.v0_2) storedAudio;
            Object storedSubtitle = composer.Q();
            if (storedSubtitle == empty) {
                String string = appPreferences.prefs.getString("preferred_subtitle_language", "auto");
                storedSubtitle = v0.p_2.y(string != null ? string : autoTag);
                composer.m0(storedSubtitle);
            }
            v0.v0_2 subtitleState = (v0.v0_2) storedSubtitle;
            Object storedPolicy = composer.Q();
            if (storedPolicy == empty) {
                String string = appPreferences.prefs.getString("subtitle_policy", "AUTO");
                String policy = string == null ? "AUTO" : string;
                Locale locale = Locale.US;
                // Upper-cased so a stored "remember" still selects the REMEMBER option below.
                String upperPolicy = policy.toUpperCase(locale);
                storedPolicy = v0.p_2.y(upperPolicy);
                composer.m0(storedPolicy);
            }
            v0.v0_2 policyState = (v0.v0_2) storedPolicy;
            SectionNote(ka.f_2.H(R.string.settings_playback_help, composer), composer, 0);
            float large = app.theme.Dimens.large;
            m1.m_2 base = m1.m_2.L;
            String resumeTitle = z4.z_2.b(base, large, composer, R.string.settings_resume_playback, composer);
            String resumeHelp = ka.f_2.H(R.string.settings_resume_playback_help, composer);
            boolean resume = (Boolean) resumeState.getValue();
            // The five save actions are rebuilt only when composer.h(appPreferences) is true; each
            // receives the holder it writes and a distinct kind from 0 to 4.
            boolean prefsChanged = composer.h(appPreferences);
            Object onResume = composer.Q();
            if (prefsChanged || onResume == empty) {
                onResume = new PreferenceSaveAction(appPreferences, resumeState, 0);
                composer.m0(onResume);
            }
            // dirty & 0xe forwards the modifier only to this first row; later rows pass null with
            // defaults bit 0 set.
            SwitchRow(modifier, resumeTitle, resume, (xa.c_2) onResume, resumeHelp, composer, dirty & 0xe, 0);
            String autoplayTitle = z4.z_2.b(base, app.theme.Dimens.medium, composer, R.string.settings_series_autoplay,
                    composer);
            String autoplayHelp = ka.f_2.H(R.string.settings_series_autoplay_help, composer);
            boolean autoplay = (Boolean) autoplayState.getValue();
            boolean prefsChanged2 = composer.h(appPreferences);
            Object onAutoplay = composer.Q();
            if (prefsChanged2 || onAutoplay == empty) {
                onAutoplay = new PreferenceSaveAction(appPreferences, autoplayState, 1);
                composer.m0(onAutoplay);
            }
            SwitchRow(null, autoplayTitle, autoplay, (xa.c_2) onAutoplay, autoplayHelp, composer, 0, 1);
            String audioTitle = z4.z_2.b(base, large, composer, R.string.settings_audio_language, composer);
            String audioNote = ka.f_2.H(R.string.settings_track_language_note, composer);
            // Audio and subtitle lists use all nine languageOptions pairs, unlike LanguageSection,
            // which filters them by SupportedLanguages.TAGS.
            List audioOptions = languageOptions(composer);
            String audioValue = (String) audioState.getValue();
            boolean prefsChanged3 = composer.h(appPreferences);
            Object onAudio = composer.Q();
            if (prefsChanged3 || onAudio == empty) {
                onAudio = new PreferenceSaveAction(appPreferences, audioState, 2);
                composer.m0(onAudio);
            }
            // defaults 65 sets bits 0 and 6: modifier defaulted, note given.
            ChoiceGroup(null, audioTitle, audioOptions, audioValue, (xa.c_2) onAudio, audioNote, 0, composer, 0, 65);
            String subtitleTitle = z4.z_2.b(base, large, composer, R.string.settings_subtitle_language, composer);
            String subtitleNote = ka.f_2.H(R.string.settings_track_language_note, composer);
            List subtitleOptions = languageOptions(composer);
            String subtitleValue = (String) subtitleState.getValue();
            boolean prefsChanged4 = composer.h(appPreferences);
            Object onSubtitle = composer.Q();
            if (prefsChanged4 || onSubtitle == empty) {
                onSubtitle = new PreferenceSaveAction(appPreferences, subtitleState, 3);
                composer.m0(onSubtitle);
            }
            ChoiceGroup(null, subtitleTitle, subtitleOptions, subtitleValue, (xa.c_2) onSubtitle, subtitleNote, 0,
                    composer, 0, 65);
            String policyTitle = z4.z_2.b(base, large, composer, R.string.settings_subtitle_policy, composer);
            // Policy keys are the upper-case strings the saved value is compared against; the
            // labels come from resources.
            kotlin.Pair[] policies = new kotlin.Pair[3];
            String policyAuto = ka.f_2.H(R.string.settings_subtitle_policy_auto, composer);
            policies[0] = new kotlin.Pair("AUTO", policyAuto);
            String policyOff = ka.f_2.H(R.string.settings_subtitle_policy_off, composer);
            policies[1] = new kotlin.Pair("OFF", policyOff);
            String policyRemember = ka.f_2.H(R.string.settings_subtitle_policy_remember, composer);
            policies[2] = new kotlin.Pair("REMEMBER", policyRemember);
            List policyOptions = ka.c_2.O(policies);
            String policyValue = (String) policyState.getValue();
            boolean prefsChanged5 = composer.h(appPreferences);
            Object onPolicy = composer.Q();
            if (prefsChanged5 || onPolicy == empty) {
                onPolicy = new PreferenceSaveAction(appPreferences, policyState, 4);
                composer.m0(onPolicy);
            }
            // defaults 97 sets bits 0, 5 and 6: no modifier and no note.
            ChoiceGroup(null, policyTitle, policyOptions, policyValue, (xa.c_2) onPolicy, null, 0, composer, 0, 97);
            a.a_2.p(z4.z_2.b(base, large, composer, R.string.settings_video_quality, composer), null, composer, 0);
            Caption(ka.f_2.H(R.string.settings_video_quality_automatic, composer), composer, 0);
            SectionNote(ka.f_2.H(R.string.settings_video_quality_help, composer), composer, 0);
            String fitTitle = z4.z_2.b(base, large, composer, R.string.settings_video_fit, composer);
            Iterable fitModes;
            // Each fit name becomes its own key and label; the list is built anew on every pass.
            ArrayList fitOptions = new ArrayList<>(la.o_2.q0(fitModes = VideoFitModes, 10));
            for (String mode : (Iterable<String>) fitModes) {
                fitOptions.add(new kotlin.Pair(mode, mode));
            }
            Locale locale = Locale.US;
            // videoFit must not be null, since toUpperCase is called on it directly.
            String upperFit = videoFit.toUpperCase(locale);
            // dirty & 0xe000 forwards onVideoFitChange's slot 4, which is also ChoiceGroup's
            // onSelect slot.
            ChoiceGroup(null, fitTitle, fitOptions, upperFit, onVideoFitChange, null, 0, composer, dirty & 0xe000, 97);
            // dirty << 3 & 0x380 moves autoPlayLast from slot 1 to SwitchRow's checked slot 2 (32
            // becomes 256); onAutoPlayChange stays in slot 3 through dirty & 0x1c00. defaults 17
            // sets bits 0 and 4: no modifier, no description.
            SwitchRow(null, z4.z_2.b(base, app.theme.Dimens.large, composer, R.string.settings_auto_play_last, composer),
                    autoPlayLast, onAutoPlayChange, null, composer, dirty << 3 & 0x380 | dirty & 0x1c00, 17);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // The re-run lambda passes changed | 1 through v0.p_2.H and repeats the arguments in
            // this function's own order.
            scope.d = (xa.e_2) (c, f) -> { PlaybackSection(v0.p_2.H(changed | 1), videoFit, modifier, (v0.f0_2) c, onAutoPlayChange, onVideoFitChange, autoPlayLast); return ka.r_2.a; };
        }
    }

    /**
     * Shows privacy and terms link rows, a content-disclaimer heading with two disclaimer texts,
     * and a local-data note; both links go to onOpenUrl.
     */
    public static final void PrivacySection(m1.p_2 modifier, xa.c_2 onOpenUrl, v0.f0_2 composer, int changed) {
        composer.d0(1449155659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenUrl) ? 32 : 16;
        }
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            String privacyTitle = ka.f_2.H(R.string.settings_privacy_policy, composer);
            // dirty << 6 & 0x1c00 moves onOpenUrl from slot 1 (bits 4–6) to slot 3 (bits 10–12),
            // LinkRow's callback slot; 0x180 fills slot 2 with both bits because each url is a
            // literal.
            int callbackBits = dirty << 6 & 0x1c00;
            LinkRow(modifier, privacyTitle, "https://www.player.example/privacy", onOpenUrl, composer,
                    dirty & 0xe | 0x180 | callbackBits, 0);
            float medium = app.theme.Dimens.medium;
            m1.m_2 base = m1.m_2.L;
            // defaults 1 makes LinkRow use base, so only the privacy row carries the caller's
            // modifier.
            LinkRow(null, z4.z_2.b(base, medium, composer, R.string.settings_terms, composer),
                    "https://www.player.example/terms", onOpenUrl, composer, callbackBits | 0x180, 1);
            float large = app.theme.Dimens.large;
            a.a_2.p(z4.z_2.b(base, large, composer, R.string.settings_content_disclaimer, composer), null, composer, 0);
            String primary = ka.f_2.H(R.string.my_list_disclaimer_primary, composer);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            y7.t0_2.b(primary, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65530);
            y7.t0_2.b(z4.z_2.b(base, app.theme.Dimens.small, composer, R.string.my_list_disclaimer_secondary, composer), null,
                    app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            SectionNote(z4.z_2.b(base, large, composer, R.string.settings_privacy_local_note, composer), composer, 0);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeUpdateWrapper(modifier, onOpenUrl, changed, 0);
        }
    }

    /**
     * Draws the settings title, a subtitle and one tab per SettingsCategory.ALL entry in list
     * order. Clicking a tab calls onSelect with its category, and only the selected tab carries
     * focusRequester.
     */
    public static final void CategoryTabs(SettingsCategory selected, xa.c_2 onSelect, r1.z_2 focusRequester,
            m1.p_2 modifier, v0.f0_2 composer, int changed) {
        composer.d0(-1143674451);
        // Only slots 0 (selected, by ordinal) and 3 (modifier) are filled here; slots 1 and 2 come
        // from the caller. SettingsContent passes 432 = 256 + 128 + 32 + 16, which sets both bits
        // of slots 1 and 2 so they fit the 1170 pattern of the 0x493 test.
        int dirty = changed | (composer.d(selected.ordinal()) ? 4 : 2) | (composer.f(modifier) ? 2048 : 1024);
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 materialized = m1.a_2.c(modifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, m2.f_2.e);
            v0.p_2.F(locals, composer, m2.f_2.d);
            v0.p_2.F(compositeKey, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialized, composer, m2.f_2.c);
            String title = ka.f_2.H(R.string.settings_title, composer);
            x2.n0_2 headlineStyle = app.theme.Typography.headline;
            y7.t0_2.b(title, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 0, 0, 65530);
            float extraSmall = app.theme.Dimens.extraSmall;
            m1.m_2 base = m1.m_2.L;
            String subtitle = z4.z_2.b(base, extraSmall, composer, R.string.settings_categories, composer);
            x2.n0_2 captionStyle = app.theme.Typography.caption;
            y7.t0_2.b(subtitle, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 0, 0, 65530);
            z.b_2.d(z.b_2.m(base, app.theme.Dimens.medium), composer);
            composer.b0(1409845524);
            SettingsCategory.Companion.getClass();
            for (SettingsCategory category : (List<SettingsCategory>) SettingsCategory.ALL) {
                boolean isSelected;
                if (category == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                // Every tab starts from z.b_2.i(base, 1.0F); the selected one chains
                // r1.d_2.k(base, focusRequester) through d, the others chain base.
                m1.p_2 tabModifier = z.b_2.i(base, 1.0F).d(isSelected ? r1.d_2.k(base, focusRequester) : base);
                // composer.d runs once per category, and the click lambda is rebuilt when it is
                // true for that category's ordinal.
                boolean categoryChanged = composer.d(category.ordinal());
                Object onClick = composer.Q();
                if (categoryChanged || onClick == v0.j_2.a) {
                    onClick = (xa.a_2) () -> onSelect.a(category);
                    composer.m0(onClick);
                }
                a.a_2.l((xa.a_2) onClick, tabModifier, isSelected, false, true, false, null, null, null,
                        g1.f_2.e(-877627139, new app.ui2.ContentLambda3(category, isSelected), composer), composer, 805330944, 488);
                z.b_2.d(z.b_2.m(base, app.theme.Dimens.extraSmall), composer);
            }
            // Closes the b0 group around the loop, then the column node.
            composer.p(false);
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (xa.e_2) (c, f) -> { CategoryTabs(selected, onSelect, focusRequester, modifier, (v0.f0_2) c, v0.p_2.H(changed | 1)); return ka.r_2.a; };
        }
    }

    /**
     * Shows a title, an optional muted note and the options as rows of buttons, each option a
     * kotlin.Pair of key and label. The option whose key matches selected is marked, and a click
     * calls onSelect with that key.
     */
    public static final void ChoiceGroup(m1.p_2 modifier, String title, List options, String selected,
            xa.c_2 onSelect, String note, int columns, v0.f0_2 composer, int changed, int defaults) {
        composer.d0(420858880);
        // defaults bit 0: no modifier given, base is used; bit 5 (0x20): no note. Both force their
        // slots to both bits so they read as unchanged.
        int defaultModifier = defaults & 1;
        int dirty;
        m1.p_2 firstModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            firstModifier = modifier;
        } else if ((changed & 6) == 0) {
            firstModifier = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            firstModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(options) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        int defaultNote = defaults & 0x20;
        String noteText;
        if (defaultNote != 0) {
            dirty |= 0x30000;
            noteText = note;
        } else if ((0x30000 & changed) == 0) {
            noteText = note;
            dirty |= composer.f(note) ? 131072 : 65536;
        } else {
            noteText = note;
        }
        // Slot 6 (columns) is always set to both bits whatever the caller passed; 0x92493 covers
        // bit 0 and the low bits of slots 0–6, with 599186 the all-low pattern.
        int dirty1 = dirty | 0x180000;
        if (composer.T(dirty1 & 1, (dirty1 & 0x92493) != 599186)) {
            m1.m_2 base = m1.m_2.L;
            if (defaultModifier != 0) {
                firstModifier = base;
            }
            if (defaultNote != 0) {
                noteText = null;
            }
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            // dirty1 >> 3 & 0xe moves the title's slot 1 bits to slot 0; the note's slot 5 (bits
            // 16–18) is moved the same way by >> 15.
            y7.t0_2.b(title, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty1 >> 3 & 0xe, 0, 65530);
            if (noteText != null) {
                composer.b0(797685782);
                z.b_2.d(z.b_2.m(base, 2), composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(noteText, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, captionStyle, composer, dirty1 >> 15 & 0xe, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(797820322);
                composer.p(false);
            }
            z.b_2.d(z.b_2.m(base, app.theme.Dimens.small), composer);
            // Options are laid out four per row.
            columns = 4;
            // Example: the nine languageOptions pairs give three rows of four, four and one; the
            // three policy pairs give a single row.
            ArrayList rows = la.n_2.y0(options, 4);
            int size = rows.size();
            int rowIndex = 0;
            while (rowIndex < size) {
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable rowItems = (List) row;
                z.a_2 start = z.h_2.a;
                z.n0_2 rowPolicy = z.m0_2.a(z.h_2.g(app.theme.Dimens.small), m1.b_2.U, composer, 0);
                int compositeKey = Long.hashCode(composer.T);
                v0.i1_2 locals = composer.l();
                m1.p_2 materialized = m1.a_2.c(base, composer);
                m2.g_2.d.getClass();
                m2.z_2 nodeFactory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(rowPolicy, composer, m2.f_2.e);
                v0.p_2.F(locals, composer, m2.f_2.d);
                v0.p_2.F(compositeKey, composer, m2.f_2.f);
                v0.p_2.B(composer, m2.f_2.g);
                v0.p_2.F(materialized, composer, m2.f_2.c);
                composer.b0(-1910147037);
                for (kotlin.Pair option : (Iterable<kotlin.Pair>) rowItems) {
                    String key = (String) option.getFirst();
                    String label = (String) option.getSecond();
                    boolean isSelected = eb.q_2.r0(key, selected, true);
                    // The first option of the whole list, not of the current row, is looked up on
                    // every iteration, and keys are compared, so exactly one button position
                    // decides where firstModifier goes.
                    kotlin.Pair firstOption = (kotlin.Pair) la.n_2.E0(options);
                    // Only the first option receives the caller's modifier.
                    m1.p_2 optionModifier = ya.j_2.a(key, firstOption != null ? (String) firstOption.getFirst() : null)
                            ? firstModifier : base;
                    // Rebuilt when onSelect's slot 4 reads 16384 or composer.f(key) is true, since
                    // the lambda captures both key and onSelect.
                    boolean clickChanged = (dirty1 & 0xe000) == 16384 | composer.f(key);
                    Object onClick = composer.Q();
                    if (clickChanged || onClick == v0.j_2.a) {
                        onClick = (xa.a_2) () -> onSelect.a(key);
                        composer.m0(onClick);
                    }
                    a.a_2.l((xa.a_2) onClick, optionModifier, isSelected, false, false, false, null, null, null,
                            g1.f_2.e(20382598, new app.ui2.ContentLambda3(label, isSelected), composer), composer, 805306368, 504);
                }
                composer.p(false);
                composer.p(true);
                z.b_2.d(z.b_2.m(base, app.theme.Dimens.small), composer);
                columns = 4;
            }
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // columns is 4 here after a pass that ran the body, or the caller's value after a
            // skipped pass.
            scope.d = new ListContentWrapper(firstModifier, title, options, selected, onSelect, noteText, columns, changed,
                    defaults);
        }
    }

    /**
     * Draws text as a muted caption; its re-run lambda calls SectionNote again with changed | 1
     * through v0.p_2.H.
     */
    public static final void SectionNote(String text, v0.f0_2 composer, int changed) {
        composer.d0(1421332494);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            x2.n0_2 captionStyle = app.theme.Typography.caption;
            y7.t0_2.b(text, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, dirty & 0xe, 0, 65530);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (xa.e_2) (c, f) -> { SectionNote(text, (v0.f0_2) c, v0.p_2.H(changed | 1)); return ka.r_2.a; };
        }
    }

    /**
     * Draws label in caption style and textSecondary above value in body style and textPrimary,
     * both inside one column node.
     */
    public static final void InfoRow(String label, String value, v0.f0_2 composer, int changed) {
        composer.d0(805258646);
        // The label's slot is filled without a (changed & 6) check; the value's slot only when the
        // caller left it zero, so DiagnosticsSection's 48 keeps its literal version value marked.
        int dirty = changed | (composer.f(label) ? 4 : 2);
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if (composer.T(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            float extraSmall = app.theme.Dimens.extraSmall;
            m1.p_2 padded = z.b_2.t(m1.m_2.L, 0.0F, extraSmall, 1);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 materialized = m1.a_2.c(padded, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, m2.f_2.e);
            v0.p_2.F(locals, composer, m2.f_2.d);
            v0.p_2.F(compositeKey, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialized, composer, m2.f_2.c);
            x2.n0_2 captionStyle = app.theme.Typography.caption;
            y7.t0_2.b(label, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, dirty1 & 0xe, 0, 65530);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            y7.t0_2.b(value, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    bodyStyle, composer, dirty1 >> 3 & 0xe, 3120, 55290);
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (xa.e_2) (c, f) -> { InfoRow(label, value, (v0.f0_2) c, v0.p_2.H(changed | 1)); return ka.r_2.a; };
        }
    }

    /**
     * Same shape as SectionNote but in body style and ThemeColors.textPrimary(); PlaybackSection
     * uses it for the automatic video quality line.
     */
    public static final void Caption(String text, v0.f0_2 composer, int changed) {
        composer.d0(-672222918);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            y7.t0_2.b(text, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty & 0xe, 0, 65530);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (xa.e_2) (c, f) -> { Caption(text, (v0.f0_2) c, v0.p_2.H(changed | 1)); return ka.r_2.a; };
        }
    }

    /**
     * Top-level settings screen: a sidebar of CategoryTabs and a scrolling content column showing
     * the section for the selected category. It holds the selected category and an integer scroll
     * request, wires key callbacks between sidebar and content, and passes the caller's license,
     * playback and callback values to the sections with their changed bits re-packed.
     */
    public static final void SettingsContent(String licenseStatus, boolean paired, boolean cloudReachable,
            boolean needsReconnect, Long validUntil, String licenseType, List extraItems, boolean autoPlayLast,
            String videoFit, SettingsCategory initialCategory, boolean licenseRefreshing, String licenseError,
            xa.a_2 onLicenseRefresh, xa.a_2 onPair, xa.c_2 onOpenUrl, xa.c_2 onAutoPlayChange,
            xa.c_2 onVideoFitChange, xa.c_2 onThemeChanged, xa.c_2 onLanguageChanged, xa.a_2 onCloudAction,
            xa.a_2 onBack, v0.f0_2 composer, int changed) {
        composer.d0(1287160056);
        // dirty holds nine slots: licenseStatus, paired, cloudReachable, needsReconnect,
        // validUntil, licenseType, extraItems, autoPlayLast, videoFit. Every slot is filled here
        // without checking changed.
        int dirty = changed | (composer.f(licenseStatus) ? 4 : 2) | (composer.g(paired) ? 32 : 16);
        dirty |= composer.g(cloudReachable) ? 256 : 128;
        dirty |= composer.g(needsReconnect) ? 2048 : 1024;
        dirty |= composer.f(validUntil) ? 16384 : 8192;
        dirty |= composer.f(licenseType) ? 131072 : 65536;
        dirty |= composer.h(extraItems) ? 1048576 : 524288;
        dirty |= composer.g(autoPlayLast) ? 8388608 : 4194304;
        dirty |= composer.f(videoFit) ? 67108864 : 33554432;
        // dirty1 slot 0 is fixed at 6 and initialCategory is never tested; slots 1–9 are
        // licenseRefreshing, licenseError, onLicenseRefresh, onPair, onOpenUrl, onAutoPlayChange,
        // onVideoFitChange, onThemeChanged, onLanguageChanged. dirty2 holds onCloudAction and
        // onBack.
        int dirty1 = 6 | (composer.g(licenseRefreshing) ? 32 : 16) | (composer.f(licenseError) ? 256 : 128)
                | (composer.h(onLicenseRefresh) ? 2048 : 1024)
                | (composer.h(onPair) ? 16384 : 8192) | (composer.h(onOpenUrl) ? 131072 : 65536)
                | (composer.h(onAutoPlayChange) ? 1048576 : 524288)
                | (composer.h(onVideoFitChange) ? 8388608 : 4194304)
                | (composer.h(onThemeChanged) ? 67108864 : 33554432)
                | (composer.h(onLanguageChanged) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onCloudAction) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        // The second argument is false only when all three words match their all-low patterns; any
        // one slot at its high value keeps the content drawn.
        if (composer.T(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x13) != 18)) {
            // onBack goes to a.a_2.b with false as the first argument, using onBack's slot 1 bits
            // from dirty2.
            a.a_2.b(false, onBack, composer, dirty2 & 0x70, 1);
            Object storedCategory = composer.Q();
            Object empty = v0.j_2.a;
            // initialCategory matters only when this slot returns the marker; otherwise the
            // existing holder and its value stay. A null initialCategory starts at
            // SettingsCategory.DEFAULT.
            if (storedCategory == empty) {
                SettingsCategory startCategory;
                if (initialCategory == null) {
                    SettingsCategory.Companion.getClass();
                    startCategory = SettingsCategory.DEFAULT;
                } else {
                    startCategory = initialCategory;
                }
                storedCategory = v0.p_2.y(startCategory);
                composer.m0(storedCategory);
            }
            v0.v0_2 categoryState = (v0.v0_2) storedCategory;
            Object storedScope = composer.Q();
            if (storedScope == empty) {
                storedScope = v0.p_2.q(composer);
                composer.m0(storedScope);
            }
            gb.z_2 coroutineScope = (gb.z_2) storedScope;
            // The handler read through RemoteKeys.LocalHandler is passed to CloseAction, the
            // sidebar's first key callback.
            JobHolder keyHandler = (JobHolder) composer.j(RemoteKeys.LocalHandler);
            Object storedSectionFocus = composer.Q();
            // Each focus requester comes from a8.a_2.r(composer) whenever its slot returns the
            // marker.
            r1.z_2 sectionFocus = (r1.z_2) (storedSectionFocus == empty ? a8.a_2.r(composer) : storedSectionFocus);
            Object storedTabFocus = composer.Q();
            r1.z_2 tabFocus = (r1.z_2) (storedTabFocus == empty ? a8.a_2.r(composer) : storedTabFocus);
            t.y1_2 scrollState = t.n_2.t(composer);
            Object storedRequest = composer.Q();
            // scrollRequest starts at 0; SectionRequest, given to RemoteKeys.HandleKey and as the
            // sidebar's second key callback, gets this holder, and its value is passed to v0.p_2.i
            // with the scroll effect.
            if (storedRequest == empty) {
                storedRequest = v0.p_2.y(0);
                composer.m0(storedRequest);
            }
            v0.v0_2 scrollRequest = (v0.v0_2) storedRequest;
            Object storedKeyCallback = composer.Q();
            if (storedKeyCallback == empty) {
                storedKeyCallback = new SectionRequest(scrollRequest, null);
                composer.m0(storedKeyCallback);
            }
            RemoteKeys.HandleKey((xa.a_2) storedKeyCallback, composer, 6);
            Integer requestValue = ((Number) scrollRequest.getValue()).intValue();
            boolean scrollChanged = composer.f(scrollState);
            Object scrollEffect = composer.Q();
            if (scrollChanged || scrollEffect == empty) {
                // SectionScrollEffect kind 0 gets the content scroll state, the request holder and
                // sectionFocus; it is rebuilt only when composer.f(scrollState) is true.
                scrollEffect = new SectionScrollEffect(scrollState, scrollRequest, sectionFocus, 0);
                composer.m0(scrollEffect);
            }
            v0.p_2.i(requestValue, composer, (xa.e_2) scrollEffect);
            m1.m_2 base = m1.m_2.L;
            // The section modifier carries sectionFocus and, through RemoteKeys.onKeys,
            // TabFocusAction kind 0 as first key callback and null as second; every section
            // receives it as its modifier.
            m1.p_2 sectionFocusModifier = r1.d_2.k(base, sectionFocus);
            boolean scopeChanged = composer.h(coroutineScope);
            Object toTabs = composer.Q();
            if (scopeChanged || toTabs == empty) {
                toTabs = new TabFocusAction(0, coroutineScope, tabFocus);
                composer.m0(toTabs);
            }
            m1.p_2 sectionModifier = RemoteKeys.onKeys(sectionFocusModifier, (xa.a_2) toTabs, null);
            z.y_2 fillMaxSize = z.b_2.e;
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.a, m1.b_2.U, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 rowModifier = m1.a_2.c(fillMaxSize, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            m2.e_2 setPolicy = m2.f_2.e;
            v0.p_2.F(rowPolicy, composer, setPolicy);
            m2.e_2 setLocals = m2.f_2.d;
            v0.p_2.F(locals, composer, setLocals);
            Integer compositeKeyValue = compositeKey;
            m2.e_2 setCompositeKey = m2.f_2.f;
            v0.p_2.F(compositeKeyValue, composer, setCompositeKey);
            m2.d_2 applyKey = m2.f_2.g;
            v0.p_2.B(composer, applyKey);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(rowModifier, composer, setModifier);
            SettingsCategory currentCategory = (SettingsCategory) categoryState.getValue();
            Object storedSelect = composer.Q();
            if (storedSelect == empty) {
                // StateSetter kind 3 receives categoryState and scrollRequest and becomes the
                // tabs' onSelect.
                storedSelect = new app.ui2.StateSetter((runtime.MutableState) categoryState, (runtime.MutableState) scrollRequest, 3);
                composer.m0(storedSelect);
            }
            xa.c_2 onSelectCategory = (xa.c_2) storedSelect;
            m1.p_2 sidebarWidth = z.b_2.B(base, SettingsScreen.PanelWidth);
            boolean handlerChanged = composer.h(keyHandler);
            v0.j2_2 selectedState = categoryState;
            Object storedLeft = composer.Q();
            if (handlerChanged || storedLeft == empty) {
                storedLeft = new CloseAction(0, keyHandler);
                composer.m0(storedLeft);
            }
            xa.a_2 onSidebarLeft = (xa.a_2) storedLeft;
            Object storedRight = composer.Q();
            if (storedRight == empty) {
                storedRight = new SectionRequest(scrollRequest, null);
                composer.m0(storedRight);
            }
            m1.p_2 sidebarKeys = RemoteKeys.onKeys(sidebarWidth, onSidebarLeft, (xa.a_2) storedRight);
            z.y_2 fillMaxHeight = z.b_2.d;
            m1.p_2 sidebarModifier = sidebarKeys.d(fillMaxHeight);
            float large = app.theme.Dimens.large;
            // 432 = 256 + 128 + 32 + 16 marks CategoryTabs slots 1 and 2 (onSelectCategory,
            // tabFocus) with both bits; the tabs test only the category and the modifier
            // themselves.
            CategoryTabs(currentCategory, onSelectCategory, tabFocus,
                    z.b_2.u(sidebarModifier, large, large, app.theme.Dimens.medium, large), composer, 432);
            // z.b_2.B takes PanelWidth for the sidebar above; here it takes 1, giving the
            // full-height strip in ThemeColors.outline() through t1.s_2.c with 0.55F between
            // sidebar and content.
            z.n_2.a(t.n_2.f(z.b_2.B(base, 1).d(fillMaxHeight), t1.s_2.c(app.theme.ThemeColors.outline(), 0.55F),
                    t1.y_2.b), composer, 0);
            // Guards the weight given to z.d0_2 just below; changing it to zero or less would
            // throw here.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            m1.p_2 contentScroll = t.n_2.u(new z.d0_2(1.0F, true).d(fillMaxHeight), scrollState, true);
            boolean scopeChanged2 = composer.h(coroutineScope);
            Object storedFocusChange = composer.Q();
            if (scopeChanged2 || storedFocusChange == empty) {
                // TabFocusAction kind 1 is the focus-change callback for the whole content column,
                // with the same coroutineScope and tabFocus as kind 0.
                storedFocusChange = new TabFocusAction(1, coroutineScope, tabFocus);
                composer.m0(storedFocusChange);
            }
            m1.p_2 focusGroup = t.n_2.n(r1.d_2.i(contentScroll, (xa.c_2) storedFocusChange));
            float extraLarge = app.theme.Dimens.extraLarge;
            m1.p_2 contentModifier = z.b_2.u(focusGroup, extraLarge, large, app.theme.Dimens.huge, extraLarge);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int compositeKey1 = Long.hashCode(composer.T);
            v0.i1_2 locals1 = composer.l();
            m1.p_2 materialized1 = m1.a_2.c(contentModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, setPolicy);
            v0.p_2.F(locals1, composer, setLocals);
            q.i0_2.v(compositeKey1, composer, setCompositeKey, composer, applyKey);
            v0.p_2.F(materialized1, composer, setModifier);
            // selectedState is the same holder as categoryState, so the heading follows every tab
            // change.
            String heading = ka.f_2.H(((SettingsCategory) selectedState.getValue()).titleRes, composer);
            x2.n0_2 headlineStyle = app.theme.Typography.headline;
            y7.t0_2.b(heading, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 0, 0, 65530);
            z.b_2.d(z.b_2.m(base, large), composer);
            // Case numbers are SettingsCategory ordinals: 0 Playback, 1 parental screen with
            // extraItems, 2 Language, 3 Theme, 4 Storage, 5 License, 6 Privacy, 7 Diagnostics, 8
            // About. Reordering the enum changes which section a category shows; an ordinal above
            // 8 throws gb.t_2.
            switch (((SettingsCategory) selectedState.getValue()).ordinal()) {
                case 0:
                    {
                        composer.b0(-2070986700);
                        // PlaybackSection's slots come from two words: dirty >> 18 moves
                        // autoPlayLast (bits 22–24) to slot 1 and videoFit (bits 25–27) to slot 2
                        // under 0x3f0; dirty1 >> 9 moves onAutoPlayChange (bits 19–21) to slot 3
                        // and onVideoFitChange (bits 22–24) to slot 4.
                        int shifted = dirty1 >> 9;
                        PlaybackSection(dirty >> 18 & 0x3f0 | shifted & 0x1c00 | 0xe000 & shifted, videoFit,
                                sectionModifier, composer, onAutoPlayChange, onVideoFitChange, autoPlayLast);
                        composer.p(false);
                        break;
                    }
                case 1:
                    composer.b0(-2070976489);
                    // dirty >> 18 & 0xe moves extraItems from slot 6 (bits 19–21) to slot 0.
                    ui.GartatixHelpers.ParentalSettingsScreen(extraItems, sectionModifier, composer, dirty >> 18 & 0xe);
                    composer.p(false);
                    break;
                case 2:
                    composer.b0(-2070971193);
                    // dirty1 >> 24 & 0x70 moves onLanguageChanged from slot 9 (bits 28–30) to slot
                    // 1.
                    LanguageSection(sectionModifier, onLanguageChanged, composer, dirty1 >> 24 & 0x70);
                    composer.p(false);
                    break;
                case 3:
                    composer.b0(-2070967325);
                    // dirty1 >> 21 & 0x70 moves onThemeChanged from slot 8 (bits 25–27) to slot 1.
                    ThemeSection(sectionModifier, onThemeChanged, composer, dirty1 >> 21 & 0x70);
                    composer.p(false);
                    break;
                case 4:
                    composer.b0(-2070963713);
                    // StorageSection gets 0, so it tests its modifier itself.
                    StorageSection(sectionModifier, composer, 0);
                    composer.p(false);
                    break;
                case 5:
                    {
                        composer.b0(-2070960726);
                        // dirty << 3 moves licenseStatus and paired up one slot; needsReconnect,
                        // validUntil and licenseType already sit in LicenseSection's slots 3–5;
                        // dirty1 << 15 moves licenseRefreshing, licenseError, onLicenseRefresh and
                        // onPair from slots 1–4 to slots 6–9. Example: onPair at bits 13–15 lands
                        // at bits 28–30.
                        int shifted = dirty1 << 15;
                        LicenseSection(sectionModifier, licenseStatus, paired, needsReconnect, validUntil, licenseType,
                                licenseRefreshing, licenseError, onLicenseRefresh, onPair, composer,
                                dirty << 3 & 0x3f0 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                                | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted
                                | shifted & 0x70000000);
                        composer.p(false);
                        break;
                    }
                case 6:
                    composer.b0(-2070942986);
                    // dirty1 >> 12 & 0x70 moves onOpenUrl from slot 5 (bits 16–18) to slot 1;
                    // AboutSection uses the same shift for the same callback.
                    PrivacySection(sectionModifier, onOpenUrl, composer, dirty1 >> 12 & 0x70);
                    composer.p(false);
                    break;
                case 7:
                    composer.b0(-2070939409);
                    // dirty << 3 & 0x70 moves licenseStatus to slot 1, cloudReachable stays in
                    // slot 2, 0xc00 fills slot 3, and dirty2 << 12 & 0xe000 moves onCloudAction
                    // from dirty2's slot 0 to slot 4, the onRefresh slot.
                    DiagnosticsSection(dirty << 3 & 0x70 | dirty & 0x380 | 0xc00 | 0xe000 & dirty2 << 12,
                            licenseStatus, sectionModifier, composer, onCloudAction, cloudReachable);
                    composer.p(false);
                    break;
                case 8:
                    composer.b0(-2070929516);
                    AboutSection(sectionModifier, onOpenUrl, composer, dirty1 >> 12 & 0x70);
                    composer.p(false);
                    break;
                default:
                    composer.b0(-2070987069);
                    composer.p(false);
                    throw new gb.t_2(0);
            }
            // Closes the content column, then the outer row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // PlanStatusContent keeps every argument and the original changed; the callbacks are
            // adapted by action and function below.
            scope.d = new PlanStatusContent(licenseStatus, paired, cloudReachable, needsReconnect, validUntil, licenseType,
                    extraItems, autoPlayLast, videoFit, initialCategory, licenseRefreshing, licenseError,
                    action(onLicenseRefresh), action(onPair), function(onOpenUrl), function(onAutoPlayChange), function(onVideoFitChange),
                    function(onThemeChanged), function(onLanguageChanged), action(onCloudAction), action(onBack), changed);
        }
    }

    /** The callbacks under the types PlanStatusContent (SettingsContent's recompose block) keeps; null stays null. */
    private static app.ui.functions.Action action(xa.a_2 f) {
        // Passes f through when null or already an Action; otherwise wraps it so c() returns
        // f.c().
        if (f == null || f instanceof app.ui.functions.Action) return (app.ui.functions.Action) f;
        return new app.ui.functions.Action() { @Override public Object c() { return f.c(); } };
    }

    /**
     * One-argument counterpart of action: returns f as is when null or already a OneArgFunction,
     * otherwise a wrapper whose a(p1) returns f.a(p1).
     */
    private static app.ui.functions.OneArgFunction function(xa.c_2 f) {
        if (f == null || f instanceof app.ui.functions.OneArgFunction) return (app.ui.functions.OneArgFunction) f;
        return new app.ui.functions.OneArgFunction() { @Override public Object a(Object p1) { return f.a(p1); } };
    }

    /**
     * Draws a row with the title and an optional description in a weighted column, a medium spacer
     * and a toggle element; a click calls onCheckedChange with the opposite of checked. defaults
     * bit 0 means no modifier, bit 4 (0x10) means no description.
     */
    public static final void SwitchRow(m1.p_2 modifier, String title, boolean checked, xa.c_2 onCheckedChange,
            String description, v0.f0_2 composer, int changed, int defaults) {
        composer.d0(-390291084);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCheckedChange) ? 2048 : 1024;
        }
        int defaultDescription = defaults & 0x10;
        String descriptionText;
        if (defaultDescription != 0) {
            dirty |= 0x6000;
            descriptionText = description;
        } else if ((changed & 0x6000) == 0) {
            descriptionText = description;
            dirty |= composer.f(description) ? 16384 : 8192;
        } else {
            descriptionText = description;
        }
        m1.p_2 switchModifier;
        // 0x2493 and 9362 cover bit 0 and the low bits of slots 0–4: modifier, title, checked,
        // onCheckedChange, description.
        if (composer.T(dirty & 1, (dirty & 0x2493) != 9362)) {
            m1.m_2 base = m1.m_2.L;
            // switchModifier goes to the toggle element only; the row uses z.b_2.i(base, 1.0F).
            switchModifier = defaultModifier != 0 ? base : modifier;
            if (defaultDescription != 0) {
                descriptionText = null;
            }
            m1.p_2 fillWidth = z.b_2.i(base, 1.0F);
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.e, m1.b_2.V, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 rowModifier = m1.a_2.c(fillWidth, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            m2.e_2 setPolicy = m2.f_2.e;
            v0.p_2.F(rowPolicy, composer, setPolicy);
            m2.e_2 setLocals = m2.f_2.d;
            v0.p_2.F(locals, composer, setLocals);
            Integer compositeKeyValue = compositeKey;
            m2.e_2 setCompositeKey = m2.f_2.f;
            v0.p_2.F(compositeKeyValue, composer, setCompositeKey);
            m2.d_2 applyKey = m2.f_2.g;
            v0.p_2.B(composer, applyKey);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(rowModifier, composer, setModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            z.d0_2 weight = new z.d0_2(1.0F, true);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int compositeKey1 = Long.hashCode(composer.T);
            v0.i1_2 locals1 = composer.l();
            m1.p_2 columnModifier = m1.a_2.c(weight, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, setPolicy);
            v0.p_2.F(locals1, composer, setLocals);
            q.i0_2.v(compositeKey1, composer, setCompositeKey, composer, applyKey);
            v0.p_2.F(columnModifier, composer, setModifier);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            int notChanged = 0;
            y7.t0_2.b(title, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            if (descriptionText != null) {
                composer.b0(-1882583440);
                z.b_2.d(z.b_2.m(base, 2), composer);
                x2.n0_2 captionStyle = app.theme.Typography.caption;
                y7.t0_2.b(descriptionText, null, app.theme.ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, captionStyle, composer, dirty >> 12 & 0xe, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(-1882425836);
                composer.p(false);
            }
            composer.p(true);
            z.b_2.d(z.b_2.B(base, app.theme.Dimens.medium), composer);
            int checkedBits = dirty & 0x380;
            // Rebuilt when onCheckedChange's slot reads 2048 or checked's slot reads 256, since
            // the lambda captures both; with checked true a click passes false.
            int toggleChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (checkedBits == 256 ? 1 : notChanged);
            Object onToggle = composer.Q();
            if (toggleChanged != 0 || onToggle == v0.j_2.a) {
                onToggle = (xa.a_2) () -> onCheckedChange.a(!checked);
                composer.m0(onToggle);
            }
            // dirty << 3 & 0x70 moves the modifier to slot 1, the second argument, and checkedBits
            // stays in slot 2, the third.
            a.a_2.l((xa.a_2) onToggle, switchModifier, checked, false, false, false, null, null, null,
                    g1.f_2.e(2121652254, new FavoriteToggleContent(1, checked), composer), composer,
                    dirty << 3 & 0x70 | 0x30000000 | checkedBits, 504);
            composer.p(true);
        } else {
            composer.W();
            // A skipped pass hands the caller's modifier, possibly null, to the re-run object
            // along with the original defaults.
            switchModifier = modifier;
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.ui2.ThunkLambda(switchModifier, title, checked, onCheckedChange, descriptionText, changed, defaults);
        }
    }

    /**
     * Shows measured sizes of temporary, catalog and user data, buttons to clean temporary data or
     * reset the catalog, a result message and, when dialogState holds a StorageKind, the matching
     * confirmation dialog. The report, message, dialog and busy holders are passed to
     * StorageMeasureEffect and StorageDialogs.
     */
    public static final void StorageSection(m1.p_2 modifier, v0.f0_2 composer, int changed) {
        composer.d0(-759059285);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.T(dirty & 1, (dirty & 3) != 2)) {
            Resources resources = (Resources) composer.j(AndroidCompositionLocals_androidKt.c);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object storedScope = composer.Q();
            Object empty = v0.j_2.a;
            if (storedScope == empty) {
                storedScope = v0.p_2.q(composer);
                composer.m0(storedScope);
            }
            gb.z_2 coroutineScope = (gb.z_2) storedScope;
            Object storedReport = composer.Q();
            if (storedReport == empty) {
                storedReport = v0.p_2.y(null);
                composer.m0(storedReport);
            }
            v0.v0_2 reportState = (v0.v0_2) storedReport;
            Object storedMessage = composer.Q();
            if (storedMessage == empty) {
                storedMessage = v0.p_2.y(null);
                composer.m0(storedMessage);
            }
            v0.v0_2 messageState = (v0.v0_2) storedMessage;
            Object storedDialog = composer.Q();
            if (storedDialog == empty) {
                storedDialog = v0.p_2.y(null);
                composer.m0(storedDialog);
            }
            v0.v0_2 dialogState = (v0.v0_2) storedDialog;
            Object storedBusy = composer.Q();
            if (storedBusy == empty) {
                // busyState starts FALSE; both buttons are enabled only while it is FALSE.
                storedBusy = v0.p_2.y(Boolean.FALSE);
                composer.m0(storedBusy);
            }
            v0.v0_2 busyState = (v0.v0_2) storedBusy;
            boolean contextChanged = composer.h(context);
            Object storedMeasure = composer.Q();
            // The measuring effect is rebuilt when composer.h(context) is true and is passed to
            // v0.p_2.i with the constant ka.r_2.a as first argument.
            if (contextChanged || storedMeasure == empty) {
                storedMeasure = new StorageMeasureEffect(context, reportState, null);
                composer.m0(storedMeasure);
            }
            xa.e_2 measureEffect = (xa.e_2) storedMeasure;
            v0.p_2.i(ka.r_2.a, composer, measureEffect);
            SectionNote(ka.f_2.H(R.string.settings_storage_help, composer), composer, 0);
            float large = app.theme.Dimens.large;
            m1.m_2 base = m1.m_2.L;
            z.b_2.d(z.b_2.m(base, large), composer);
            app.catalog.reset.StorageSizeReport report = (app.catalog.reset.StorageSizeReport) reportState.getValue();
            String tempLabel = ka.f_2.H(R.string.settings_storage_temp_label, composer);
            String tempValue;
            // While report is null each size row shows the measuring string, with its own constant
            // per row; a filled report wraps its string in a b0 group.
            if (report == null) {
                tempValue = z4.z_2.c(composer, -131466740, R.string.settings_storage_measuring, composer, false);
            } else {
                composer.b0(-131384807);
                app.catalog.reset.BusyGuard formatter = app.catalog.reset.BusyGuard.INSTANCE;
                // Each size goes through BusyGuard.formatMegabytes and then into the
                // settings_storage_size_mb format.
                tempValue = ka.f_2.I(R.string.settings_storage_size_mb,
                        new Object[]{app.catalog.reset.BusyGuard.formatMegabytes(report.temporaryBytes)}, composer);
                composer.p(false);
            }
            StorageRow(tempLabel, tempValue, composer, 0);
            String catalogLabel = ka.f_2.H(R.string.settings_storage_catalog_label, composer);
            String catalogValue;
            if (report == null) {
                catalogValue = z4.z_2.c(composer, -131130452, R.string.settings_storage_measuring, composer, false);
            } else {
                composer.b0(-131048581);
                app.catalog.reset.BusyGuard formatter = app.catalog.reset.BusyGuard.INSTANCE;
                catalogValue = ka.f_2.I(R.string.settings_storage_size_mb,
                        new Object[]{app.catalog.reset.BusyGuard.formatMegabytes(report.catalogBytes)}, composer);
                composer.p(false);
            }
            StorageRow(catalogLabel, catalogValue, composer, 0);
            String userLabel = ka.f_2.H(R.string.settings_storage_user_label, composer);
            String userValue;
            if (report == null) {
                userValue = z4.z_2.c(composer, -130799124, R.string.settings_storage_measuring, composer, false);
            } else {
                composer.b0(-130717346);
                app.catalog.reset.BusyGuard formatter = app.catalog.reset.BusyGuard.INSTANCE;
                userValue = ka.f_2.I(R.string.settings_storage_size_mb,
                        new Object[]{app.catalog.reset.BusyGuard.formatMegabytes(report.userBytes)}, composer);
                composer.p(false);
            }
            StorageRow(userLabel, userValue, composer, 0);
            String cleanLabel = z4.z_2.b(base, large, composer, R.string.settings_storage_clean_temp, composer);
            boolean idle = !(Boolean) busyState.getValue();
            Object onClean = composer.Q();
            if (onClean == empty) {
                // This click only sets dialogState to TEMP, which opens the confirmation; nothing
                // is removed here.
                onClean = (xa.a_2) () -> { dialogState.setValue(StorageKind.TEMP); return ka.r_2.a; };
                composer.m0(onClean);
            }
            app.widgets.Widgets.OutlinedButton(cleanLabel, (xa.a_2) onClean, modifier, idle, composer, dirty << 6 & 0x380 | 0x30, 0);
            String resetLabel = z4.z_2.b(base, app.theme.Dimens.small, composer, R.string.settings_storage_reset_catalog,
                    composer);
            Object onReset = composer.Q();
            if (onReset == empty) {
                // StateAction kind 0 gets dialogState; kinds 1 and 2 below are the dismiss actions
                // of the two dialogs.
                onReset = new StateAction(dialogState, 0);
                composer.m0(onReset);
            }
            app.widgets.Widgets.OutlinedButton(resetLabel, (xa.a_2) onReset, null, !(Boolean) busyState.getValue(), composer, 48, 4);
            String message = (String) messageState.getValue();
            if (message == null) {
                composer.b0(-130051715);
                composer.p(false);
            } else {
                composer.b0(-130051714);
                z.b_2.d(z.b_2.m(base, app.theme.Dimens.medium), composer);
                x2.n0_2 bodyStyle = app.theme.Typography.body;
                y7.t0_2.b(message, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, bodyStyle, composer, 0, 0, 65530);
                composer.p(false);
            }
            // The StorageKind ordinal is mapped through EnumSwitchMaps.$EnumSwitchMapping$1, and
            // null gives -1 and no dialog. Case 1 shows StorageDialogs kind 0 with dismiss
            // StateAction kind 1, case 2 kind 1 with dismiss kind 2; any other mapped value throws
            // gb.t_2.
            StorageKind pendingDialog = (StorageKind) dialogState.getValue();
            int dialogCase;
            if (pendingDialog == null) {
                dialogCase = -1;
            } else {
                dialogCase = EnumSwitchMaps.$EnumSwitchMapping$1[pendingDialog.ordinal()];
            }
            if (dialogCase != -1) {
                if (dialogCase != 1) {
                    if (dialogCase != 2) {
                        composer.b0(688549981);
                        composer.p(false);
                        throw new gb.t_2(0);
                    }
                    composer.b0(-128081168);
                    Object onDismiss = composer.Q();
                    if (onDismiss == empty) {
                        onDismiss = new StateAction(dialogState, 2);
                        composer.m0(onDismiss);
                    }
                    // StorageDialogs receives the context, resources, the coroutine context source
                    // and all four holders.
                    ka.m_2.a((xa.a_2) onDismiss, new androidx.compose.ui.window.DialogProperties(false, false, true) /* n3.u_2(false, false): read as no back or outside dismiss */,
                            g1.f_2.e(-690070118, new StorageDialogs(1, context, resources, (coroutines.LaunchScope) coroutineScope::getCoroutineContext, (runtime.MutableState) dialogState,
                                    (runtime.MutableState) messageState, (runtime.MutableState) busyState, (runtime.MutableState) reportState), composer), composer,
                            438, 0);
                    composer.p(false);
                } else {
                    composer.b0(-129794910);
                    Object onDismiss = composer.Q();
                    if (onDismiss == empty) {
                        onDismiss = new StateAction(dialogState, 1);
                        composer.m0(onDismiss);
                    }
                    ka.m_2.a((xa.a_2) onDismiss, new androidx.compose.ui.window.DialogProperties(false, false, true) /* n3.u_2(false, false): read as no back or outside dismiss */,
                            g1.f_2.e(185261489, new StorageDialogs(0, context, resources, (coroutines.LaunchScope) coroutineScope::getCoroutineContext, (runtime.MutableState) dialogState,
                                    (runtime.MutableState) messageState, (runtime.MutableState) busyState, (runtime.MutableState) reportState), composer), composer,
                            438, 0);
                    composer.p(false);
                }
            } else {
                composer.b0(688661327);
                composer.p(false);
            }
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            // ControlRow kind 2 receives the modifier and the original changed.
            scope.d = new ControlRow(modifier, changed, 2);
        }
    }

    /**
     * Draws label and value side by side in one row node built on z.b_2.i(base, 1.0F), label in
     * textPrimary and value in textSecondary, both in body style.
     */
    public static final void StorageRow(String label, String value, v0.f0_2 composer, int changed) {
        composer.d0(-989828379);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            m1.p_2 padded = z.b_2.t(z.b_2.i(m1.m_2.L, 1.0F), 0.0F, app.theme.Dimens.extraSmall, 1);
            z.n0_2 rowPolicy = z.m0_2.a(z.h_2.e, m1.b_2.U, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            v0.i1_2 locals = composer.l();
            m1.p_2 materialized = m1.a_2.c(padded, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(rowPolicy, composer, m2.f_2.e);
            v0.p_2.F(locals, composer, m2.f_2.d);
            v0.p_2.F(compositeKey, composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialized, composer, m2.f_2.c);
            x2.n0_2 bodyStyle = app.theme.Typography.body;
            y7.t0_2.b(label, null, app.theme.ThemeColors.textPrimary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty & 0xe, 0, 65530);
            y7.t0_2.b(value, null, app.theme.ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, dirty >> 3 & 0xe, 0, 65530);
            composer.p(true);
        } else {
            composer.W();
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DelayedInvoke(changed, 1, label, value);
        }
    }

    /**
     * Draws one theme choice as a clickable element whose content is ScreenContent built from
     * selected, title, help and themeMode with kind 5; clicking calls onSelect.
     */
    public static final void ThemeModeOption(m1.p_2 modifier, app.theme.ThemeMode themeMode, String title, String help,
            boolean selected, xa.a_2 onSelect, v0.f0_2 composer, int changed, int defaults) {
        composer.d0(436407065);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // themeMode is tested by ordinal through composer.d.
            dirty |= composer.d(themeMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(help) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        }
        m1.p_2 optionModifier;
        if (composer.T(dirty & 1, (0x12493 & dirty) != 74898)) {
            optionModifier = defaultModifier != 0 ? m1.m_2.L : modifier;
            // Three slots are moved into a.a_2.l's positions: onSelect from slot 5 (bits 16–18) by
            // >> 15 to slot 0, the modifier by << 3 to slot 1, and selected from slot 4 (bits
            // 13–15) by >> 6 to slot 2.
            a.a_2.l(onSelect, optionModifier, selected, false, true, false, null, null, null,
                    g1.f_2.e(-1404225389, new ScreenContent(selected, title, help, themeMode, 5), composer), composer,
                    dirty >> 15 & 0xe | 0x30006000 | dirty << 3 & 0x70 | dirty >> 6 & 0x380, 488);
        } else {
            composer.W();
            // A skipped pass keeps the caller's modifier for the re-run lambda.
            optionModifier = modifier;
        }
        v0.n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (xa.e_2) (c, f) -> { ThemeModeOption(optionModifier, themeMode, title, help, selected, onSelect, (v0.f0_2) c, v0.p_2.H(changed | 1), defaults); return ka.r_2.a; };
        }
    }


    /**
     * Returns "ok" when a decoder in infos lists a type for which eb.q_2.r0 with mimeType and true
     * holds, else "no". Encoders are skipped, an empty array gives "no", and the first match
     * returns at once.
     */
    public static final String codecSupport(MediaCodecInfo[] infos, String mimeType) {
        ya.j_2.b(infos);
        for (MediaCodecInfo info : infos) {
            if (!info.isEncoder()) {
                String[] supportedTypes = info.getSupportedTypes();
                for (String type : supportedTypes) {
                    if (eb.q_2.r0(type, mimeType, true)) {
                        return "ok";
                    }
                }
            }
        }
        return "no";
    }

    /**
     * Maps a license status string to a string resource: the value goes through eb.j_2.f1, is
     * upper-cased with Locale.US and matched against eight names. Example: "active" gives
     * license_state_active; any other value, such as "PENDING", gives status_inactive.
     */
    public static final int licenseStateLabel(String status) {
        String trimmed = eb.j_2.f1(status).toString();
        Locale locale = Locale.US;
        String upperCase = trimmed.toUpperCase(locale);
        switch (upperCase) {
            case "EXPIRED":
                return R.string.license_state_expired;
            case "GRACE":
                return R.string.license_state_grace;
            case "TRIAL":
                return R.string.license_state_trial;
            case "LICENSE_VERIFICATION_REQUIRED":
                return R.string.license_state_verification_required;
            case "SUSPENDED":
                return R.string.license_state_suspended;
            case "LIFETIME":
                return R.string.license_state_lifetime;
            case "REVOKED":
                return R.string.license_state_revoked;
            case "ACTIVE":
                return R.string.license_state_active;
            default:
                break;
        }
        return R.string.status_inactive;
    }

    /**
     * Builds the nine language choices as pairs of tag and localized label, starting with "auto";
     * this order is the button order, and the first pair is the one that receives a ChoiceGroup's
     * modifier.
     */
    public static final List languageOptions(v0.f0_2 composer) {
        kotlin.Pair[] array = new kotlin.Pair[9];
        String auto = ka.f_2.H(R.string.lang_auto, composer);
        array[0] = new kotlin.Pair("auto", auto);
        String spanish = ka.f_2.H(R.string.lang_es, composer);
        array[1] = new kotlin.Pair("es", spanish);
        String english = ka.f_2.H(R.string.lang_en, composer);
        array[2] = new kotlin.Pair("en", english);
        String portuguese = ka.f_2.H(R.string.lang_pt, composer);
        array[3] = new kotlin.Pair("pt", portuguese);
        String french = ka.f_2.H(R.string.lang_fr, composer);
        array[4] = new kotlin.Pair("fr", french);
        String german = ka.f_2.H(R.string.lang_de, composer);
        array[5] = new kotlin.Pair("de", german);
        String italian = ka.f_2.H(R.string.lang_it, composer);
        array[6] = new kotlin.Pair("it", italian);
        String dutch = ka.f_2.H(R.string.lang_nl, composer);
        array[7] = new kotlin.Pair("nl", dutch);
        String polish = ka.f_2.H(R.string.lang_pl, composer);
        array[8] = new kotlin.Pair("pl", polish);
        return ka.c_2.O(array);
    }

    /** Read (and not used) by SessionAction kind 10; no file gives its value. */
    public static final float scale = 1f;

    /** A settings entry's text row with its recompose block (app.controls.ControlHelpers). */
    public static void entryRow(int changed, String text, app.modifier.UiModifier modifier, app.compose.graphics.Composer composer,
            app.functions.Function1 onClick, app.functions.Function1 onFocus, boolean enabled) {
        app.controls.ControlHelpers.entryRow(changed, text, modifier, composer, onClick, onFocus, enabled);
    }
}
