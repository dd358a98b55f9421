package unnamed;

import androidx.compose.animation.core.Animatable;
import android.view.inputmethod.InputConnection;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.Recomposer;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import art.capycanvas.CanvasHost;
import art.capycanvas.CanvasSessionManager;
import art.capycanvas.MainActivity;
import art.capycanvas.Native;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * CallbackDispatcher's kinds that no file builds (built: 0 by VectorGroup, 1 by
 * ImportImageTask, 8 by MainActivity, 11 by NavigatorPanelsKt, 16 by LayoutTracker, 20 by SessionStartup, 22 by
 * AnimationDriver, 24 by CanvasComposeKt; 28 only by the waiting GraphicsLayerModifierElement), moved here unchanged
 * (in their first-commit text). They need names no file defines and stay out of the build;
 * CallbackDispatcher throws for them.
 */
final class CallbackDispatcherUncalled {
    public final byte kind;

    public final Object target;

    public final Object transform(Object input) {
        boolean accepted = true;
        switch (kind) {
            case 2:
                DispatchState dispatchState = (DispatchState) target;
                final InputConnectionWrapper queueItem = (InputConnectionWrapper) input;
                // The connection is closed and its field nulled first, so a second close of the
                // same item does nothing to it.
                InputConnection inputConnection = queueItem.connection;
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    queueItem.connection = null;
                }
                MutableVector vector = dispatchState.queue;
                int itemIndex = -1;

                Object[] items = vector.elements;
                int itemsSize = vector.size;
                // Only the first equal entry is removed. Items not found leave the queue as is.
                for (int index = 0; index < itemsSize; ++index) {
                    if (StringUtils.equal((QueueItem) items[index], queueItem)) {
                        itemIndex = index;
                        break;
                    }
                }

                if (itemIndex >= 0) {
                    vector.removeAt(itemIndex);
                }
                // onIdle also fires when the item was missing but the queue was already empty.
                if (vector.size == 0) {
                    dispatchState.dispatcher.onIdle();
                }
                return Unit.INSTANCE;
            case 5:
                GestureSlot gestureSlot = (GestureSlot) target;
                DisposableEffectScope gestureRouter = (DisposableEffectScope) input;
                return new CleanupTask2(gestureSlot, (byte) 15);
            case 6:
                LazyListState scrollableState = (LazyListState) target;
                // Input is negated here and again on return, so the caller's sign is kept while
                // the body works in its own direction.
                float deltaPixels = -((Float) input).floatValue();
                // A drag toward an edge that can't scroll consumes nothing; -0.0f is the negation
                // of zero.
                if ((deltaPixels < 0.0f && !scrollableState.canScrollBackward()) || (deltaPixels > 0.0f && !scrollableState.canScrollForward())) {
                    return -0.0f;
                }
                if (!(Math.abs(scrollableState.pendingScroll) <= 0.5f)) {
                    Logger2.report("entered drag with non-zero pending scroll");
                }
                scrollableState.dragging = true;
                // Sub-pixel deltas build up in pendingScroll until they pass half a pixel. For
                // example, 0.3 pending plus 0.4 gives 0.7, which rounds to a 1-pixel target.
                scrollableState.pendingScroll += deltaPixels;
                if (Math.abs(scrollableState.pendingScroll) > 0.5f) {
                    float fl = scrollableState.pendingScroll;
                    int rounded = Math.round(fl);
                    ScrollTarget currentStateSnapshot = (ScrollTarget) scrollableState.itemsState.getValue();
                    // The target is only applied when both the items state and any prefetch target
                    // accept the rounded offset. A rejected prefetch leaves delta null and cancels
                    // the reset job.
                    ScrollTarget targetItem = currentStateSnapshot.findTarget(rounded, !scrollableState.reverseLayout);
                    ScrollTarget delta = null;
                    if (targetItem != null) {
                        ScrollTarget prefetch = scrollableState.prefetchTarget;
                        if (prefetch != null) {
                            ScrollTarget targetProgress = prefetch.findTarget(rounded, true);
                            if (targetProgress != null) {
                                scrollableState.prefetchTarget = targetProgress;
                                delta = targetItem;
                            }
                        } else {
                            delta = targetItem;
                        }
                    } else {
                        delta = targetItem;
                    }
                    if (delta != null) {
                        scrollableState.applyTarget(delta, scrollableState.reverseLayout, true);
                        scrollableState.pendingState.setValue(Unit.INSTANCE);
                        // fl minus what is still pending is the part of the accumulated scroll
                        // that was used.
                        scrollableState.dispatchScroll(fl - scrollableState.pendingScroll, delta);
                    } else {
                        ComposerConstants composerConstants = scrollableState.reset;
                        if (composerConstants != null) {
                            composerConstants.cancel();
                        }
                        scrollableState.dispatchScroll(fl - scrollableState.pendingScroll, scrollableState.currentTarget());
                    }
                }
                // Whatever still exceeds half a pixel was not used. It is taken out of the
                // returned amount and cleared, so it is not counted twice on the next drag.
                if (!(Math.abs(scrollableState.pendingScroll) <= 0.5f)) {
                    deltaPixels -= scrollableState.pendingScroll;
                    scrollableState.pendingScroll = 0.0f;
                }
                return -deltaPixels;
            case 7:
                Filter conditionPredicate = (Filter) target;
                // A null filter accepts every input.
                if (conditionPredicate != null) {
                    return conditionPredicate.test(input);
                }
                return accepted;
            case 9:
                ChangeQueue callback = (ChangeQueue) target;
                Throwable error = (Throwable) input;
                // The error is not passed on. The queue is closed with no cause.
                callback.close(null);
                return Unit.INSTANCE;
            case 10:
                View listener = (View) target;
                final DisposableEffectScope viewRouter = (DisposableEffectScope) input;
                AttachStateListener emitCombine = new AttachStateListener(listener, (byte) 1);
                final FocusRequester focusRequester = new FocusRequester(listener);
                listener.addOnAttachStateChangeListener(emitCombine);
                listener.getViewTreeObserver().addOnWindowFocusChangeListener(focusRequester);
                // The attach listener is only called on later attaches. A view already attached is
                // handled at once here.
                if (listener.isAttachedToWindow()) {
                    SharedUtils.attachIfReady(listener);
                }

                // The task keeps the view and both listeners, so they can be unregistered
                // together.
                return new CleanupTask(listener, focusRequester, emitCombine, (byte) 3);
            case 12:
                Token conditionToken = (Token) target;
                Mutex mutex = (Mutex) input;
                if (mutex != null) {
                    Checks.require(mutex.lockId, 24);
                }
                // True only when the mutex is held by this token.
                if (mutex != null && (Token) mutex.owner == conditionToken) {
                    return accepted;
                }
                return false;
            case 13:
                ((Box) target).put((IntValued) input);
                return Boolean.TRUE;
            case 15:
                Animatable animationStep2 = (Animatable) target;
                Density density = (Density)input;
                density.getClass();
                return (PackedOffset) animationStep2.compute();
            case 18:
                Recomposer recomposer = (Recomposer) target;
                Throwable effectError = (Throwable)input;
                // The effect error becomes the cause, so whoever watches the cancellation can see
                // why shutdown began.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(effectError);
                // State change and job handling happen under the recomposer lock, so no other
                // thread sees a half-done shutdown.
                synchronized (recomposer.lock) {
                    CancellableTask currentJob = recomposer.job;
                    // A running job first moves the state to ShuttingDown and is cancelled. The
                    // follow-up runs on the job's completion. With no job, the state goes straight
                    // to ShutDown and the cause is kept.
                    if (currentJob != null) {
                        StateFlowImpl shutdown$ui = recomposer.getState();
                        Recomposer.State recomposerState = Recomposer.State.ShuttingDown;
                        shutdown$ui.getClass();
                        shutdown$ui.compareAndSetValue(null, recomposerState);
                        currentJob.cancel(cancellationException);
                        // pending is cleared before the completion callback is registered.
                        recomposer.pending = null;

                        currentJob.invokeOnCompletion(new MultiStepCallback(recomposer, effectError, (byte) 3));
                    } else {
                        recomposer.shutdownCause = cancellationException;
                        StateFlowImpl state$ui = recomposer.getState();
                        Recomposer.State shutDown = Recomposer.State.ShutDown;
                        state$ui.getClass();
                        state$ui.compareAndSetValue(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ((InputConnection) target).commit((EditCommand) input);
                return Unit.INSTANCE;
            case 21:
                Filter filter = ((FilterHolder) target).filter;
                // Same rule as kind 7: no filter means everything passes.
                return filter == null || filter.test(input);
            case 23:
                Animatable result = (Animatable) target;
                long clock = ((Offset) input).packedOffset;

                long value = result.nextOffset(result.velocity, clock, result.decay);
                return new Offset(value);
            case 26:
                ((List)input).add((Float)((ValueSource) target).get());
                return accepted;
            case 27:
                StrokeSpec strokeSpec = (StrokeSpec) target;
                StrokePaint strokePaint = (StrokePaint)input;
                float scale = strokeSpec.scale;

                float width = strokePaint.density.getDensity() * scale;
                strokePaint.setMiter(width);
                strokePaint.setTint(strokeSpec.opacity);
                strokePaint.setColor(strokeSpec.color);
                strokePaint.setBlendMode(strokeSpec.fill);
                strokePaint.setBlur(strokeSpec.blur);
                return Unit.INSTANCE;
            case 28:
                PaintSpec paintSpec = (PaintSpec) target;
                StrokePaint paint = (StrokePaint)input;
                paint.setStrokeWidth(paintSpec.strokeWidth);
                paint.setStrokeColor(paintSpec.strokeColor);
                paint.setOpacity(paintSpec.opacity);
                paint.setDash(paintSpec.dash);
                paint.setDashOffset(paintSpec.dashOffset);
                paint.setMiter(paintSpec.miter);

                float rotationX = paintSpec.rotationX;
                // Each field sets its own dirty bit only when its value actually changes. Fields
                // that are unchanged leave dirtyFlags as they were.
                if (paint.rotationX != rotationX) {
                    paint.dirtyFlags |= 0x100; // `256`
                    paint.rotationX = rotationX;
                }

                float rotationY = paintSpec.rotationY;
                if (paint.rotationY != rotationY) {
                    paint.dirtyFlags |= 0x200; // `512`
                    paint.rotationY = rotationY;
                }

                paint.setAlpha(paintSpec.alpha);

                float radius = paintSpec.radius;
                if (paint.radius != radius) {
                    paint.dirtyFlags |= 0x800; // `2048`
                    paint.radius = radius;
                }

                paint.setCap(paintSpec.cap);
                paint.setTint(paintSpec.tint);
                paint.setColor(paintSpec.colorFilter);

                FillSpec newFill = paintSpec.fill;
                FillSpec oldFill = paint.fill;
                // Fill, shader and shadow are objects, so they are compared with equal rather than
                // by reference.
                if (!StringUtils.equal(oldFill, newFill)) {
                    paint.dirtyFlags |= 0x20000; // `131072`
                    paint.fill = newFill;
                }

                paint.setBlendMode(paintSpec.blendMode);
                paint.setBlur(paintSpec.blur);

                int newCap = paintSpec.capStyle;
                if (paint.cap != newCap) {
                    paint.dirtyFlags |= 0x8000; // `32768`
                    paint.cap = newCap;
                }

                int newBlend = paintSpec.blend;
                if (paint.blend != newBlend) {
                    paint.dirtyFlags |= 0x80000; // `524288`
                    paint.blend = newBlend;
                }

                ShaderSpec oldShader = paint.shader;
                ShaderSpec newShader = paintSpec.shader;
                if (!StringUtils.equal(oldShader, newShader)) {
                    paint.dirtyFlags |= 0x40000; // `262144`
                    paint.shader = newShader;
                }

                LayerOutsets newShadow = paintSpec.shadow;
                LayerOutsets oldShadow = paint.shadow;
                if (!StringUtils.equal(oldShadow, newShadow)) {
                    paint.dirtyFlags |= 0x100000; // `1048576`
                    paint.shadow = newShadow;
                }

                return Unit.INSTANCE;
            default:
                SubscriptionSource subscriptionSource = (SubscriptionSource) target;
                CancellableJob cancellableJob = subscriptionSource.subscription;
                cancellableJob.getClass();
                // This manager supports one subscription only. A different job is reported as a
                // failure.
                if (!StringUtils.equal(subscriptionSource.subscription, cancellableJob)) {
                    Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                ObjectSet set = subscriptionSource.set;
                Object single = subscriptionSource.single;
                // One watched object is kept in single. A second one moves both into a new set and
                // clears single. From then on, single must stay null while set is non-null.
                if (set == null) {
                    if (single == null) {
                        subscriptionSource.single = input;
                    } else {
                        ObjectSet empty = ZeroPaddingHolder.zeroPadding;
                        ObjectSet newSet = new ObjectSet();
                        newSet.add(single);
                        newSet.add(input);
                        subscriptionSource.set = newSet;
                        subscriptionSource.single = null;
                    }
                } else {
                    if (single != null) {
                        Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.add(input);
                }

                return Unit.INSTANCE;
        }
    }
}
