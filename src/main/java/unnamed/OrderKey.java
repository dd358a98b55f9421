package unnamed;

/** Where an entry sorts among its equals: by weight, then by index. */
public interface OrderKey {
    float weight();

    int index();
}
