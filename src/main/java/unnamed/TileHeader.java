/*
 * Immutable description of one tile: pixel format, level, size, padding and offset.
 */
package unnamed;

public final class TileHeader {

	public final long offset;
	public final PixelFormat pixelFormat;
	public final int height;
	public final int width;
	public final int padding;
	public final short level;

	public TileHeader(PixelFormat pixelFormat, int level, int width, int height, int padding, long offset) {
		this.pixelFormat = pixelFormat;
		// Narrowed to short, so a level above 32767 wraps; for example 32768 becomes -32768.
		this.level = (short)level;
		this.width = width;
		this.height = height;
		this.padding = padding;
		this.offset = offset;
	}
}
