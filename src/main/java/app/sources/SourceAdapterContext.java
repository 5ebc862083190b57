/*
 * Describes one configured source for an adapter: its id, display name, origin URL and optional
 * login. Every constructor path reaches the five-argument constructor. That constructor requires
 * the id, name and URL, leaves username and password nullable, and always assigns the same
 * extraHeaders value. Equality, hash and toString cover all six fields, and the hash treats a null
 * username or password as 0.
 */
package app.sources;

import java.util.Map;

import strings.StringBuilderHelper;

public final class SourceAdapterContext {
    /**
     * Not set from any argument; every instance gets the value assigned in the five-argument
     * constructor.
     */
    public final Map extraHeaders;
    public final String originUrl;
    public final String password;
    /**
     * Null when the three-argument constructor is used or when defaultsMask clears it; password
     * behaves the same way.
     */
    public final String username;
    public final String displayName;
    public final String sourceId;

    public SourceAdapterContext(String sourceId, String displayName, String originUrl, String username, String password) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("displayName", displayName);
        ya.j_2.e("originUrl", originUrl);
        this.sourceId = sourceId;
        this.displayName = displayName;
        this.originUrl = originUrl;
        this.username = username;
        this.password = password;
        this.extraHeaders = la.v_2.L;
    }

    /** A context whose origin URL carries the credentials (query username/password or user info). */
    public SourceAdapterContext(String sourceId, String displayName, String originUrl) {
        this(sourceId, displayName, originUrl, null, null);
    }

    public final String getSourceId() {
        return this.sourceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceAdapterContext)) {
            return false;
        }
        SourceAdapterContext sourceAdapterContext = (SourceAdapterContext) obj;
        if (!ya.j_2.a(this.sourceId, sourceAdapterContext.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.displayName, sourceAdapterContext.displayName)) {
            return false;
        }
        if (!ya.j_2.a(this.originUrl, sourceAdapterContext.originUrl)) {
            return false;
        }
        if (!ya.j_2.a(this.username, sourceAdapterContext.username)) {
            return false;
        }
        if (!ya.j_2.a(this.password, sourceAdapterContext.password)) {
            return false;
        }
        return ya.j_2.a(this.extraHeaders, sourceAdapterContext.extraHeaders);
    }

    @Override
    public final int hashCode() {
        int hash = StringBuilderHelper.mixHash(StringBuilderHelper.mixHash(this.sourceId.hashCode() * 31, 31, this.displayName), 31, this.originUrl);
        String str = this.username;
        // Username and password may be null, so each adds 0 in that case before the next multiply
        // by 31.
        int combined = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.password;
        return this.extraHeaders.hashCode() + ((combined + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderHelper.startBuilder("SourceAdapterContext(sourceId=", this.sourceId, ", displayName=", this.displayName, ", originUrl=");
        StringBuilderHelper.appendFourStrings(builder, this.originUrl, ", username=", this.username, ", password=");
        builder.append(this.password);
        builder.append(", extraHeaders=");
        builder.append(this.extraHeaders);
        builder.append(")");
        return builder.toString();
    }

    // Bit 8 of defaultsMask leaves username null, bit 0x10 leaves password null.
    public SourceAdapterContext(String sourceId, String displayName, String originUrl, String username, String password, int defaultsMask) {
        // Example: defaultsMask 0x18 nulls both fields, 0x08 nulls only the username, and a mask
        // without either bit passes both arguments through unchanged.
        this(sourceId, displayName, originUrl, (defaultsMask & 8) != 0 ? null : username, (defaultsMask & 0x10) != 0 ? null : password);
    }
}
