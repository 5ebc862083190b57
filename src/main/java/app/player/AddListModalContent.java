/*
 * Draws the add-list modal as a function of a composer and a changed-flags integer. It reads name,
 * server, user, password, URL, mode and error from MutableState fields shared with the callbacks
 * it creates. The layout is an outer column holding, in order, a title row with a close symbol, a
 * row of two mode radio options, the input fields, an optional error text and a row of close and
 * add buttons. Which inputs appear depends on the ordinal of the ListType held in modeState.
 * Pressing add runs an AddListAction built from onAdd, onAddCallback and the same state objects.
 */
package app.player;

import app.browse.FilterResetAction;
import app.browse.StateAccessor;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.ui.resources.Unit;
import v0.MutableState;
import xa.Function0;
import xa.Function1;
import xa.Function2;
import ya.Intrinsics;

/**
 * Each MutableState field is read while drawing and also captured by the callbacks created here,
 * so an edit made through a callback is seen on the next invoke.
 */
public final class AddListModalContent implements Function2 {
    public final boolean isEditMode;
    public final Function0 onDismiss;
    public final MutableState nameState;
    public final MutableState urlState;
    public final MutableState modeState;
    public final MutableState serverState;
    public final MutableState userState;
    public final MutableState passwordState;
    public final MutableState passwordVisibleState;
    public final MutableState errorState;
    /**
     * Passed into AddListAction together with onAddCallback, and both are checked with composer.f
     * to decide whether that action is rebuilt.
     */
    public final xa.g_2 onAdd;
    public final Function2 onAddCallback;
    /**
     * Only affects the add button; the fields, radio options and close button follow isEditMode
     * instead.
     */
    public final boolean isEnabled;

