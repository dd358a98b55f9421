package unnamed;

/** SnapshotStateList under its short name (mutableStateListOf): the state lists TaggedValue kind 13 and the state blocks hold. */
public final class gz1 extends SnapshotStateList {
    public gz1() {
        super();
    }
}
