package unnamed

// The drawing-close sync names the engine task on a document handle (a Ref.LongRef, read when the
// task runs on the engine thread, and a mode: 1 resumes the document, 2 commits its prepared close,
// 3 releases the prepared close) RendererAction: the same class as DocumentActionHandler.
typealias RendererAction = DocumentActionHandler
