package unnamed;

/**
 * An autofill content type of a text field: what kind of value it holds (SetWrapper keeps its
 * hints, such as the e-mail address and password keys of FormFieldKeys).
 */
public interface Dismissable {
}