    public AddListModalContent(
            final boolean isEditMode,
            final Function0 onDismiss,
            final MutableState modeState,
            final MutableState errorState,
            final MutableState nameState,
            final MutableState serverState,
            final MutableState userState,
            final MutableState passwordState,
            final MutableState passwordVisibleState,
            final MutableState urlState,
            final xa.g_2 onAdd,
            final Function2 onAddCallback,
            final boolean isEnabled) {
        this.isEditMode = isEditMode;
        this.onDismiss = onDismiss;
        this.modeState = modeState;
        this.errorState = errorState;
        this.nameState = nameState;
        this.serverState = serverState;
        this.userState = userState;
        this.passwordState = passwordState;
        this.passwordVisibleState = passwordVisibleState;
        this.urlState = urlState;
        this.onAdd = onAdd;
        this.onAddCallback = onAddCallback;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final v0.f0_2 composer = (v0.f0_2) p1;
        final int changed = (Integer) p2;
        // For changed = 2, (2 & 3) is 2, so shouldRun is false and forceFlag is 0; for changed =
        // 3, shouldRun is true and forceFlag is 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        m2.d2_2 applier = composer.a;
        // When composer.T returns false, nothing below is emitted and the else branch calls
        // composer.W instead.
        if (composer.T(forceFlag, shouldRun)) {
            // Outer column: framed, clipped modal surface
            m1.m_2 modifier = m1.m_2.L;
            m1.p_2 sizedModifier = z.b_2.C(modifier, 560, 720);
            float cornerRadius = Dimens.cornerRadius;
            m1.p_2 framedModifier = t.n_2.i(t.n_2.f(q1.g_2.b(sizedModifier, f0.f_2.a(cornerRadius)), ThemeColors.surface(), t1.y_2.b), 1,
                    t1.s_2.c(ThemeColors.border(), 0.5F), f0.f_2.a(cornerRadius));
            float largeSpacing = Spacing.large;
            m1.p_2 paddedModifier = z.b_2.r(framedModifier, largeSpacing);
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.p_2 materialized = m1.a_2.c(paddedModifier, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            // The sequence f0, then k(nodeFactory) or p0 depending on composer.S, then the four
            // setter calls and a closing composer.p(true), repeats for the title row, the options
            // row and the buttons row with the same setters in the same order.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            // The setter handles taken from m2.f_2 here are reused by every nested row, so they
            // are fetched once for the outer column.
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocalMap = m2.f_2.d;
            v0.p_2.F(localMap, composer, setLocalMap);
            Integer keyHashValue = keyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(keyHashValue, composer, setKeyHash);
            m2.d_2 applyKeyHash = m2.f_2.g;
            v0.p_2.B(composer, applyKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(materialized, composer, setModifier);

            // Title row with close symbol
            m1.p_2 titleRowModifier = z.b_2.i(modifier, 1.0F);
            m1.f_2 titleRowAlignment = m1.b_2.V;
            z.n0_2 titleRowPolicy = z.m0_2.a(z.h_2.a, titleRowAlignment, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.T);
            v0.i1_2 titleRowLocalMap = composer.l();
            m1.p_2 titleRowMaterialized = m1.a_2.c(titleRowModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(titleRowPolicy, composer, setMeasurePolicy);
            v0.p_2.F(titleRowLocalMap, composer, setLocalMap);
            z4.z_2.d(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(titleRowMaterialized, composer, setModifier);
            // Strings are resolved through ka.f_2.H with the composer, so each label follows the
            // resource configuration in effect at that call.
            String title = ka.f_2.H(com.gartatix.player.R.string.my_list_add_modal_title, composer);
            x2.n0_2 titleStyle = Typography.title;
            long titleColor = ThemeColors.textPrimary();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // The 1.0F weight passed through z.d0_2 sizes the title text within the row, while the
            // close symbol keeps its own size.
            y7.t0_2.b(title, new z.d0_2(1.0F, true), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 65528);
            String closeLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_close_action, composer);
            boolean editMode = isEditMode;
            // The close callback is keyed on both editMode and dismiss, so a change to either
            // builds a new ActionCallback on the next invoke.
            boolean editModeChanged = composer.g(editMode);
            Function0 dismiss = onDismiss;
            boolean closeKeysChanged = editModeChanged | composer.f(dismiss);
            Object closeAction = composer.Q();
            Object empty = v0.j_2.a;
            // A new callback is created only when a key changed or the value read equals the empty
            // marker; otherwise the earlier object is reused.
            if (closeKeysChanged || closeAction == empty) {
                closeAction = new u.ActionCallback(editMode, dismiss, 1);
                composer.m0(closeAction);
            }
            ModalWidgets.SymbolButton("\u2715", closeLabel, (Function0) closeAction, composer, 6);
            // Closes the title row; the outer column stays open until the second of the two final
            // composer.p(true) calls.
            composer.p(true);
            float mediumSpacing = Spacing.medium;
            // The z.b_2.d(z.b_2.m(modifier, ...)) pair recurs between sections, using
            // mediumSpacing between major blocks and smallSpacing between fields.
            z.b_2.d(z.b_2.m(modifier, mediumSpacing), composer);

            // Mode options row
            z.f_2 optionsArrangement = z.h_2.g(largeSpacing);
            m1.f_2 rowAlignment = m1.b_2.U;
            z.n0_2 optionsPolicy = z.m0_2.a(optionsArrangement, rowAlignment, composer, 0);
            int optionsKeyHash = Long.hashCode(composer.T);
            v0.i1_2 optionsLocalMap = composer.l();
            m1.p_2 optionsMaterialized = m1.a_2.c(modifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(optionsPolicy, composer, setMeasurePolicy);
            v0.p_2.F(optionsLocalMap, composer, setLocalMap);
            z4.z_2.d(optionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(optionsMaterialized, composer, setModifier);
            String userModeLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_mode_user, composer);
            MutableState mode = modeState;
            boolean userSelected;
            if ((ListType) mode.getValue() == ListType.USER) {
                userSelected = true;
            } else {
                userSelected = false;
            }
            // In edit mode the radio options, every input field and the close button in the bottom
            // row are all disabled, while the add button follows isEnabled.
            boolean fieldsEnabled = !editMode;
            Object selectUser = composer.Q();
            MutableState error = errorState;
            // The selectors are only created when the value read is empty, with no key check, so
            // they keep the mode and error states captured on the first run.
            if (selectUser == empty) {
                selectUser = new FilterResetAction(mode, error, 3);
                composer.m0(selectUser);
            }
            ModalWidgets.RadioOption(userModeLabel, userSelected, fieldsEnabled, (Function0) selectUser, composer, 3072);
            String fullModeLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_mode_full, composer);
            // Exactly one option shows as selected only while the mode holds USER or FULL_LIST;
            // any other value leaves both unselected.
            boolean fullSelected = (ListType) mode.getValue() == ListType.FULL_LIST;
            Object selectFull = composer.Q();
            if (selectFull == empty) {
                selectFull = new FilterResetAction(mode, error, 4);
                composer.m0(selectFull);
            }
            ModalWidgets.RadioOption(fullModeLabel, fullSelected, fieldsEnabled, (Function0) selectFull, composer, 3072);
            composer.p(true);
            z.b_2.d(z.b_2.m(modifier, mediumSpacing), composer);

            // Fields
            String nameLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_field_name, composer);
            MutableState name = nameState;
            String nameValue = (String) name.getValue();
            Object onNameChange = composer.Q();
            if (onNameChange == empty) {
                // Each StateSetterCallback case index picks the branch that writes a String into
                // the given state: 11 name, 12 server, 13 user, 14 password and 15 URL.
                onNameChange = new StateSetterCallback(name, 11);
                composer.m0(onNameChange);
            }
            ModalWidgets.InputField(nameLabel, nameValue, fieldsEnabled, (Function1) onNameChange, composer, 3072);
            float smallSpacing = Spacing.small;
            z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
            // The branch is chosen from the ordinal: 0 shows the server, user and password fields
            // plus a hint, 1 shows a single URL field, and any other ordinal throws gb.t_2.
            int ordinal = ((ListType) mode.getValue()).ordinal();
            MutableState server = serverState;
            MutableState user = userState;
            MutableState password = passwordState;
            MutableState url = urlState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // The distinct integers given to composer.b0 tag each conditional branch, and
                    // each branch ends with composer.p(false) before leaving it.
                    composer.b0(1181115516);
                    composer.p(false);
                    // The group is closed before the throw, so the opened b0 call is matched even
                    // on this path.
                    throw new gb.t_2(0);
                }
                composer.b0(-2038985354);
                String urlLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_field_url, composer);
                String urlValue = (String) url.getValue();
                Object onUrlChange = composer.Q();
                if (onUrlChange == empty) {
                    onUrlChange = new StateSetterCallback(url, 15);
                    composer.m0(onUrlChange);
                }
                ModalWidgets.InputField(urlLabel, urlValue, fieldsEnabled, (Function1) onUrlChange, composer, 3072);
                composer.p(false);
            } else {
                composer.b0(-2040082041);
                String serverLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_field_server, composer);
                String serverValue = (String) server.getValue();
                Object onServerChange = composer.Q();
                if (onServerChange == empty) {
                    onServerChange = new StateSetterCallback(server, 12);
                    composer.m0(onServerChange);
                }
                ModalWidgets.InputField(serverLabel, serverValue, fieldsEnabled, (Function1) onServerChange, composer, 3072);
                z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
                String userLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_field_user, composer);
                String userValue = (String) user.getValue();
                Object onUserChange = composer.Q();
                if (onUserChange == empty) {
                    onUserChange = new StateSetterCallback(user, 13);
                    composer.m0(onUserChange);
                }
                ModalWidgets.InputField(userLabel, userValue, fieldsEnabled, (Function1) onUserChange, composer, 3072);
                z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
                String passwordLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_field_password, composer);
                String passwordValue = (String) password.getValue();
                MutableState passwordVisible = passwordVisibleState;
                boolean visible = (Boolean) passwordVisible.getValue();
                Object toggleVisibility = composer.Q();
                if (toggleVisibility == empty) {
                    // Toggling visibility goes through StateAccessor with index 19 rather than
                    // StateSetterCallback, since it takes no argument.
                    toggleVisibility = new StateAccessor(passwordVisible, 19);
                    composer.m0(toggleVisibility);
                }
                Function0 onToggleVisibility = (Function0) toggleVisibility;
                Object onPasswordChange = composer.Q();
                if (onPasswordChange == empty) {
                    onPasswordChange = new StateSetterCallback(password, 14);
                    composer.m0(onPasswordChange);
                }
                Function1 passwordChange = (Function1) onPasswordChange;
                // The visibility flag is read from passwordVisibleState on every invoke, so
                // flipping it redraws the field with the new value.
                ModalWidgets.PasswordField(passwordLabel, passwordValue, fieldsEnabled, visible, onToggleVisibility, passwordChange,
                        composer, 221184);
                z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
                // The credentials hint appears only in the ordinal 0 branch, under the password
                // field.
                String secureHint = ka.f_2.H(com.gartatix.player.R.string.my_list_credentials_secure_hint, composer);
                x2.n0_2 hintStyle = Typography.hint;
                y7.t0_2.b(secureHint, null, ThemeColors.textSecondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                        composer, 0, 0, 65530);
                composer.p(false);
            }

            // Error message, shown only when not blank
            String errorValue = (String) error.getValue();
            // A null or blank error takes the else branch, which still opens and closes a group so
            // both branches have matching calls.
            if (errorValue != null && !eb.j_2.N0(errorValue)) {
                composer.b0(-2038809894);
                z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
                // Read a second time from the state rather than reusing errorValue.
                String errorText = (String) error.getValue();
                Intrinsics.b(errorText);
                x2.n0_2 errorStyle = Typography.error;
                y7.t0_2.b(errorText, null, ThemeColors.error(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                        composer, 0, 0, 65530);
                composer.p(false);
            } else {
                composer.b0(-2038637875);
                composer.p(false);
            }
            z.b_2.d(z.b_2.m(modifier, mediumSpacing), composer);

            // Buttons row
            m1.p_2 buttonsModifier = z.b_2.i(modifier, 1.0F);
            z.n0_2 buttonsPolicy = z.m0_2.a(z.h_2.g(smallSpacing), rowAlignment, composer, 0);
            int buttonsKeyHash = Long.hashCode(composer.T);
            v0.i1_2 buttonsLocalMap = composer.l();
            m1.p_2 buttonsMaterialized = m1.a_2.c(buttonsModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(buttonsPolicy, composer, setMeasurePolicy);
            v0.p_2.F(buttonsLocalMap, composer, setLocalMap);
            z4.z_2.d(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(buttonsMaterialized, composer, setModifier);
            // The secondary button calls onDismiss directly, without the editMode-aware
            // ActionCallback used by the close symbol above.
            ModalWidgets.SecondaryButton(ka.f_2.H(com.gartatix.player.R.string.my_list_close_action, composer), dismiss, fieldsEnabled,
                    composer, 0, 0);
            String addLabel = ka.f_2.H(com.gartatix.player.R.string.my_list_add_action, composer);
            xa.g_2 add = onAdd;
            boolean addChanged = composer.f(add);
            Function2 callback = onAddCallback;
            // Only onAdd and onAddCallback are keys; the state objects captured by AddListAction
            // are not compared, so replacing one of them does not rebuild the action.
            boolean addKeysChanged = addChanged | composer.f(callback);
            Object addAction = composer.Q();
            if (addKeysChanged || addAction == empty) {
                addAction = new AddListAction(add, callback, mode, name, server, user, password, url, error);
                composer.m0(addAction);
            }
            ModalWidgets.PrimaryButton(0, addLabel, composer, (Function0) addAction, isEnabled);
            // The first call closes the buttons row and the second closes the outer column opened
            // at the top.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        // The same Unit.INSTANCE is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
