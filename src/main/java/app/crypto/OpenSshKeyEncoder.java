/*
 * Serializes an Ed25519 private key in the unencrypted openssh-key-v1 layout. The layout is: magic
 * string, cipher and KDF names "none", empty KDF options, a key count of 1, the public key blob,
 * then the private section as one block. The private section is built in its own SSHBuilder, so it
 * can be padded before being written whole into the outer one.
 */
package app.crypto;

import ad.Ed25519PrivateKeyParameters;
import ad.Ed25519PublicKeyParameters;

import java.io.IOException;

import qc.CryptoServices;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.Strings;
import app.db2.RangeUtils;

public abstract class OpenSshKeyEncoder {


    public static final byte[] OPENSSH_MAGIC = Strings.toByteArray("openssh-key-v1\0");

    public static byte[] encodeOpenSshKey(Ed25519PrivateKeyParameters keyPair) {
        Ed25519PublicKeyParameters publicKey = keyPair.generatePublicKey();


        SSHBuilder out = new SSHBuilder();

        try {
            out.bos.write(OPENSSH_MAGIC);
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }

        out.writeBlock(Strings.toByteArray("none"));
        out.writeBlock(Strings.toByteArray("none"));
        out.writeBlock(Strings.toByteArray(""));
        out.u32(1); // # of keys

        // Public Key
        out.writeBlock(RangeUtils.encodePublicKey(publicKey));

        // Private key
        final SSHBuilder buf = new SSHBuilder();

        // Random check value
        int check = CryptoServices.secureRandom().nextInt();
        // The same random value is written twice so that a reader can confirm the private section
        // decoded correctly.
        buf.u32(check);
        buf.u32(check);

        // Key entry
        buf.writeBlock(Strings.toByteArray("ssh-ed25519"));
        byte[] pubEnc = publicKey.getEncoded();
        buf.writeBlock(pubEnc);
        // The private key bytes are followed by the public key bytes, which is the form
        // ssh-ed25519 stores.
        buf.writeBlock(Arrays.concatenate(Arrays.clone(keyPair.data), pubEnc));

        // Empty comment
        buf.writeBlock(Strings.toByteArray(""));


        // Pad the private section to a multiple of 8 with the bytes 1, 2, 3, ...
        int len = buf.bos.size();
        // A 61-byte section gives mod 5, so bytes 1, 2 and 3 are appended to reach 64. An exact
        // multiple of 8 gets no padding.
        int mod = len % 8;
        if (mod != 0) {
            int padLength = 8 - mod;
            for (int i = 1; i <= padLength; i++) {
                buf.bos.write(i);
            }
        }

        out.writeBlock(buf.bos.toByteArray());

        return out.bos.toByteArray();
    }







}
