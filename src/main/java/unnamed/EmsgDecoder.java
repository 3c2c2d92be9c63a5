package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 事件消息元数据解码器，解析emsg事件消息的Metadata
 */
public final class EmsgDecoder implements MetadataBufferDecoder {

    @Override
    public Metadata decode(InputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data;

        // 读取事件消息内容
        byte[] bufferData = buffer.array();
        int bufferLimit = buffer.limit();
        AmfReader emsgData = new AmfReader(bufferData, bufferLimit);

        String schemeIdUri = emsgData.readString();
        String value = emsgData.readString();
        long timescale = emsgData.readLong();
        long presentationTimeUs =
                TimeUtil.scaleTimestamp(
                        emsgData.readLong(), 1000000L, timescale);
        long durationMs = TimeUtil.scaleTimestamp(emsgData.readLong(),
                1000L,
                timescale);
        long id = emsgData.readLong();
        byte[] messageData = Arrays.copyOfRange(bufferData, emsgData.getPosition(), bufferLimit);

        return new Metadata(
                new EventMessage(schemeIdUri, value, durationMs, id, messageData, presentationTimeUs));
    }
}
