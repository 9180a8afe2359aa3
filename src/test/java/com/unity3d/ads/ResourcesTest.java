/*
 * Checks that the app's compiled resource tables, attribute sets, manifest entries and XML files
 * agree with one another, under Robolectric on API 33. The id test reflects over the nested
 * classes of each generated R class and asks Resources to resolve every id back to its type and
 * name. The other tests format a string, parse styled attributes, and read the application's
 * manifest info, themes and file-provider XML through the shared application Context.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResourcesTest {
    /**
     * Generated R classes of the app and of bundled libraries, each scanned by the id test.
     */
    private static final Class<?>[] R_CLASSES = {
        com.unity3d.ads.R.class,
        io.fabric.answers.android.unity.R.class,
        io.fabric.beta.android.unity.R.class,
        io.fabric.crashlytics.android.unity.R.class,
        io.fabric.sdk.android.unity.R.class,
        io.fabric.unity.android.fabricinit.R.class,
        io.fabric.unity.crashlytics.android.crashlyticswrapper.R.class,
    };

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdHoldsTheResourceOfItsTypeAndName() throws Exception {
        for (Class<?> r : R_CLASSES) {
            for (Class<?> type : r.getDeclaredClasses()) {
                // The styleable fields hold int arrays and attribute indexes rather than resource
                // ids, so getInt would throw or yield an index that resolves to nothing.
                if (type.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : type.getFields()) {
                    int id = field.getInt(null);
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                    // Resource names with dots appear with underscores in R fields, so style
                    // UnityThemeSelector.Translucent matches field UnityThemeSelector_Translucent.
                    assertEquals(where, field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
    }

    @Test
    public void unknownIssueMessageNamesTheApp() {
        String appName = context.getString(R.string.app_name);
        // The app name fills the first positional argument. Checking that no %1$s remains shows
        // the placeholder was substituted rather than copied literally.
        String message = context.getString(R.string.common_google_play_services_unknown_issue, appName);
        assertTrue(message, message.contains(appName));
        assertFalse(message, message.contains("%1$s"));
    }

    @Test
    public void loadingImageViewReadsItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.circleCrop, "true")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_width")
                .build();
        // Values come back in the order of the styleable array, and the LoadingImageView_*
        // constants give their positions.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingImageView);
        assertTrue(a.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        assertEquals(1.5f, a.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0f), 0f);
        // The enum name adjust_width is expected to resolve to the integer 1 in the attribute's
        // definition.
        assertEquals(1, a.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        a.recycle();
    }

    @Test
    public void applicationUsesTheResources() throws Exception {
        ApplicationInfo app = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.mipmap.app_icon, app.icon);
        // roundIconRes is not part of the public SDK surface, so it is read by reflection.
        assertEquals(R.mipmap.app_icon_round, ApplicationInfo.class.getField("roundIconRes").getInt(app));
        assertEquals(R.drawable.app_banner, app.banner);
        assertEquals(R.style.UnityThemeSelector, app.theme);
        // The version meta-data must equal the integer resource it is declared from.
        assertEquals(resources.getInteger(R.integer.google_play_services_version),
                app.metaData.getInt("com.google.android.gms.version"));

        assertTrue(isTranslucent(R.style.UnityThemeSelector_Translucent));
        assertFalse(isTranslucent(R.style.UnityThemeSelector));

        XmlResourceParser paths = resources.getXml(R.xml.fileprovider);
        // Skips START_DOCUMENT and any leading events so that getName reports the root element.
        while (paths.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("paths", paths.getName());
    }

    /**
     * Builds a fresh theme so that no earlier style leaks in, and force-applies the style. It
     * reads windowIsTranslucent and treats an unset attribute as false.
     */
    private boolean isTranslucent(int style) {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(style, true);
        TypedArray a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        try {
            return a.getBoolean(0, false);
        } finally {
            // Recycling in finally releases the array even if getBoolean throws.
            a.recycle();
        }
    }
}
