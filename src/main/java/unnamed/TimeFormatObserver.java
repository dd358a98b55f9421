/*
 * Content observer that, on every change notification, formats the current time in the context's
 * user time format and stores the string in timeState for readers of that state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.text.format.DateFormat;

import java.util.Date;

public final class TimeFormatObserver extends ContentObserver {
    public final Context context;
    public final MutableState timeState;

    public TimeFormatObserver(Context context, MutableState timeState, Handler handler) {
        super(handler);
        this.context = context;
        this.timeState = timeState;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Fetched on each call, so a changed 12/24-hour setting takes effect.
        java.text.DateFormat dateFormat = DateFormat.getTimeFormat(context);
        Date date = new Date();
        timeState.setValue(dateFormat.format(date));
    }
}
