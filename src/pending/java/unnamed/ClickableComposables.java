package unnamed;

public class ClickableComposables {
}
