package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The scope that BoxWithConstraints hands its content, under the short names the content lambdas
 * call: b fills the box with the modifier's child, c and d are the largest height and width in dp.
 */
public interface df {
    Modifier b(Modifier modifier);

    float c();

    float d();
}
