package unnamed;

public final class ContentSlotBinder {

    public final RangeIndex ranges = new RangeIndex();

    /**
     * The transformer runs on this instance during construction, so it can register content before
     * the binder is used.
     */
    public ContentSlotBinder(Transformer transformer) {
        transformer.transform(this);
    }

    public static void bindContent(ContentSlotBinder binder, Object bindingKey, ContentSlot contentSlot, int mode) {
        SlotKey slotKey = null;
        // The binding key counts only in mode 2; other modes add the slot without a key.
        if (mode != 2) {
            bindingKey = null;
        }
        RangeIndex ranges = binder.ranges;
        if (bindingKey != null) {
            slotKey = new SlotKey(bindingKey, (byte) 0);
        }
        ValueMapper valueMapper = new ValueMapper((byte) 26);
        TypefaceResolver resolver = new TypefaceResolver(contentSlot, (byte) 1);
        ContentSlot wrapped = new ContentSlot(-857469575, true, resolver);
        ranges.append(1, new SharedState(wrapped, valueMapper, slotKey, (byte) 8));
    }
}
