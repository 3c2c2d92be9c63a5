package unnamed;

public final class ReservedHolder{
}
