/*
 * Checks and turns the add-list input for a server login into a player API URL, then asks
 * CatalogViewModel to save it. The five arguments are the list name, server, user, password and a
 * callback. Each failure calls the callback with Boolean.FALSE and a message and saves nothing; on
 * success saveSourceEntry receives the callback and reports the result itself.
 */
package app.player;

import app.playlist.UrlSchemes;
import eb.Charsets;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Locale;
import app.ui.resources.Unit;
import xa.Function2;
import xa.Function5;
import ya.Intrinsics;

public final class ServerLoginValidator implements Function5 {
    public final CatalogViewModel repository;

    public ServerLoginValidator(CatalogViewModel catalogViewModel) {
        this.repository = catalogViewModel;
    }

    @Override // xa.Function5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        String server = (String) obj2;
        String user = (String) obj3;
        String pass = (String) obj4;
        Function2 callback = (Function2) obj5;
        Intrinsics.e("server", server);
        Intrinsics.e("user", user);
        Intrinsics.e("pass", pass);
        CatalogViewModel catalogViewModel = this.repository;
        catalogViewModel.getClass();
        // The list-limit check runs before any input is inspected, so a full catalog reports the
        // limit even when the fields are empty.
        if (!catalogViewModel.canAddList()) {
            callback.invoke(Boolean.FALSE, "Has alcanzado el máximo de 10 listas.");
        } else {
            String strTrim = eb.j_2.f1(str).toString();
            String strTrim2 = eb.j_2.f1(server).toString();
            String strTrim3 = eb.j_2.f1(user).toString();
            // Name, server and user are checked after eb.j_2.f1, but pass is checked as given, so
            // a password made only of spaces fails the check.
            if (!eb.j_2.N0(strTrim) && !eb.j_2.N0(strTrim2) && !eb.j_2.N0(strTrim3) && !eb.j_2.N0(pass)) {
                String str3 = null;
                // Builds the player API URL; any rejected or failing input leaves it null
                buildUrl: {
                    Object objM3;
                    try {
                        String str2 = !eb.j_2.B0(strTrim2, "://", false) ? "http://".concat(strTrim2) : strTrim2;
                        URI uri = new URI(eb.j_2.i1(eb.j_2.f1(str2).toString(), '/'));
                        String scheme = uri.getScheme();
                        if (scheme == null) {
                            break buildUrl;
                        }
                        String lowerCase = scheme.toLowerCase(Locale.ROOT);
                        Intrinsics.d("toLowerCase(...)", lowerCase);
                        // The scheme is compared after lowercasing with Locale.ROOT, so "HTTPS" is
                        // accepted and "ftp" leaves the URL null.
                        if (!lowerCase.equals("http") && !lowerCase.equals("https")) {
                            break buildUrl;
                        }
                        String host = uri.getHost();
                        if (host == null) {
                            break buildUrl;
                        }
                        // URI.getPort returns -1 when no port is given, and then no ":port" part
                        // is added.
                        String port = uri.getPort() > 0 ? ":" + uri.getPort() : "";
                        Charset charset = Charsets.a;
                        objM3 = lowerCase + "://" + host + port + "/player_api.php?username=" + URLEncoder.encode(strTrim3, charset.name())
                                + "&password=" + URLEncoder.encode(pass, charset.name());
                    } catch (Throwable th) {
                        // A malformed URI or encoding failure is wrapped by ka.m_2.F instead of
                        // propagating, and the Failure check below then leaves str3 null.
                        objM3 = ka.m_2.F(th);
                    }
                    if (!(objM3 instanceof kotlin.Result.Failure)) {
                        str3 = (String) objM3;
                    }
                }
                // Even a built URL must also pass UrlSchemes.isKnownScheme, and it is saved under
                // the type "AUTHENTICATED_MEDIA" with the name as trimmed.
                if (str3 != null && UrlSchemes.isKnownScheme(str3)) {
                    catalogViewModel.saveSourceEntry(strTrim, str3, "AUTHENTICATED_MEDIA", callback);
                } else {
                    callback.invoke(Boolean.FALSE, "Servidor no válido. Usa host o http(s)://…");
                }
            } else {
                callback.invoke(Boolean.FALSE, "Completa todos los campos.");
            }
        }
        return Unit.INSTANCE;
    }
}
