package unnamed;

public class DropSession {
}
