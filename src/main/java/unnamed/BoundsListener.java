/*
 * Callback receiving new left, top, right and bottom bounds as ints.
 */
package unnamed;

public interface BoundsListener {
    void onBoundsChanged(int left, int top, int right, int bottom);
}
