/*
 * Configuration provider that also exposes a ViewStateHolder through getSource.
 */
package unnamed;

public interface ContentProvider extends ConfigProvider {
    ViewStateHolder getSource();
}
