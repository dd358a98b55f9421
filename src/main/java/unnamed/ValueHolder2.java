package unnamed;

public interface ValueHolder2 extends ny {
    Object getValue();
}
