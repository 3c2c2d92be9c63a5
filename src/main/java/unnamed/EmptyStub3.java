/*
 * Empty final class that declares nothing beyond the default constructor.
 */
package unnamed;

public final class EmptyStub3 {

}
