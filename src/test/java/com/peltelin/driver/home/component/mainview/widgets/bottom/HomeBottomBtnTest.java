/*
 * Builds HomeBottomBtn and HomeControlPanelView directly, with the Robolectric application as
 * context, and reads their child views back by id. The checks read descView's text, and read the
 * resource id that the iconView drawable was created from through Robolectric's drawable shadow.
 * The tests cover the btnDesc and btnIcon attributes, refresh() replacing both, a button without
 * attributes showing empty text and no drawable, and the panel being focusable and clickable.
 */
package com.peltelin.driver.home.component.mainview.widgets.bottom;

import android.app.Application;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.didi.sdk.tools.widgets.KfTextView;
import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeBottomBtnTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static int iconOf(HomeBottomBtn button) {
        // Dereferences the drawable, so it fits only a button that has an icon; the button without
        // attributes is checked with assertNull instead.
        return shadowOf(((AppCompatImageView) button.findViewById(R.id.iconView)).getDrawable()).getCreatedFromResId();
    }

    private static String textOf(HomeBottomBtn button) {
        return ((KfTextView) button.findViewById(R.id.descView)).getText().toString();
    }

    @Test
    public void buttonShowsTheTextAndIconOfItsAttributes() {
        // Robolectric's attribute set stands in for the layout XML: a literal text, and a
        // reference to a framework drawable.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.btnDesc, "Orders")
                .addAttribute(R.attr.btnIcon, "@android:drawable/ic_menu_add")
                .build();
        HomeBottomBtn button = new HomeBottomBtn(app, attrs);

        assertEquals("Orders", textOf(button));
        assertEquals(android.R.drawable.ic_menu_add, iconOf(button));

        // refresh replaces both the icon and the text, so both readers must show the new values.
        button.refresh(android.R.drawable.ic_menu_delete, "Stop");
        assertEquals("Stop", textOf(button));
        assertEquals(android.R.drawable.ic_menu_delete, iconOf(button));
    }

    @Test
    public void buttonWithoutTextShowsNone() {
        HomeBottomBtn button = new HomeBottomBtn(app);

        assertEquals("", textOf(button));
        assertNull(((AppCompatImageView) button.findViewById(R.id.iconView)).getDrawable());
    }

    @Test
    public void panelTakesFocusAndConsumesClicks() {
        HomeControlPanelView panel = new HomeControlPanelView(app);

        assertTrue(panel.isFocusable());
        assertTrue(panel.isClickable());
        // View.performClick returns true only when a click listener ran or an override says so, so
        // the panel has to handle clicks itself.
        assertTrue(panel.performClick());
    }
}
