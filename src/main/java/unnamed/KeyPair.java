package unnamed;

public interface KeyPair {
    /**
     * equals is called on the arguments, so a null argument throws NullPointerException.
     */
    default public boolean matchesPair(Object inFirst, Object inSecond) {
        return inFirst.equals(this.getFirst()) && inSecond.equals(this.getSecond());
    }

    public Object getFirst();

    public Object getSecond();
}
