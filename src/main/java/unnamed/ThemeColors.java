/*
 * Builds a colour palette from a JSON theme. Plain colours are parsed from colour strings by name.
 * Glass colours come from four-number arrays under "glass", and line colours from "lines", then a
 * group, then a name. useGlass chooses glass sources for the panel fill, strip fill and selection.
 * Muted, hint and faint text are computed from the text colour. Many fields are copies of the base
 * colours under other names. The constructor ends by setting up lazyInstance and calling
 * copyColors. A missing key or an unparsable colour throws out of the constructor.
 */
package unnamed;

import android.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ThemeColors
    extends ColorTheme
{
    public final boolean dark;
    public final JSONObject json;
    public final long background;
    public final long chip;
    public final long switcher;
    public final long switcherSelection;
    public final long documentTab;
    public final long panel;
    public final long tabbar;
    public final long panelFill;
    public final long stripFill;
    public final long sidebar;
    public final long input;
    public final long view;
    public final long text;
    public final long mutedText;
    public final long accent;
    public final long error;
    public final long relationship;
    public final long accentForeground;
    public final long highlight;
    public final long selection;
    public final long headerSelection;
    public final long buttonFill;
    public final long thumb;
    public final long checkerLight;
    public final long checkerDark;
    public final long hintText;
    public final long faintText;
    public final long settings;
    public final long card;
    public final long settingsSecondary;
    public final long cardShade;
    public final long cardRing;
    public final long cardShadow;
    public final long cardFarShadow;
    public final long settingsBorder;
    public final long panelBorder;
    /** The colours above under the names other callers read (accent, text, hint, strip, panel and its border). */
    public final long accentColor;
    public final long primary;
    public final long primaryColor;
    public final long textColor;
    public final long contentColor;
    public final long onSurface;
    public final long foreground;
    public final long hintColor;
    public final long strip;
    public final long surface;
    public final long surfaceColor;
    public final long outline;
    public final long thumbColor;
    /** More of the colours above under the names other callers read (muted and plain text, button, hint, link and cursor). */
    public final long muted;
    public final long mutedTextColor;
    public final long secondaryTextColor;
    public final long textSubtle;
    public final long normalText;
    public final long primaryText;
    public final long labelColor;
    public final long buttonText;
    public final long buttonContent;
    public final long hint;
    public final long panelColor;
    public final long backgroundColor;
    public final long onAccent;
    public final long buttonContainer;
    public final long buttonShade;
    public final long cursorColor;
    public final long color;
    public final long panelStrip;
    public final long fieldTint;
    /** Text, muted text and selection under the short names the command search's result rows read (ItemRowComposable). */
    public final long o;
    public final long p;
    public final long v;
    public final SynchronizedLazy lazyInstance;
    
    /**
     * The json must hold these colour strings: bg, panel, tabbar, sidebar, input, view, text,
     * accent, error, relationship, accent_foreground, button, thumb, checker_light, checker_dark,
     * settings, card and settings_secondary, plus selection when useGlass is false. Under "glass"
     * it always needs chip, switcher, switcher_selection, document_tab and header_selection, plus
     * panel, strip and selection when useGlass is true. Under "lines" it needs settings with
     * card_shade, card_ring, card_shadow, card_far_shadow and border, and panel with border.
     */
    public ThemeColors(final boolean dark, final JSONObject json, final boolean useGlass) {
        this.dark = dark;
        this.json = json;
        this.background = this.parseColor("bg");
        this.chip = this.readGlass("chip");
        this.switcher = this.readGlass("switcher");
        this.switcherSelection = this.readGlass("switcher_selection");
        this.documentTab = this.readGlass("document_tab");
        this.panel = this.parseColor("panel");
        // The tabbar colour is kept in a local because stripFill reuses it when glass is off.
        final long tabbarColor = this.parseColor("tabbar");
        this.tabbar = tabbarColor;
        long panelFill;
        // With useGlass false, panelFill equals panel, stripFill equals tabbar and selection comes
        // from the plain "selection" string. With useGlass true, all three come from glass arrays.
        if (useGlass) {
            panelFill = this.readGlass("panel");
        }
        else {
            panelFill = this.panel;
        }
        this.panelFill = panelFill;
        long stripFill;
        if (useGlass) {
            stripFill = this.readGlass("strip");
        }
        else {
            stripFill = tabbarColor;
        }
        this.stripFill = stripFill;
        this.sidebar = this.parseColor("sidebar");
        this.input = this.parseColor("input");
        this.view = this.parseColor("view");
        this.text = this.parseColor("text");
        // Muted text has no JSON key of its own, and neither do hint and faint text below. All
        // three are computed from "text", so changing that colour changes all of them.
        this.mutedText = fn.b(0.55f, this.text);
        this.accent = this.parseColor("accent");
        this.error = this.parseColor("error");
        this.relationship = this.parseColor("relationship");
        this.accentForeground = this.parseColor("accent_foreground");
        // Highlight is the midpoint of panel and text colour, mixed in a shared colour space.
        final ColorSpace space = ar.x;
        final long panelConverted = fn.a(this.panel, space);
        final long textConverted = fn.a(this.text, space);
        final float panelAlpha = fn.c(panelConverted);
        final float panelRed = fn.g(panelConverted);
        final float panelGreen = fn.f(panelConverted);
        final float panelBlue = fn.d(panelConverted);
        final float textAlpha = fn.c(textConverted);
        final float textRed = fn.g(textConverted);
        final float textGreen = fn.f(textConverted);
        this.highlight = fn.a(zd.j(JsonBuilder.mix(panelRed, textRed, 0.5f), JsonBuilder.mix(panelGreen, textGreen, 0.5f), JsonBuilder.mix(panelBlue, fn.d(textConverted), 0.5f), JsonBuilder.mix(panelAlpha, textAlpha, 0.5f), space), fn.e(this.text));
        long selection;
        if (useGlass) {
            selection = this.readGlass("selection");
        }
        else {
            selection = this.parseColor("selection");
        }
        this.selection = selection;
        this.headerSelection = this.readGlass("header_selection");
        // The "button" colour is never stored as read; only this value computed from it is kept.
        this.buttonFill = fn.b(13.0f / 255.0f, this.parseColor("button"));
        this.thumb = this.parseColor("thumb");
        this.checkerLight = this.parseColor("checker_light");
        this.checkerDark = this.parseColor("checker_dark");
        this.hintText = fn.b(0.12f, this.text);
        this.faintText = fn.b(0.1f, this.text);
        this.settings = this.parseColor("settings");
        this.card = this.parseColor("card");
        this.settingsSecondary = this.parseColor("settings_secondary");
        this.cardShade = this.readLine("settings", "card_shade");
        this.cardRing = this.readLine("settings", "card_ring");
        this.cardShadow = this.readLine("settings", "card_shadow");
        this.cardFarShadow = this.readLine("settings", "card_far_shadow");
        this.settingsBorder = this.readLine("settings", "border");
        this.panelBorder = this.readLine("panel", "border");
        // The fields from here on are final copies of colours already computed, so each always
        // equals its source. A change to how a source is computed also changes every field copied
        // from it.
        this.accentColor = this.accent;
        this.primary = this.accent;
        this.primaryColor = this.accent;
        this.textColor = this.text;
        this.contentColor = this.text;
        this.onSurface = this.text;
        this.foreground = this.text;
        this.hintColor = this.hintText;
        // strip and panelStrip follow stripFill, so with glass on they take the glass "strip"
        // colour, not tabbar.
        this.strip = this.stripFill;
        this.surface = this.panel;
        this.surfaceColor = this.panel;
        this.outline = this.panelBorder;
        this.thumbColor = this.thumb;
        this.muted = this.mutedText;
        this.mutedTextColor = this.mutedText;
        this.secondaryTextColor = this.mutedText;
        this.textSubtle = this.mutedText;
        this.normalText = this.text;
        this.primaryText = this.text;
        this.labelColor = this.text;
        this.buttonText = this.text;
        this.buttonContent = this.text;
        this.hint = this.hintText;
        this.panelColor = this.panel;
        this.backgroundColor = this.background;
        this.onAccent = this.accentForeground;
        this.buttonContainer = this.buttonFill;
        this.buttonShade = this.buttonFill;
        this.cursorColor = this.accent;
        this.color = this.accent;
        this.panelStrip = this.stripFill;
        this.fieldTint = this.input;
        this.o = this.text;
        this.p = this.mutedText;
        this.v = this.selection;
        // The lazy holder is given a DispatchTask that holds this object, and getInstance reads
        // it.
        this.lazyInstance = new SynchronizedLazy(new DispatchTask(this, (byte)0));
        // copyColors runs last, after every field has been assigned, and is passed this object
        // itself.
        this.copyColors(this);
    }
    
    public final ThemeColors getInstance() {
        // The lazy value is cast, so anything other than a ThemeColors throws ClassCastException.
        return (ThemeColors)this.lazyInstance.getValue();
    }
    
    public final long readGlass(final String name) {
        try {
            // The array must hold numbers at indices 0 to 3, and extra entries are ignored. A
            // missing "glass" object, name or index raises a JSONException, which sneakyThrow
            // rethrows unchecked. Each double is narrowed to float.
            final JSONArray jsonArray = this.json.getJSONObject("glass").getJSONArray(name);
            final c60 defaultSpace = nb2.a;
            return zd.e((float)jsonArray.getDouble(0), (float)jsonArray.getDouble(1), (float)jsonArray.getDouble(2), (float)jsonArray.getDouble(3), 16);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final long readLine(final String group, final String name) {
        try {
            // Uses the same four-number rule as readGlass, one level deeper: "lines", then the
            // group, then the name.
            final JSONArray jsonArray = this.json.getJSONObject("lines").getJSONObject(group).getJSONArray(name);
            final c60 defaultSpace = nb2.a;
            return zd.e((float)jsonArray.getDouble(0), (float)jsonArray.getDouble(1), (float)jsonArray.getDouble(2), (float)jsonArray.getDouble(3), 16);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public final long parseColor(final String name) {
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise. "#FF0000" gives the int 0xFFFF0000 before it
            // reaches zd.c.
            return zd.c(Color.parseColor(this.json.getString(name)));
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /** The current Material colour scheme's colour for a colour token, given by its ordinal (ColorSchemeKeyTokens). */
    public static long colorFor(final int token, final Composer composer) {
        // A token outside the enum's range throws ArrayIndexOutOfBoundsException. The lookup needs
        // a Composer, so it only works during composition.
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], composer, 0);
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }

    /** The colours the panels are drawn in, as the notice panel reads its fill (VeilLayerContent): these colours. */
    public ThemeColors palette() {
        return this;
    }
}
