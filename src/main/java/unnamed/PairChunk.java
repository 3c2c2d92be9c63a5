/*
 * A chunk of type "ss" whose entries are PairEntry values, each stored as two big-endian ints:
 * slot, then start. READER builds PairChunk instances and decodes entries from a stream.
 * writeEntry encodes them, so both sides must keep the same field order for data to round-trip.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public final class PairChunk extends Chunk<PairEntry> {
    public static final String TYPE_NAME = "ss";
    public static final int DEFAULT_FLAGS = 0;

    public PairChunk(Uri uri, boolean local, @Nullable byte[] meta, List<PairEntry> data) {
        super(TYPE_NAME, DEFAULT_FLAGS, uri, local, meta, data);
    }

    public static final ChunkBase.Reader READER = new Chunk.Type<PairEntry>(TYPE_NAME, DEFAULT_FLAGS) {
        @Override
        public ChunkBase createChunk(Uri uri, boolean local, byte[] meta, List<PairEntry> data) {
            return new PairChunk(uri, local, meta, data);
        }

        @Override
        public PairEntry readEntry(DataInputStream in) throws IOException {
            // Java evaluates arguments left to right, so the first int read is always passed as
            // the first constructor argument.
            return new PairEntry(in.readInt(), in.readInt());
        }
    };

    @Override
    public PairRecord createRecord(ReadOptions options) {
        // The record takes the chunk's own type name and version, so records follow the chunk that
        // created them.
        return new PairRecord(typeName, version, options);
    }

    @Override
    public void writeEntry(DataOutputStream out, PairEntry entry) throws IOException {
        out.writeInt(entry.slot);
        out.writeInt(entry.start);
    }
}
