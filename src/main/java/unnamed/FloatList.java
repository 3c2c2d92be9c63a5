/*
 * Collects floats one at a time into a fixed-capacity array and, through the Kotlin spread builder
 * base class, merges them with any added spread arrays into one result array of the builder's
 * total size.
 */
package unnamed;


import kotlin.jvm.internal.PrimitiveSpreadBuilder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
public final class FloatList extends PrimitiveSpreadBuilder<float[]> {


	@Override
	public int getSize(@NotNull float[] arr) {
		Intrinsics.checkNotNullParameter(arr, "<this>");
		return arr.length;
	}


	@NotNull
	public final float[] values;


	@NotNull
	public final float[] toArray() {
		float[] source = values;
		float[] result = toArray(source, new float[size()]);
		return result;
	}


	/**
	 * Writes at the current position and then advances it; adding more values than the constructor
	 * size throws ArrayIndexOutOfBoundsException.
	 */
	public final void add(float value) {
		float[] values = this.values;
		int position = getPosition();
		this.setPosition(position + 1);
		values[position] = value;
	}


	public FloatList(int size) {
		super(size);
		this.values = new float[size];
	}

}
