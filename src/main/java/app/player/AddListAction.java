package app.player;

import v0.MutableState;

/**
 * The add-list modal's Add: clears the error, then hands the fields of the chosen mode on, the USER account's
 * (name, server, user, password) to onAdd, the FULL_LIST's (name, URL) to onAddCallback.
 */
public final class AddListAction implements xa.Function0 {
    public final xa.g_2 onAdd;
    public final xa.Function2 onAddCallback;
    public final MutableState mode;
    public final MutableState name;
    public final MutableState server;
    public final MutableState user;
    public final MutableState password;
    public final MutableState url;
    public final MutableState error;

    public AddListAction(xa.g_2 onAdd, xa.Function2 onAddCallback, MutableState mode, MutableState name, MutableState server,
            MutableState user, MutableState password, MutableState url, MutableState error) {
        this.onAdd = onAdd;
        this.onAddCallback = onAddCallback;
        this.mode = mode;
        this.name = name;
        this.server = server;
        this.user = user;
        this.password = password;
        this.url = url;
        this.error = error;
    }

    @Override
    public Object invoke() {
        error.setValue(null);
        if (mode.getValue() == ListType.USER) {
            onAdd.l(name.getValue(), server.getValue(), user.getValue(), password.getValue());
        } else {
            onAddCallback.invoke(name.getValue(), url.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
