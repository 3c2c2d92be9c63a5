/*
 * Leaf tree node wrapping one BusLine, with getChildNode returning null. A static helper XORs a
 * byte array in place against a repeating key and decodes the result as UTF-8.
 */
package unnamed;

import com.belriza.zzvkqgehqd.entity.BusLine;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class BusLineStation extends BaseNode {
    @NotNull
    private final BusLine busLine;

    public BusLineStation(@NotNull BusLine busLine) {
        super();
        this.busLine = busLine;
    }

    @NotNull
    public final BusLine getBusLine() {
        return this.busLine;
    }

    private static byte[] xorBytes(byte[] a, byte[] b) {
        int targetLength = a.length;
        int streamLength = b.length;
        int headIdx = 0;
        // The class-name terms cancel, so the loop runs a.length times; streamLength starts at
        // b.length, so the first pass resets it to 0 and b cycles from its start.
        for (int i = targetLength + BusLineStation.class.getName().length() -BusLineStation.class.getName().length(); headIdx < i;) {
            if (streamLength >= b.length) {
                streamLength = 0;
            }
            a[headIdx] = (byte) (a[headIdx] ^ b[streamLength]);
            headIdx++;
            streamLength++;
        }
        return a;
    }

    public static String xorToString(byte[] a, byte[] b) {
        return new String(xorBytes(a, b), StandardCharsets.UTF_8);
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return null;
    }
}
