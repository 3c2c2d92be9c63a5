package unnamed;


import org.jetbrains.annotations.NotNull;
public final class FloatList extends ArrayBuffer<float[]> {


	@Override
	public int getSize(@NotNull float[] arr) {
		Preconditions.checkNotNullParameter(arr, "<this>");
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
