package unnamed;

public class UriImporter {
}
