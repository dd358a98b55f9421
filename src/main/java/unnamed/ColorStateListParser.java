/*
 * Builds an Android ColorStateList from a selector XML resource. parseRoot moves the parser to the
 * first start tag and hands off to parseSelector. parseSelector reads each item tag directly
 * inside the selector and resolves its color, calling parseRoot again when the color points at
 * another XML resource. It then scales the color's alpha, can move the color to a requested L*,
 * and stores the item's state attributes as a signed spec. Colors and specs collect in parallel
 * arrays, and every call on one thread shares the same cached TypedValue.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import art.capycanvas.editor.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

// Inflates a ColorStateList from a <selector> resource, applying each item's alpha and lStar.
public abstract class ColorStateListParser {
	/**
	 * One TypedValue per thread, reused for every item lookup, including those made during nested
	 * parses.
	 */
	public static final ThreadLocal typedValueCache = new ThreadLocal();

	public static ColorStateList parseRoot(Resources r, XmlResourceParser p, Resources.Theme t)
			throws IOException, XmlPullParserException {
		AttributeSet attrSet = Xml.asAttributeSet(p);
		int type;
		// Skips events until a START_TAG (2); reaching END_DOCUMENT (1) first means there is no
		// root element, so it throws.
		do {
			type = p.next();
			if (type == 1) {
				throw new XmlPullParserException("No start tag found");
			}
		} while (type != 2);
		return parseSelector(r, p, attrSet, t);
	}

	public static ColorStateList parseSelector(Resources r, XmlResourceParser p, AttributeSet attrSet, Resources.Theme t)
			throws IOException, XmlPullParserException {
		String name = p.getName();
		if (!name.equals("selector")) {
			throw new XmlPullParserException(p.getPositionDescription() + ": invalid color state list tag " + name);
		}
		// Items must sit one level below selector, so deeper start tags are ignored; an end tag
		// shallower than this, the selector's own close, ends the loop.
		int depth = p.getDepth() + 1;
		Object[] stateSpecs = new int[20][];
		int[] colors = new int[20];
		int count = 0;
		while (true) {
			int event = p.next();
			if (event == 1) {
				break;
			}
			int currentDepth = p.getDepth();
			if (currentDepth < depth && event == 3) {
				break;
			}
			if (event == 2 && currentDepth <= depth && p.getName().equals("item")) {
				// Without a theme, plain resource attributes are read, so theme references in the
				// item are not resolved.
				TypedArray attrs = t == null
				                   ? r.obtainAttributes(attrSet, tk1.a)
				                   : t.obtainStyledAttributes(attrSet, tk1.a, 0, 0);
				int resId = attrs.getResourceId(0, -1);
				int color;
				if (resId != -1) {
					ThreadLocal cache = typedValueCache;
					TypedValue tv = (TypedValue) cache.get();
					if (tv == null) {
						tv = new TypedValue();
						cache.set(tv);
					}
					r.getValue(resId, tv, true);
					int typeX = tv.type;
					// Types 28 to 31 are TypedValue's color-integer range and are read directly.
					// Anything else, such as a nested selector file, is parsed recursively and its
					// default color is used; any failure falls back to reading the attribute as a
					// color.
					if (typeX >= 28 && typeX <= 31) {
						color = attrs.getColor(0, -65281);
					} else {
						try (XmlResourceParser nested = r.getXml(resId)) {
							color = parseRoot(r, nested, t).getDefaultColor();
						} catch (Exception e) {
							color = attrs.getColor(0, -65281);
						}
					}
				} else {
					color = attrs.getColor(0, -65281);
				}
				float alpha;
				// Alpha comes from index 1, else index 3, else 1.0, which leaves the color
				// unchanged.
				if (attrs.hasValue(1)) {
					alpha = attrs.getFloat(1, 1.0F);
				} else if (attrs.hasValue(3)) {
					alpha = attrs.getFloat(3, 1.0F);
				} else {
					alpha = 1.0F;
				}
				// On API 31+ index 2 wins when present; otherwise index 4 is read, and the default
				// -1 fails the 0..100 check below, so it means no lStar.
				float lStar = Build.VERSION.SDK_INT >= 31 && attrs.hasValue(2)
				              ? attrs.getFloat(2, -1.0F)
				              : attrs.getFloat(4, -1.0F);
				attrs.recycle();
				int attrCount = attrSet.getAttributeCount();
				int[] stateSet = new int[attrCount];
				int stateCount = 0;
				// Every attribute other than color, alpha and lStar counts as a state: true keeps
				// its resource id and false negates it, so state_pressed="false" is stored as the
				// negative id.
				for (int j = 0; j < attrCount; j++) {
					int attr = attrSet.getAttributeNameResource(j);
					if (attr != android.R.attr.color
							&& attr != android.R.attr.alpha
							&& attr != R.attr.alpha
							&& attr != R.attr.lStar) {
						int stateProp = stateCount + 1;
						if (!attrSet.getAttributeBooleanValue(j, false)) {
							attr = -attr;
						}
						stateSet[stateCount] = attr;
						stateCount = stateProp;
					}
				}
				int[] specs = StateSet.trimStateSet(stateSet, stateCount);
				boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;
				if (alpha != 1.0F || hasLStar) {
					// Example: base alpha 255 with alpha 0.5 gives (int)(127.5 + 0.5) = 128, which
					// is then clamped to 0..255.
					int alphaInt = (int) (Color.alpha(color) * alpha + 0.5F);
					int alphaValue = alphaInt < 0 ? 0 : (alphaInt <= 255 ? alphaInt : 255);
					if (hasLStar) {
						adjustLStar: {
							CamColor cam = CamColor.a(color);
							float hue = cam.f;
							float chroma = cam.g;
							ud2 viewingConditions = ud2.k;
							// Colors with chroma below 1, and targets rounding to 0 or 100, skip
							// the search and use gy0.N(lStar) directly.
							if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
								float clampedHue = hue < 0.0F ? 0.0F : Math.min(360.0F, hue);
								float lowChroma = 0.0F;
								float midChroma = chroma;
								boolean firstRound = true;
								CamColor best = null;
								// Binary search over chroma, each step searching J for the requested L*.
								while (Math.abs(lowChroma - chroma) >= 0.4F) {
									float lDiff = 1000.0F;
									float highJ = 100.0F;
									float lowJ = 0.0F;
									float bestDistance = 1000.0F;
									CamColor answer = null;
									while (Math.abs(lowJ - highJ) > 0.01F) {
										float midJ = (highJ - lowJ) / 2.0F + lowJ;
										int candidate = CamColor.c(midJ, midChroma, clampedHue).d(ud2.k);
										// The channel values are weighted by row 1 of gy0.j and
										// summed, then divided by 100 to give relativeY. The CIE
										// piecewise formula turns that into L*: linear up to
										// 0.008856452, cube root above.
										float linR = gy0.Q(Color.red(candidate));
										float linG = gy0.Q(Color.green(candidate));
										float linB = gy0.Q(Color.blue(candidate));
										float[] yRow = gy0.j[1];
										float partR = linR * yRow[0];
										float partRG = linG * yRow[1] + partR;
										float relativeY = (linB * yRow[2] + partRG) / 100.0F;
										float candidateLStar;
										if (relativeY <= 0.008856452F) {
											candidateLStar = relativeY * 903.2963F;
										} else {
											candidateLStar = (float) Math.cbrt(relativeY) * 116.0F - 16.0F;
										}
										float yDiff = Math.abs(lStar - candidateLStar);
										// A candidate is kept only if its L* is within 0.2 of the
										// target and its distance from the color rebuilt at the
										// clamped hue is at most 1.0.
										if (yDiff < 0.2F) {
											CamColor found = CamColor.a(candidate);
											CamColor reference = CamColor.c(found.h, found.g, clampedHue);
											float dL = found.i - reference.i;
											float dA = found.j - reference.j;
											float dB = found.k - reference.k;
											float distance = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dL * dL)),
													0.63) * 1.41);
											if (distance <= 1.0F) {
												bestDistance = distance;
												lDiff = yDiff;
												answer = found;
											}
										}
										if (lDiff == 0.0F && bestDistance == 0.0F) {
											break;
										}
										if (candidateLStar < lStar) {
											lowJ = midJ;
										} else {
											highJ = midJ;
										}
									}
									float nextChroma;
									// The first round tries the full chroma and uses a hit at
									// once. Later rounds bisect: a miss lowers the upper bound, a
									// hit becomes best and raises the lower bound. Example with
									// chroma 40: a miss at 40 tries 20; then a hit tries 30 and a
									// miss tries 10. The loop stops once the bounds are within
									// 0.4.
									if (firstRound) {
										if (answer != null) {
											color = answer.d(viewingConditions);
											break adjustLStar;
										}
										nextChroma = (chroma - lowChroma) / 2.0F + lowChroma;
										firstRound = false;
									} else {
										if (answer == null) {
											chroma = midChroma;
											midChroma = lowChroma;
										} else {
											best = answer;
										}
										nextChroma = (chroma - midChroma) / 2.0F + midChroma;
										lowChroma = midChroma;
									}
									midChroma = nextChroma;
								}
								color = best == null ? gy0.N(lStar) : best.d(viewingConditions);
							} else {
								color = gy0.N(lStar);
							}
						}
					}

					// Keeps the RGB bits and replaces the alpha byte with the clamped alpha; this
					// also runs when only lStar changed the color.
					color = color & 16777215 | alphaValue << 24;
				}

				int newCount = count + 1;
				if (newCount > colors.length) {
					// Arrays of up to 4 grow to 8, larger ones double; with the initial 20 slots,
					// the first growth comes on the 21st item, to 40.
					int[] grownColors = new int[count <= 4 ? 8 : (count << 1)];
					System.arraycopy(colors, 0, grownColors, 0, count);
					colors = grownColors;
				}

				colors[count] = color;
				if (newCount > stateSpecs.length) {
					Object[] grownSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(), count <= 4 ? 8 : (count << 1));
					System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
					stateSpecs = grownSpecs;
				}

				stateSpecs[count] = specs;
				count = newCount;
			}
		}

		// Both arrays are cut to the item count, so an empty selector yields a list with no
		// states.
		int[] finalColors = new int[count];
		int[][] finalSpecs = new int[count][];
		System.arraycopy(colors, 0, finalColors, 0, count);
		System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
		return new ColorStateList(finalSpecs, finalColors);
	}
}
