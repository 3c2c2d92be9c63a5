/*
 * Callback interface that receives three int values in one onValues call.
 */
package unnamed;

public interface IntTripleListener {

    void onValues(int a, int b, int c);
}
