// Stands in for Compose foundation's MinLinesConstrainer (internal there) as the text layout cache
// (MultiParagraphLayoutCache) keeps it; the cache only clears it, so it has no members yet.
package unnamed

class ParagraphCache
