package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FontWeightTest {
    @Test
    public void weightsOutsideOneToThousandAreRefusedAndTheRestOrderByWeight() {
        // Valid weights run from 1 to 1000 inclusive; 0 and 1001 are the nearest values outside.
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(0));
        assertThrows(IllegalArgumentException.class, () -> new FontWeight(1001));
        assertTrue(FontWeight.Normal.compareTo(FontWeight.Bold) < 0);
        // All is indexed so that entry 5 is SemiBold; inserting a weight before it shifts this.
        assertSame(FontWeight.SemiBold, FontWeight.All.get(5));
    }
}
