package unnamed;

import android.view.View;

/** An Android view held by a composable, with the composition handle made for it once (SwitchFunction kind 19). */
public final class ViewHolder {
    public final View view;
    public Object compositionHandle;

    public ViewHolder(View view) {
        this.view = view;
    }
}
