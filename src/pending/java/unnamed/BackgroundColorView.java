/*
 * View that reads its parent's background color on each configuration change and pushes any new
 * color to the listeners in the shared ViewHolderState. Only a change is reported, so repeated
 * changes with the same color notify no one.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class BackgroundColorView extends View {

    public final ViewHolderState colorHolder;
    public final ViewGroup parentGroup;

    public BackgroundColorView(ViewHolderState holder, Context context, ViewGroup group) {
        super(context);
        colorHolder = holder;
        parentGroup = group;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ViewHolderState holder = this.colorHolder;
        ArrayList list = holder.listeners;
        Drawable background = parentGroup.getBackground();
        int color;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        } else {
            // Any background that is not a ColorDrawable, including no background, counts as color
            // 0.
            color = 0;
        }
        if (holder.color != color) {
            holder.color = color;
            // Listeners are called from last to first.
            for (int i = list.size() - 1; i >= 0; i--) {
                ((InsetsHolder) list.get(i)).onColorChanged(color);
            }
        }
    }
}
