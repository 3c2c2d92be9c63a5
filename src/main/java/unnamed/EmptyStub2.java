/*
 * Final class with no body; only the default constructor exists.
 */
package unnamed;

public final class EmptyStub2 {

}
