/*
 * Reads a spill file of episode records one record at a time. The constructor opens a 256 KiB
 * buffered stream and reads a magic int, which selects plain or encrypted mode, then a record
 * count. In plain mode the fields are read straight from the stream. In encrypted mode each record
 * is a length-prefixed envelope that is decrypted with the given SecretCipher into its own field
 * stream. readRecords collects records up to a count and stops early at end of file, and close
 * releases the stream.
 */
package app.sync4;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import secret.store.EncryptedSecretEnvelope;
import secret.store.SecretCipher;

public final class SpillReader implements AutoCloseable {
    public final SecretCipher crypto;
    public final DataInputStream input;
    public final boolean encrypted;
    public final int recordCount;

    public SpillReader(File file, SecretCipher secretCipher) {
        DataInputStream fileInput = null;
        try {
            this.crypto = secretCipher;
            fileInput = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 262144));
            this.input = fileInput;
            int magic = fileInput.readInt();
            // Magic 1397512498 selects encrypted records and 1397512497 selects plain ones. Any
            // other value rejects the file.
            boolean isEncrypted = magic == 1397512498;
            this.encrypted = isEncrypted;
            if (!isEncrypted && magic != 1397512497) {
                throw new IllegalArgumentException("bad spill magic".toString());
            }
            // The header is exactly two ints, so the first record starts at byte 8.
            this.recordCount = fileInput.readInt();
        } catch (Throwable thrown) {
            // On any failure the stream is closed before the rethrow, with a close failure
            // attached as suppressed. If the file never opened, fileInput is still null and there
            // is nothing to close.
            if (fileInput != null) {
                try {
                    fileInput.close();
                } catch (IOException closeFailure) {
                    thrown.addSuppressed(closeFailure);
                }
            }
            // The original Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    public final SpilledEpisode readRecord() {
        try {
            DataInputStream recordInput;
            if (this.encrypted) {
                int length = this.input.readInt();
                // Only lengths from 1 to 1048576 (1 MiB) are allocated, which caps each record's
                // buffer. Any other length fails before allocation.
                if (1 <= length && length < 1048577) {
                    byte[] envelopeBytes = new byte[length];
                    this.input.readFully(envelopeBytes);
                    // A length of 1 to 13 is read in full and then rejected, because it leaves no
                    // ciphertext after the 13 header bytes.
                    if (length <= 13) {
                        throw new IllegalArgumentException("Envelope too short".toString());
                    }
                    // Envelope layout: 1 version byte, 12 IV bytes, then the ciphertext.
                    byte[] iv = Arrays.copyOfRange(envelopeBytes, 1, 13);
                    // The version byte is masked to an unsigned value from 0 to 255. The
                    // ciphertext runs from byte 13 to the end, so a length of 45 gives 32
                    // ciphertext bytes.
                    recordInput = new DataInputStream(new ByteArrayInputStream(this.crypto.decrypt(new EncryptedSecretEnvelope(envelopeBytes[0] & 255, iv, Arrays.copyOfRange(envelopeBytes, 13, length)))));
                } else {
                    throw new IllegalArgumentException("Invalid encrypted spill record".toString());
                }
            } else {
                recordInput = this.input;
            }
            // Fields are read in a fixed order: seriesKey, season, episode, episodeKey, title,
            // group, logo, sortIndex, externalId, url, sourceId. Each readUTF reads a two-byte
            // length followed by modified UTF-8.
            String seriesKey = recordInput.readUTF();
            int season = recordInput.readInt();
            int episode = recordInput.readInt();
            String episodeKey = recordInput.readUTF();
            String title = recordInput.readUTF();
            String group = recordInput.readUTF();
            // An empty group, logo or external id becomes null, while the other strings stay empty
            // if they are empty.
            if (group.length() == 0) {
                group = null;
            }
            String logo = recordInput.readUTF();
            if (logo.length() == 0) {
                logo = null;
            }
            int sortIndex = recordInput.readInt();
            String externalId = recordInput.readUTF();
            if (externalId.length() == 0) {
                externalId = null;
            }
            String url = recordInput.readUTF();
            String sourceId = recordInput.readUTF();
            return new SpilledEpisode(seriesKey, season, episode, episodeKey, title, group, logo, sortIndex, externalId, url, sourceId);
        } catch (Throwable thrown) {
            // Every error is rethrown unwrapped, including EOFException at the end of the stream,
            // and readRecords depends on that.
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList<SpilledEpisode> readRecords(int count) {
        // count is the initial capacity, so it must not be negative. A count of 0 returns an empty
        // list without reading anything.
        ArrayList<SpilledEpisode> records = new ArrayList<>(count);
        while (records.size() < count) {
            try {
                // readRecord does not declare EOFException; this lets the handler below compile.
                if (false) {
                    throw (EOFException) null;
                }
                // Reading stops at the first EOFException and returns what was read, so a count of
                // 100 with 30 records left yields 30. Other errors propagate.
                records.add(readRecord());
            } catch (EOFException endOfFile) {
                return records;
            }
        }
        return records;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged and no value is
        // ever returned.
        throw (T) thrown;
    }
}
