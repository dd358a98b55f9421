package unnamed;

import java.util.Map;

public abstract class FloatAnimationDefaults {
    public static final SizedModifierData defaultFloatSpec = Ranges.newSizedModifierData(0f, 0f, null, 7);

    static {
        // Reading the shared map makes sure its holder class is initialised.
        Map sharedMap = SharedMaps.entries;
    }

    public static final FloatState2 rememberAnimatedValue(Object target, Variant variant, BaseMarker spec,
                                                       Float clampMin, pg0 composer, int flags) {
        // Any nonzero flags value discards the caller's clampMin, so the rest of the method treats
        // it as absent.
        if (flags != 0) {
            clampMin = null;
        }
        // A slot equal to SelectionDefaults.defaultSpec is empty, so the state is created once and
        // stored with s0 for later calls.
        Object floatEntry$delegate = composer.V();
        EmptyMarker emptyState = SelectionDefaults.defaultSpec;
        if (floatEntry$delegate == emptyState) {
            floatEntry$delegate = StateFactory.newState(null);
            composer.s0(floatEntry$delegate);
        }
        FloatState2 entry = (j11) floatEntry$delegate;

        Object stepState$delegate = composer.V();
        if (stepState$delegate == emptyState) {
            stepState$delegate = new AnimationStep2(target, variant, clampMin);
            composer.s0(stepState$delegate);
        }
        AnimationStep2 step = (AnimationStep2) stepState$delegate;

        j11 runState$delegate = StateFactory.rememberState(null, composer);

        BaseMarker specState = spec;
        // The spec is replaced only when it is a SizedModifierData whose key differs from
        // clampMin. Weight and limit are carried over unchanged.
        if (clampMin != null && spec instanceof SizedModifierData && !StringUtils.equal(((SizedModifierData) spec).key, clampMin)) {
            SizedModifierData old = (SizedModifierData) spec;
            specState = new SizedModifierData(old.weight, old.limit, clampMin);
        }
        j11 specState$delegate = StateFactory.rememberState(specState, composer);

        Object channel$delegate = composer.V();
        if (channel$delegate == emptyState) {
            channel$delegate = CanvasHelpers.createChannel(-1, 0, 6);
            composer.s0(channel$delegate);
        }
        CancellableJob channel = (CancellableJob) channel$delegate;

        // The non-short-circuit "|" makes both j calls run even when the first already reports a
        // change.
        boolean changed = composer.j(channel) | composer.j(target);
        Object launchTask$delegate = composer.V();
        if (changed || launchTask$delegate == emptyState) {
            Action task = new Options(channel, target, (byte) 3);
            composer.s0(task);
            launchTask$delegate = task;
        }
        AppDispatchers.launch((Action) launchTask$delegate, composer);

        // The collector is rebuilt when the channel, the step, or either remembered state changes.
        boolean needUpdate = composer.j(channel) | composer.j(step)
                | composer.h(specState$delegate) | composer.h(runState$delegate);
        Object collect$delegate = composer.V();
        if (needUpdate || collect$delegate == emptyState) {
            BinaryFunction coroutine = new CanvasTaskCoroutine2(channel, step, runState$delegate,
                    specState$delegate, null, (byte) 2);
            composer.s0(coroutine);
            collect$delegate = coroutine;
        }
        AppDispatchers.collect((BinaryFunction) collect$delegate, composer, channel);

        // The step's initialValue is returned until the entry holds a value.
        FloatState2 result = (FloatState2) entry.getValue();
        return result == null ? step.initialValue : result;
    }

    public static final FloatState2 rememberFloatSpec(float target, RenderCacheKey spec, pg0 composer) {
        BaseMarker resolvedSpec = spec;
        // This is an identity check, so only the shared defaultFloatSpec instance is swapped for a
        // remembered spec with 0.01f.
        if (spec == defaultFloatSpec) {
            composer.j0(1144115775);
            boolean changed = composer.e(0.01f);
            Object next = composer.V();
            if (changed || next == SelectionDefaults.defaultSpec) {
                next = Ranges.newSizedModifierData(0f, 0f, 0.01f, 3);
                composer.s0(next);
            }
            resolvedSpec = (SizedModifierData) next;
            composer.t(false);
        } else {
            // Each branch opens its own group key and closes it with t(false), so both paths leave
            // the nesting balanced.
            composer.j0(1144225701);
            composer.t(false);
        }
        return rememberAnimatedValue(target, StringUtils.floatVariant, resolvedSpec, null, composer, 0);
    }
}
