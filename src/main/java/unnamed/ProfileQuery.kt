package unnamed

// ImportImageTask names the host task that starts an image import (MultiActionTask's kind 5:
// Native.imageImportTask with the mode, name, label and importer) ProfileQuery: the same class.
typealias ProfileQuery = MultiActionTask
