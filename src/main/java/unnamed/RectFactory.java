package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

/**
 * The holder the files call RectFactory: the library hand-ons inherited from RectFactoryLibrary
 * (stubs). The app's own member that the files call here, WorkspaceNameField, is not written yet.
 */
public class RectFactory extends RectFactoryLibrary {

    /**
     * Visits the descendants of node that are of its own kind and key (Compose traverseDescendants):
     * the visitor answers a TraversalAction for each, which goes on, skips that node's subtree, or
     * stops the walk.
     */
    public static void visitSubtreeOfSameType(androidx.compose.ui.node.TraversableNode node, Transformer visitor) {
        androidx.compose.ui.node.TraversableNodeKt.traverseDescendants(node, found ->
                TraverseDescendantsAction.valueOf(((TraversalAction) visitor.transform(found)).name()));
    }

    /**
     * Compose's velocity fit (polyFitLeastSquares): fits y = c0 + c1 x + c2 x^2 ... to the first count
     * samples by least squares, degree one less than coefficients' length (lower when fewer samples),
     * through the QR decomposition of the sample matrix (Gram-Schmidt). Linearly dependent or zero
     * samples admit no fit: IllegalArgumentException.
     */
    public static float[] solveLeastSquares(float[] x, float[] y, int count, float[] coefficients) {
        int degree = coefficients.length - 1;
        if (degree < 1) {
            throw new IllegalArgumentException("The degree must be at positive integer");
        }
        if (count == 0) {
            throw new IllegalArgumentException("At least one point must be provided");
        }
        int n = (degree >= count ? count - 1 : degree) + 1;
        int m = count;
        float[][] a = new float[n][m];
        for (int h = 0; h < m; h++) {
            a[0][h] = 1.0f;
            for (int i = 1; i < n; i++) {
                a[i][h] = a[i - 1][h] * x[h];
            }
        }
        float[][] q = new float[n][m];
        float[][] r = new float[n][n];
        for (int j = 0; j < n; j++) {
            float[] w = q[j];
            System.arraycopy(a[j], 0, w, 0, m);
            for (int i = 0; i < j; i++) {
                float[] z = q[i];
                float t = dot(w, z, m);
                for (int h = 0; h < m; h++) {
                    w[h] -= t * z[h];
                }
            }
            float norm = (float) Math.sqrt(dot(w, w, m));
            if (norm < 0.000001f) {
                throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            }
            float inverseNorm = 1.0f / norm;
            for (int h = 0; h < m; h++) {
                w[h] *= inverseNorm;
            }
            for (int i = 0; i < n; i++) {
                r[j][i] = i < j ? 0.0f : dot(w, a[i], m);
            }
        }
        for (int i = n - 1; i >= 0; i--) {
            float c = dot(q[i], y, m);
            for (int j = n - 1; j > i; j--) {
                c -= r[i][j] * coefficients[j];
            }
            coefficients[i] = c / r[i][i];
        }
        return coefficients;
    }

    private static float dot(float[] a, float[] b, int size) {
        float sum = 0.0f;
        for (int i = 0; i < size; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }
}
