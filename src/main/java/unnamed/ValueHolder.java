package unnamed;

/**
 * The final field holds the given Value as is; it is not copied.
 */
public class ValueHolder {

    public final Value value;

    public ValueHolder(Value value){
        this.value = value;
    }

    public Value getValue(){
        return value;
    }
}
