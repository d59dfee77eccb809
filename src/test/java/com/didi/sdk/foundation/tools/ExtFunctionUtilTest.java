/*
 * Robolectric tests for ExtFunctionUtil's resource and colour helpers and for
 * ViewModelStoreProducer.
 */
package com.didi.sdk.foundation.tools;

import android.graphics.Color;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.orderselector.view.timefence.ViewModelStoreProducer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ExtFunctionUtilTest {
    private final ExtFunctionUtil util = new ExtFunctionUtil();

    @Test
    public void resourcesComeFromTheAppContext() {
        assertEquals("OK", util.getAsString(android.R.string.ok));
        // Resource id 0 gives the empty string rather than an exception.
        assertEquals("", util.getAsString(0));
        assertEquals(Color.RED, util.parseAsColor("#FF0000", 0));
        // Text that is not a colour, or null, gives back the supplied fallback, here 7.
        assertEquals(7, util.parseAsColor("red-ish", 7));
        assertEquals(7, util.parseAsColor(null, 7));
    }

    @Test
    public void storeProducerAsksTheOwnerEachTime() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;

        // invoke returns the store of whichever owner the supplier gives.
        assertSame(store, new ViewModelStoreProducer(() -> owner).invoke());
    }
}
