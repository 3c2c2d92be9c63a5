/*
 * Extends Visitor with one boolean check over a visitation point, a selector name and an item.
 */
package unnamed;

public interface ThreeArgCheck extends Visitor {

    boolean check(Object visitationPoint, String selectorName, Object item);

}
