/*
 * Final class with no state or behavior, only a public no-argument constructor.
 */
package unnamed;

public final class EmptyHolder2 {
    public EmptyHolder2() {
    }
}
