/*
 * Immutable value object holding the parameters of one colour-field render, each stored twice:
 * once under the request names used by equals, hashCode and toString, and once under the names the
 * worker reads. The constructor fills both sets from the same arguments, so they always agree and
 * only the first set needs comparing or hashing.
 */
package unnamed;

public final class ColorFieldRequest {
	public final String shape;
	public final float hue;
	public final int pixels;
	public final String space;
	public final boolean hdr;
	public final String colors;
	public final String rendition;
	public final boolean preview;
	/**
	 * The same values under the names the colour-field worker reads (WorkerTask kind 2): the field's
	 * pixel size, its fixed value and varying channel in its colour space, and for an HDR field the
	 * mapped rendering, from the source (colors) through the rendition profile.
	 */
	public final int size;
	public final float fixedValue;
	public final String channel;
	public final String colorSpace;
	public final boolean mapped;
	public final String mapSource;
	public final String mapProfile;

	/**
	 * Calling getClass on shape and space makes a null for either fail here with a
	 * NullPointerException; colors and rendition get no such check.
	 */
	public ColorFieldRequest(String str, float f, int i, String str2, boolean z, String str3, String str4, boolean z2) {
		str.getClass();
		str2.getClass();
		this.shape = str;
		this.hue = f;
		this.pixels = i;
		this.space = str2;
		this.hdr = z;
		this.colors = str3;
		this.rendition = str4;
		this.preview = z2;
		this.size = i;
		this.fixedValue = f;
		this.channel = str;
		this.colorSpace = str2;
		this.mapped = z;
		this.mapSource = str3;
		this.mapProfile = str4;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ColorFieldRequest)) {
			return false;
		}
		ColorFieldRequest colorFieldRequest = (ColorFieldRequest) obj;
		// Float.compare is used for hue, so NaN matches NaN while 0.0f and -0.0f differ. The
		// worker-named fields are left out because they copy these same arguments.
		if (!this.shape.equals(colorFieldRequest.shape) || Float.compare(this.hue, colorFieldRequest.hue) != 0 || this.pixels != colorFieldRequest.pixels || !this.space.equals(colorFieldRequest.space) || this.hdr != colorFieldRequest.hdr || !this.colors.equals(colorFieldRequest.colors) || !Objects2.equals(this.rendition, colorFieldRequest.rendition) || this.preview != colorFieldRequest.preview) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.shape.hashCode() * 31;
		int hashFloat = Helpers.hashFloat(this.hue, hashCode, 31);
		int hashInt = Helpers.hashInt(this.pixels, hashFloat, 31);
		int hashCode2 = this.space.hashCode();
		int hashCode3 = Helpers.hashBoolean((hashCode2 + hashInt) * 31, 31, this.hdr);
		int hashCode4 = this.colors.hashCode();
		String str = this.rendition;
		// rendition is the only field read here with a null guard; a null rendition contributes 0
		// to the hash.
		int i = 0;
		if (str != null) {
			i = str.hashCode();
		}
		return Boolean.hashCode(this.preview) + ((i + ((hashCode4 + hashCode3) * 31)) * 31);
	}

	@Override
	public final String toString() {
		return "ColorFieldRequest(shape=" + this.shape + ", hue=" + this.hue + ", pixels=" + this.pixels + ", space=" + this.space + ", hdr=" + this.hdr + ", colors=" + this.colors + ", rendition=" + this.rendition + ", preview=" + this.preview + ")";
	}
}
