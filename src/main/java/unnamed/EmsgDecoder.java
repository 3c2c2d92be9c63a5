/*
 * Turns the raw bytes of an emsg event message into a Metadata object holding one EventMessage.
 * decode reads the payload strictly in order: two null-terminated strings, then four unsigned
 * 32-bit values, then takes every byte left up to the limit as the message body.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 事件消息元数据解码器，解析emsg事件消息的Metadata
 */
public final class EmsgDecoder implements MetadataDecoder {

    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;

        // 读取事件消息内容
        byte[] bufferData = buffer.array();
        int bufferLimit = buffer.limit();
        // The buffer's limit, not the backing array's length, bounds the reader, so bytes past the
        // limit are never parsed or copied.
        ParsableByteArray emsgData = new ParsableByteArray(bufferData, bufferLimit);

        String schemeIdUri = emsgData.readNullTerminatedString();
        String value = emsgData.readNullTerminatedString();
        long timescale = emsgData.readUnsignedInt();
        long presentationTimeUs =
                Util.scaleLargeTimestamp(
                        emsgData.readUnsignedInt(), 1000000L, timescale);
        // Raw ticks are divided by the timescale, e.g. a timescale of 90000 and 45000 ticks give a
        // duration of 500 ms.
        long durationMs = Util.scaleLargeTimestamp(emsgData.readUnsignedInt(),
                1000L,
                timescale);
        long id = emsgData.readUnsignedInt();
        byte[] messageData = Arrays.copyOfRange(bufferData, emsgData.getPosition(), bufferLimit);

        return new Metadata(
                new EventMessage(schemeIdUri, value, durationMs, id, messageData));
    }
}
