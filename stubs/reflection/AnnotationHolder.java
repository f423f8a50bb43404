// Stands in for kotlin-reflect's SourceElement (the project has no kotlin-reflect): the source of an
// annotation that a class's reflected annotations are read from (key.annotation.AnnotationWrapper).
// Nothing calls a member of it.
package reflection;

public interface AnnotationHolder {
}
