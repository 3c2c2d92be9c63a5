package unnamed;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements GradientParser {
    public int stopCount;

    @Override
    public Object readValue(JsonReader reader, float f) throws IOException {
        return readGradient(reader, f);
    }

    public GradientColorParser(int i) {
        this.stopCount = i;
    }

    public GradientStops readGradient(JsonReader reader, float f) throws IOException {
        int i;
        ArrayList arrayList = new ArrayList();
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            i = 1;
        } else {
            i = 0;
        }
        if (i != 0) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add(arrayList.get(1));
            arrayList.add(arrayList.get(2));
            arrayList.add(arrayList.get(3));
            this.stopCount = 2;
        }
        if (i != 0) {
            reader.endArray();
        }
        if (this.stopCount == -1) {
            this.stopCount = arrayList.size() / 4;
        }
        int i4 = this.stopCount;
        float[] fArr = new float[i4];
        int[] iArr = new int[i4];
        int iRed = 0;
        int iGreen = 0;
        for (int i5 = 0; i5 < this.stopCount * 4; i5++) {
            int i6 = i5 / 4;
            double dFloatValue = ((Float) arrayList.get(i5)).floatValue();
            switch (i5 % 4) {
                case 0:
                    // Nudge a stop forward so positions stay strictly increasing.
                    if (i6 > 0 && fArr[i6 - 1] >= dFloatValue) {
                        fArr[i6] = ((float) dFloatValue) + 0.01f;
                    } else {
                        fArr[i6] = (float) dFloatValue;
                    }
                    break;
                case 1:
                    iRed = (int) (dFloatValue * 255.0d);
                    break;
                case 2:
                    iGreen = (int) (dFloatValue * 255.0d);
                    break;
                case 3:
                    iArr[i6] = Color.argb(255, iRed, iGreen, (int) (dFloatValue * 255.0d));
                    break;
            }
        }
        return appendExtraStops(new GradientStops(fArr, iArr), arrayList);
    }

    public final int interpolateArgb(float position, int color, float[] positions, float[] alphas) {
        if (alphas.length >= 2 && !(position <= positions[0])) {
            int i = 1;
            while (i < positions.length) {
                float f2 = positions[i];
                if (!(f2 < position) || i == positions.length - 1) {
                    if (f2 <= position) {
                        return Color.argb((int) (alphas[i] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    int i2 = i - 1;
                    float f3 = positions[i2];
                    return Color.argb((int) (MathUtils.lerp(alphas[i2], alphas[i], (position - f3) / (f2 - f3)) * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                }
                i++;
            }
            throw new IllegalArgumentException("Unreachable code.");
        }
        return Color.argb((int) (alphas[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
    }

    public int interpolateColor(float position, float alpha, float[] positions, int[] colors) {
        if (colors.length >= 2 && position != positions[0]) {
            int i = 1;
            while (i < positions.length) {
                float f2 = positions[i];
                if (!(f2 < position) || i == positions.length - 1) {
                    if (f2 <= position) {
                        return Color.argb((int) (alpha * 255.0f), Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
                    }
                    int i2 = i - 1;
                    float f3 = positions[i2];
                    float f4 = (position - f3) / (f2 - f3);
                    int i3 = colors[i];
                    int i4 = colors[i2];
                    return Color.argb((int) (alpha * 255.0f),
                            ColorChannels.interpolate(f4, Color.red(i4), Color.red(i3)),
                            ColorChannels.interpolate(f4, Color.green(i4), Color.green(i3)),
                            ColorChannels.interpolate(f4, Color.blue(i4), Color.blue(i3)));
                }
                i++;
            }
            throw new IllegalArgumentException("Unreachable code.");
        }
        return colors[0];
    }

    public static float[] mergeSorted(float[] fArr, float[] fArr2) {
        if (fArr.length == 0) {
            return fArr2;
        }
        if (fArr2.length == 0) {
            return fArr;
        }
        int length = fArr.length + fArr2.length;
        float[] fArr3 = new float[length];
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            float f2;
            float f3 = Float.NaN;
            if (i2 < fArr.length) {
                f2 = fArr[i2];
            } else {
                f2 = Float.NaN;
            }
            if (i3 < fArr2.length) {
                f3 = fArr2[i3];
            }
            if (!Float.isNaN(f3) && !(f2 < f3)) {
                if (!Float.isNaN(f2) && !(f3 < f2)) {
                    fArr3[i4] = f2;
                    i2++;
                    i3++;
                    i++;
                } else {
                    fArr3[i4] = f3;
                    i3++;
                }
            } else {
                fArr3[i4] = f2;
                i2++;
            }
        }
        return i == 0 ? fArr3 : Arrays.copyOf(fArr3, length - i);
    }

    public final GradientStops appendExtraStops(GradientStops gradientStops, List<Float> list) {
        int i = this.stopCount * 4;
        if (list.size() <= i) {
            return gradientStops;
        }
        float[] stopPositions = gradientStops.getPositions();
        int[] stopColors = gradientStops.getColors();
        int size = (list.size() - i) / 2;
        float[] fArr = new float[size];
        float[] fArr2 = new float[size];
        int i2 = 0;
        int i3 = 0;
        while (i < list.size()) {
            if (i % 2 == 0) {
                fArr[i3] = list.get(i).floatValue();
            } else {
                fArr2[i3] = list.get(i).floatValue();
                i3++;
            }
            i++;
        }
        float[] fArrMergeSorted = mergeSorted(gradientStops.getPositions(), fArr);
        int[] iArr = new int[fArrMergeSorted.length];
        while (i2 < fArrMergeSorted.length) {
            float f2 = fArrMergeSorted[i2];
            int iBinarySearch = Arrays.binarySearch(stopPositions, f2);
            int iBinarySearch2 = Arrays.binarySearch(fArr, f2);
            if (iBinarySearch >= 0 && iBinarySearch2 <= 0) {
                iArr[i2] = interpolateArgb(f2, stopColors[iBinarySearch], fArr, fArr2);
            } else {
                if (iBinarySearch2 < 0) {
                    iBinarySearch2 = -(iBinarySearch2 + 1);
                }
                iArr[i2] = interpolateColor(f2, fArr2[iBinarySearch2], stopPositions, stopColors);
            }
            i2++;
        }
        return new GradientStops(fArrMergeSorted, iArr);
    }
}
