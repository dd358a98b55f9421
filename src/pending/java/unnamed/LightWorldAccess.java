/*
 * Gives a light-measuring layout pass access to one chunk reached through a cursor. The four light
 * and height getters share one pattern: they fetch the chunk's policy holder, take its policy and
 * owning chunk, and query with the chunk's block data, its position and the given index. measure
 * switches every child's light engine to usage mode 3 before measuring the chunk with its layout
 * policy. enqueueTask marks the chunk's engine for an update, resets it with the scope flag forced
 * on, and returns the value stored for the task.
 */
package unnamed;

public final class LightWorldAccess extends LightAccessBase {
    @Override
    public final void flushChanges() {
        // Pushes pending changes to the chunk's light engine.
        this.cursor.chunk.lighting.engine.flush();
    }

    @Override
    public final int getBlockLight(int i) {
        // The policy's owner is cast to ModifierDefaults to reach its block data; the other
        // getters rely on the same cast.
        PolicyHolder holder = cursor.chunk.policyHolder();
        MeasurePolicy2 measurePolicy = holder.getPolicy();
        ModifierDefaults blockChunk = (ModifierDefaults) holder.owner;
        return measurePolicy.blockLightAt(
                blockChunk.blockData.data,
                blockChunk.getChunkPosition(),
                i);
    }

    @Override
    public final int getHeightLevel(int i) {
        PolicyHolder holder = cursor.chunk.policyHolder();
        MeasurePolicy2 measurePolicy = holder.getPolicy();
        ModifierDefaults blockChunk = (ModifierDefaults) holder.owner;
        return measurePolicy.heightAt(
                blockChunk.blockData.data,
                blockChunk.getChunkPosition(),
                i);
    }

    @Override
    public final int getLightAt(int i) {
        PolicyHolder holder = cursor.chunk.policyHolder();
        MeasurePolicy2 measurePolicy = holder.getPolicy();
        ModifierDefaults blockChunk = (ModifierDefaults) holder.owner;
        return measurePolicy.lightAt(
                blockChunk.blockData.data,
                blockChunk.getChunkPosition(),
                i);
    }

    @Override
    public final int getSkyLight(int i) {
        PolicyHolder holder = cursor.chunk.policyHolder();
        MeasurePolicy2 measurePolicy = holder.getPolicy();
        ModifierDefaults blockChunk = (ModifierDefaults) holder.owner;
        return measurePolicy.skyLight(
                blockChunk.blockData.data,
                blockChunk.getChunkPosition(),
                i);
    }

    public LightWorldAccess(Cursor2 cursor) {
        super(cursor);
    }

    @Override
    public final PlacedItem measure(long constraints) {
        // Constraints are applied before any child is touched or measured.
        applyConstraints(constraints);
        Cursor2 cursor = this.cursor;
        NodeVector children = cursor.chunk.children();
        Object[] items = children.items;
        int size = children.size;
        // Each direct child is set to mode 3 before the parent measures, so the children's engines
        // all run in that mode.
        for (int i = 0; i < size; i++) {
            LightEngine engine = ((ModifierDefaults) items[i]).lighting.engine;
            engine.getClass();
            engine.usageMode = 3;
        }
        ModifierDefaults chunk = cursor.chunk;
        // The policy's result is stored on this object, which is also the returned PlacedItem.
        setResult(chunk.layoutPolicy.measure(this, chunk.getChunkPosition(), constraints));
        return this;
    }

    @Override
    public final int enqueueTask(LightTask j) {
        LightEngine engine = this.cursor.chunk.lighting.engine;
        LightState state = engine.state;
        LightFlags flags = engine.flags;
        // In mode 2 the task is scheduled, and it is also forced and queued when the flags are
        // enabled; otherwise the engine is only marked dirty.
        if (state.mode == 2) {
            flags.scheduled = true;
            if (flags.enabled) {
                state.forced = true;
                state.queued = true;
            }
        } else {
            flags.dirty = true;
        }
        IntrinsicScope scope = engine.getLightState().scope;
        // The scope flag is saved so the reset can run with it set to true and then be restored.
        Boolean previousFlag = scope != null ? Boolean.valueOf(scope.flag) : null;
        IntrinsicScope scope2 = engine.getLightState().scope;
        if (scope2 != null) {
            scope2.flag = true;
        }
        engine.reset();
        IntrinsicScope scope3 = engine.getLightState().scope;
        if (scope3 != null) {
            // A scope that was missing before the reset but exists after it is left with false.
            scope3.flag = previousFlag != null ? previousFlag.booleanValue() : false;
        }
        Integer num = (Integer) flags.values.get(j);
        // Tasks with no stored value yield Integer.MIN_VALUE, which is also recorded and returned.
        int intValue = num != null ? num.intValue() : Integer.MIN_VALUE;
        taskTracer.record(intValue, j);
        return intValue;
    }
}
