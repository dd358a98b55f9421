/*
 * A shared ConstraintsData instance built with kind byte 2.
 */
package unnamed;

public final class FileSource extends ConstraintsData {
    public static final FileSource instance = new FileSource((byte) 2);

    public FileSource(byte b) {
        super(b);
    }
}
