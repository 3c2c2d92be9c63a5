/*
 * Builds an MP3 seek map from a Xing header and maps times to byte positions through a 100-entry
 * table of contents, one unsigned byte per percent. parse reads the header fields in order and
 * returns null when the frame count is absent or zero. Without the size and table fields it builds
 * a seeker with no table, and such a seeker reports itself as unseekable. getPosition and
 * getSeekPoints both interpolate linearly between adjacent table entries, using 256 as the bound
 * after the last one.
 */
package unnamed;

public final class XingSeeker implements Mp3Reader.SeekMap {

  public static final String TAG = "XingSeeker";

  public final long dataStart;
  public final int frameCount;
  public final long dataSize;
  public final long durationUs;
  public final long[] toc;

  /**
   * Creates a new XING seeker.
   */
  public XingSeeker(long dataStart, int frameCount, long dataSize) {
    this(dataStart, frameCount, dataSize, -1L, null);
  }

  public XingSeeker(long dataStart, int frameCount, long dataSize, long durationUs, long[] toc) {
    this.dataStart = dataStart;
    this.frameCount = frameCount;
    this.dataSize = dataSize;
    this.durationUs = durationUs;
    this.toc = toc;
  }

  /**
   * Returns a {@link XingSeeker} for seeking in the stream, if required information is present.
   * Returns {@code null} if not.
   */
  public static XingSeeker parse(long inputLength, long dataStart, MpegAudioHeader header, AmfReader reader) {
    int samplesPerFrame = header.samplesPerFrame;
    int bitrate = header.sampleRate;
    int flags = reader.readInt();
    // Bit 0 marks a frame count, and bits 1 and 2, tested together below, mark the data size and
    // the table; both must be set for the table to be read.
    if ((flags & 0x01) != 1) {
      // Frame count flag not set.
      return null;
    }
    int frameCount = reader.readUnsignedIntToInt();
    if (frameCount == 0) {
      return null;
    }
    long durationUs = TimeUtil.scaleLargeTimestamp(
        frameCount, samplesPerFrame * 1000000L, bitrate);
    if ((flags & 0x06) != 0x06) {
      // Data size or TOC flag not set.
      return new XingSeeker(dataStart, header.frameSize, durationUs);
    }
    long dataSize = reader.readUnsignedIntToInt();
    long[] toc = new long[100];
    for (int i = 0; i < 100; i++) {
      toc[i] = reader.readUnsignedByte();
    }
    if (inputLength != -1L && inputLength != dataStart + dataSize) {
      new StringBuilder().append("XING data size mismatch: ").append(inputLength).append(", ").append(dataStart + dataSize);
    }
    return new XingSeeker(dataStart, header.frameSize, durationUs, dataSize, toc);
  }

  public final long percentToBytes(int percent) {
    // Integer division truncates: with dataSize 50000 and percent 30, the result is 1500000 / 100
    // = 15000.
    return dataSize * percent / 100;
  }

  @Override
  public long getDataSize() {
    return dataSize;
  }

  @Override
  public boolean isSeekable() {
    return toc != null;
  }

  @Override
  public long getPosition(long timeUs) {
    long timeFromStart = timeUs - dataStart;
    if (!isSeekable() || timeFromStart <= frameCount) {
      return 0L;
    }

    // Scales the offset into the table's 0 to 256 range before the table lookup.
    double linearInterpolationT = (timeFromStart * 256.0) / durationUs;

    int index = TimeUtil.binarySearchFloor(toc, (long) linearInterpolationT, true, true);
    long position = percentToBytes(index);

    long nextPosition = percentToBytes(index + 1);

    // Linear interpolate in the tableIndex range.
    long lowerTime = toc[index];
    long upperTime = index == 99 ? 256 : toc[index + 1];
    // Example: with toc[index] 100, toc[index + 1] 110 and a scaled value of 105, the fraction is
    // 0.5 and the result lies halfway between the two percent positions; equal neighbours give 0
    // so there is no division by zero.
    double linearInterpolationTRange =  (lowerTime == upperTime) ? 0
        : ((linearInterpolationT - lowerTime) / (upperTime - lowerTime));
    return position + Math.round(linearInterpolationTRange * (nextPosition - position));
  }

  @Override
  public SeekSupport.SeekPoints getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      return new SeekSupport.SeekPoints(new SeekPoint(0, dataStart + frameCount));
    }

    timeUs = TimeUtil.constrainValue(timeUs, 0, dataSize);

    double percentDurationUs = (timeUs * 100d) / dataSize;
    double offsetPercent = 0;

    // Example: a percentDurationUs of 42.5 with toc[42] 100 and toc[43] 108 gives 100 + 8 * 0.5 =
    // 104, which is later divided by 256 to get a share of durationUs.
    if (!(percentDurationUs <= 0)) {
      if (percentDurationUs >= 100) {
        offsetPercent = 256;
      } else {
        int previousTableIndex = (int) percentDurationUs;
        long[] toc = this.toc;
        double previousOffset = toc[previousTableIndex];
        double nextOffset;

        if (previousTableIndex == 99) {
          nextOffset = 256;
        } else {
          nextOffset = toc[previousTableIndex + 1];
        }

        offsetPercent = previousOffset + ((nextOffset - previousOffset)
            * (percentDurationUs - previousTableIndex));
      }
    }

    long timeUsAfterSeek = Math.round((offsetPercent / 256) * durationUs);
    timeUsAfterSeek = TimeUtil.constrainValue(timeUsAfterSeek, frameCount,
        durationUs - 1);
    return new SeekSupport.SeekPoints(new SeekPoint(timeUs, dataStart + timeUsAfterSeek));
  }

}
