// The app's path (PathHolder implements it) under the name the text-path state of SharedState holds it by:
// a marker interface, in stubs so that PathHolder (src/main) builds without any waiting file.
package unnamed

interface PlatformPath
