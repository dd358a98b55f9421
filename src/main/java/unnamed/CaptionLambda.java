package unnamed;

import android.util.TypedValue;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * The launch splash caption's update (LaunchSplashLambda), as the system splash sets its label: the text,
 * its size (dp, in pixels of the density), its colour (ARGB) and its alpha (the state's value while it
 * fades in).
 */
public final class CaptionLambda implements Callback1 {
    public final String caption;
    public final float captionSize;
    public final Density theme;
    public final int captionColor;
    public final State captionAlpha;

    public CaptionLambda(String caption, float captionSize, Density theme, int captionColor, State captionAlpha) {
        this.caption = caption;
        this.captionSize = captionSize;
        this.theme = theme;
        this.captionColor = captionColor;
        this.captionAlpha = captionAlpha;
    }

    @Override
    public final Object invoke(Object view) {
        BaselineTextView text = (BaselineTextView) view;
        text.setText(this.caption);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.theme.toPx(this.captionSize));
        text.setTextColor(this.captionColor);
        Object alpha = this.captionAlpha.getValue();
        if (alpha instanceof Number) {
            text.setAlpha(((Number) alpha).floatValue());
        }
        return Unit.INSTANCE;
    }
}
