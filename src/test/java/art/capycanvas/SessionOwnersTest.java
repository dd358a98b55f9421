package art.capycanvas;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionOwnersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void heldSessionRefusesSecondOwnerUntilReleased() throws Exception {
        File session = new File(folder.getRoot(), "packed/one");
        SessionOwners.Held held = SessionOwners.INSTANCE.claim(session);
        assertNotNull(held);
        assertTrue(new File(session, "owner.lock").isFile());
        // The same directory under another spelling is the same claim.
        assertNull(SessionOwners.claim(new File(session, "../one").getPath()));
        held.close();
        held.close();
        SessionOwners.Held again = SessionOwners.INSTANCE.claim(session);
        assertNotNull(again);
        again.close();
    }
}
