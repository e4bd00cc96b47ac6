/*
 * Checks under Robolectric that the generated R class matches the packaged resources: each
 * constant resolves to its own name, all layouts together contain every id, and the menu, string
 * and raw file load. Constants are read by reflection, so new resources are covered without
 * editing the tests.
 */
package com.mobile.appliAnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void everyConstantOfRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource names take the form package:type/entry, so R.string.app_name must
                // resolve to "com.mobile.appliAnd:string/app_name".
                assertEquals("com.mobile.appliAnd:" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void layoutsInflateWithTheirViews() throws Exception {
        // Every layout is inflated into this single parent, so each id must appear in some
        // layout's views.
        FrameLayout all = new FrameLayout(app);
        for (Field layout : R.layout.class.getFields()) {
            LayoutInflater.from(app).inflate(layout.getInt(null), all);
        }
        for (Field id : R.id.class.getFields()) {
            assertNotNull(id.getName(), all.findViewById(id.getInt(null)));
        }
    }

    @Test
    public void menuStringAndRawFileLoad() throws Exception {
        // The PopupMenu only supplies an empty Menu for the inflater to fill.
        Menu menu = new PopupMenu(app, new View(app)).getMenu();
        new MenuInflater(app).inflate(R.menu.menu, menu);
        assertEquals("Hello", menu.getItem(0).getTitle().toString());
        assertEquals("appliAnd", app.getString(R.string.app_name));
        try (InputStream raw = res.openRawResource(R.raw.chicken)) {
            // An immediate -1 means the raw file must be empty.
            assertEquals(-1, raw.read());
        }
    }
}
