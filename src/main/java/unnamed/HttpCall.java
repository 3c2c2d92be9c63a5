package unnamed;

/** The call a ListenerRegistry is asked to handle for a listener; the registry reads nothing from it. */
public interface HttpCall {
}
