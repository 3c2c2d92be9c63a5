/*
 * Reads one stroke definition from a JSON object and builds a Stroke from it. The caller must
 * already have called beginObject and must call endObject afterward, since the loop only consumes
 * name–value pairs until hasNext is false. Each known key fills one local and unknown keys are
 * skipped. Fields never seen stay null, false or 0, except opacity, which gets a fixed default.
 * Dash entries also set the composition's dash-pattern flag as they are read.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeStrokeParser {

    public static Stroke parse(JsonReader reader, com.bytedance.adsdk.lottie.LottieComposition composition) throws IOException {
        List<AnimatableFloatValue> dashes = new ArrayList<>();
        float miterLimit = 0f;
        String name = null;
        GradientType gradientType = null;
        GradientColor gradient = null;
        AnimatableValue startPoint = null;
        AnimatableValue endPoint = null;
        AnimatableFloatValue width = null;

        StrokeEnums.LineCap lineCapType = null;
        StrokeEnums.LineJoin lineJoinType = null;

        AnimatableFloatValue offset = null;
        boolean hidden = false;
        AnimatableOpacity opacity = null;

        // Keys can come in any order and a repeated key overwrites its earlier value.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "d":
                    reader.beginArray();
                    while (reader.hasNext()) {
                        reader.beginObject();
                        String n = null;
                        AnimatableFloatValue item = null;
                        // Each dash entry is an object holding a name string and an animated float
                        // value, and other fields are skipped.
                        while (reader.hasNext()) {
                            String key = reader.nextName();
                            if (key.equals("")) {
                                n = reader.nextString();
                            } else if (key.equals("")) {
                                item = ShapeParsers.parseAnimatableFloat(reader, composition);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An entry with no name field leaves n null, so this comparison throws
                        // NullPointerException. Otherwise the name decides whether the value
                        // becomes the offset or is added to dashes.
                        if (n.equals("")) {
                            offset = item;
                        } else if (n.equals("") || n.equals("")) {
                            composition.setHasDashPattern(true);
                            dashes.add(item);
                        }
                    }
                    reader.endArray();
                    // a single dash value is used for both the dash and the gap
                    if (dashes.size() == 1) {
                        dashes.add(dashes.get(0));
                    }
                    break;
                case "e":
                    endPoint = ShapeParsers.parseAnimatableValue(reader, composition);
                    break;
                case "g": {
                    reader.beginObject();
                    // points stays -1 unless its key comes before the gradient key, because
                    // parseGradientColor receives whatever count has been read so far.
                    int points = -1;
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        if (key.equals("")) {
                            gradient = ShapeParsers.parseGradientColor(reader, composition, points);
                        } else if (key.equals("")) {
                            points = reader.nextInt();
                        } else {
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                }
                case "o":
                    opacity = ShapeParsers.parseAnimatableOpacity(reader, composition);
                    break;
                case "s":
                    startPoint = ShapeParsers.parseAnimatableValue(reader, composition);
                    break;
                case "t":
                    // Only 1 gives LINEAR; any other number, such as 2 or 0, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case "w":
                    width = ShapeParsers.parseAnimatableFloat(reader, composition);
                    break;
                case "hd":
                    hidden = reader.nextBoolean();
                    break;
                case "lc":
                    // The JSON value is 1-based, so 1 picks the first constant and 2 the second; 0
                    // or a number above the constant count throws ArrayIndexOutOfBoundsException.
                    // The line join below follows the same rule.
                    lineCapType = StrokeEnums.LineCap.values()[reader.nextInt() - 1];
                    break;
                case "lj":
                    lineJoinType = StrokeEnums.LineJoin.values()[reader.nextInt() - 1];
                    break;
                case "ml":
                    // miterLimit stays 0 when this key is absent.
                    miterLimit = (float) reader.nextDouble();
                    break;
                case "nm":
                    name = reader.nextString();
                    break;
                default:
                    reader.skipValue();
            }
        }

        // With no opacity key, opacity defaults to one fixed value of 100, while other fields left
        // unset are passed as null.
        return new Stroke(name, gradientType, gradient, opacity == null ? new AnimatableOpacity(Collections.<NodeItem<Integer>>singletonList(new NodeItem<>(100))) : opacity,
                startPoint, endPoint, width, lineCapType, lineJoinType, miterLimit, dashes, offset, hidden);
    }

}
