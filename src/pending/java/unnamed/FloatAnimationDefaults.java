package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import java.util.Map;

public abstract class FloatAnimationDefaults {
    public static final SpringSpec defaultFloatSpec = Ranges.create(0f, 0f, null, 7);

    static {
        // Reading the shared map makes sure its holder class is initialised.
        Map sharedMap = SharedMaps.entries;
    }

    public static final State rememberAnimatedValue(Object target, TwoWayConverter variant, AnimationSpec spec,
                                                       Float clampMin, Composer composer, int flags) {
        // Any nonzero flags value discards the caller's clampMin, so the rest of the method treats
        // it as absent.
        if (flags != 0) {
            clampMin = null;
        }
        // A slot equal to SelectionDefaults.defaultSpec is empty, so the state is created once and
        // stored with s0 for later calls.
        Object floatEntry$delegate = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();
        if (floatEntry$delegate == emptyState) {
            floatEntry$delegate = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(floatEntry$delegate);
        }
        State entry = (MutableState) floatEntry$delegate;

        Object stepState$delegate = composer.rememberedValue();
        if (stepState$delegate == emptyState) {
            // Animatable's label is for tooling only; its own default is "Animatable".
            stepState$delegate = new Animatable(target, variant, clampMin, "Animatable");
            composer.updateRememberedValue(stepState$delegate);
        }
        Animatable step = (Animatable) stepState$delegate;

        MutableState runState$delegate = StateFactory.rememberState(null, composer);

        AnimationSpec specState = spec;
        // The spec is replaced only when it is a SpringSpec whose visibility threshold differs from
        // clampMin. Damping ratio and stiffness are carried over unchanged.
        if (clampMin != null && spec instanceof SpringSpec && !StringUtils.equal(((SpringSpec) spec).getVisibilityThreshold(), clampMin)) {
            SpringSpec old = (SpringSpec) spec;
            specState = new SpringSpec(old.getDampingRatio(), old.getStiffness(), clampMin);
        }
        MutableState specState$delegate = StateFactory.rememberState(specState, composer);

        Object channel$delegate = composer.rememberedValue();
        if (channel$delegate == emptyState) {
            channel$delegate = CanvasHelpers.createChannel(-1, 0, 6);
            composer.updateRememberedValue(channel$delegate);
        }
        CancellableJob channel = (CancellableJob) channel$delegate;

        // The non-short-circuit "|" makes both j calls run even when the first already reports a
        // change.
        boolean changed = composer.changedInstance(channel) | composer.changedInstance(target);
        Object launchTask$delegate = composer.rememberedValue();
        if (changed || launchTask$delegate == emptyState) {
            Action task = new Options(channel, target, (byte) 3);
            composer.updateRememberedValue(task);
            launchTask$delegate = task;
        }
        AppDispatchers.launch((Action) launchTask$delegate, composer);

        // The collector is rebuilt when the channel, the step, or either remembered state changes.
        boolean needUpdate = composer.changedInstance(channel) | composer.changedInstance(step)
                | composer.changed(specState$delegate) | composer.changed(runState$delegate);
        Object collect$delegate = composer.rememberedValue();
        if (needUpdate || collect$delegate == emptyState) {
            BinaryFunction coroutine = new CanvasTaskCoroutine2(channel, step, runState$delegate,
                    specState$delegate, null, (byte) 2);
            composer.updateRememberedValue(coroutine);
            collect$delegate = coroutine;
        }
        AppDispatchers.collect((BinaryFunction) collect$delegate, composer, channel);

        // The Animatable's own state (its internal AnimationState, as asState() hands it out) is
        // returned until the entry holds a value.
        State result = (State) entry.getValue();
        return result == null ? step.asState() : result;
    }

    public static final State rememberFloatSpec(float target, AnimationSpec spec, Composer composer) {
        AnimationSpec resolvedSpec = spec;
        // This is an identity check, so only the shared defaultFloatSpec instance is swapped for a
        // remembered spec with 0.01f.
        if (spec == defaultFloatSpec) {
            composer.startReplaceGroup(1144115775);
            boolean changed = composer.changed(0.01f);
            Object next = composer.rememberedValue();
            if (changed || next == SelectionDefaults.defaultSpec) {
                next = Ranges.create(0f, 0f, 0.01f, 3);
                composer.updateRememberedValue(next);
            }
            resolvedSpec = (SpringSpec) next;
            composer.endReplaceGroup();
        } else {
            // Each branch opens its own group key and closes it with t(false), so both paths leave
            // the nesting balanced.
            composer.startReplaceGroup(1144225701);
            composer.endReplaceGroup();
        }
        return rememberAnimatedValue(target, StringUtils.floatVariant, resolvedSpec, null, composer, 0);
    }
}
