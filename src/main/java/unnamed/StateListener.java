package unnamed;

public interface StateListener {
    void dispatchUpdate(boolean active, int state, int count, boolean force, boolean notify);
}
