// Stand-in for Kotlin's KDeclarationContainer under the name the files use: the owner of a callable
// reference (ReferenceCallable.getCallableWrapper), a Kotlin class (KClassRef) or a package (PlatformHolder
// kind 0), compared by equals and hashCode. No member of it is called.
package unnamed

interface DeclarationContainer
