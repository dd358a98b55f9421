package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * The receiver of an offset block (ActionInvoker kinds 1 and 3): the density the block turns its
 * offset into pixels with.
 */
public interface DrawArgs extends Density {
}
