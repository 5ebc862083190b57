/*
 * Writes episodes to a file as an 8-byte header followed by one length-prefixed, encrypted record
 * per appendEpisode call. The header's second int stays 0 until close patches in the record count.
 * Callers must therefore append every episode and then close, and a file that was never closed
 * does not hold the count.
 */
package app.sync4;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import secret.store.SecretCipher;

public final class EpisodeDeltaWriter implements AutoCloseable {
    public final SecretCipher cipher;
    public final File file;
    public int episodeCount;
    public final DataOutputStream output;

    public EpisodeDeltaWriter(File file, SecretCipher cipher) throws IOException {
        this.file = file;
        this.cipher = cipher;
        // A FileOutputStream opened without append truncates any existing file; the 262144-byte
        // buffer batches the many small writes.
        this.output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file), 262144));
        // Header: magic number, then the record count that close() fills in.
        this.output.writeInt(1397512498);
        this.output.writeInt(0);
    }

    public final void appendEpisode(SpilledEpisode spilledEpisode) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            // Fields go out in a fixed order that a reader must mirror. writeUTF throws on null
            // and on strings over 65535 encoded bytes, so logo, groupTitle and tvgId are swapped
            // for "" and read back empty rather than null.
            dataOutputStream.writeUTF(spilledEpisode.seriesStable);
            dataOutputStream.writeInt(spilledEpisode.seasonNum);
            dataOutputStream.writeInt(spilledEpisode.episodeNum);
            dataOutputStream.writeUTF(spilledEpisode.epExt);
            dataOutputStream.writeUTF(spilledEpisode.title);
            String logo = spilledEpisode.logo;
            if (logo == null) {
                logo = "";
            }
            dataOutputStream.writeUTF(logo);
            String groupTitle = spilledEpisode.groupTitle;
            if (groupTitle == null) {
                groupTitle = "";
            }
            dataOutputStream.writeUTF(groupTitle);
            dataOutputStream.writeInt(spilledEpisode.sortOrder);
            String tvgId = spilledEpisode.tvgId;
            dataOutputStream.writeUTF(tvgId != null ? tvgId : "");
            dataOutputStream.writeUTF(spilledEpisode.plainUrl);
            dataOutputStream.writeUTF(spilledEpisode.normalizedName);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ka.c_2.o(dataOutputStream, th);
            }
        }
        dataOutputStream.close();
        // The whole serialized record is encrypted at once, after the inner stream is closed, and
        // the length written before it is the encrypted size.
        byte[] bytes = this.cipher.encrypt(byteArrayOutputStream.toByteArray()).toBytes();
        this.output.writeInt(bytes.length);
        this.output.write(bytes);
        this.episodeCount++;
    }

    @Override
    public final void close() throws IOException {
        // Closing first puts every buffered record on disk before the separate RandomAccessFile
        // patches the header.
        this.output.flush();
        this.output.close();
        RandomAccessFile randomAccessFile = new RandomAccessFile(this.file, "rw");
        try {
            // Write the final record count into the header.
            randomAccessFile.seek(4L);
            // Both streams write ints big-endian, so this lands exactly on the header's count
            // field.
            randomAccessFile.writeInt(this.episodeCount);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ka.c_2.o(randomAccessFile, th);
            }
        }
        randomAccessFile.close();
    }
}
