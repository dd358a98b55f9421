// Kotlin's Sequence under the name the files give it (EntryRegistrar walks a layout's ancestors through
// one): EmptyItems is the empty one, FilteredItems (src/pending) a generated one.
package unnamed

interface ItemSequence : Sequence<Any?>
