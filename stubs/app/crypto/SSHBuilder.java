// Stand-in: Bouncy Castle's package-private org.bouncycastle.crypto.util.SSHBuilder (not reachable from outside its package),
// written with the members OpenSshKeyEncoder calls: bos, u32, writeBlock.
package app.crypto;

import java.io.ByteArrayOutputStream;

public final class SSHBuilder {
    public final ByteArrayOutputStream bos = new ByteArrayOutputStream();

    public void u32(int value) {
        bos.write(value >>> 24);
        bos.write(value >>> 16);
        bos.write(value >>> 8);
        bos.write(value);
    }

    public void writeBlock(byte[] value) {
        u32(value.length);
        bos.write(value, 0, value.length);
    }
}
