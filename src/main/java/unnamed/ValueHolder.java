/*
 * Wraps one String, set at construction and read through getValue.
 */
package unnamed;

public class ValueHolder {

    public final String value;

    public ValueHolder(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
