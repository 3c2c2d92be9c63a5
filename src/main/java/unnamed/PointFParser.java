/*
 * Adapts PointFReader to the TypeParser interface by passing the reader and scale straight
 * through; a shared static instance is provided.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements TypeParser<PointF>{

  public static final PointFParser instance = new PointFParser();

  @Override public PointF parse(JsonReader2 reader2, float scale) throws IOException {
    return PointFReader.read(reader2, scale);
  }
}
