/*
 * Uses Robolectric to check that the package's launch intent names MainActivity, and that the
 * started activity has the app name as its title, the splash drawable as its window background,
 * and a single white content root.
 */
package com.midetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the host does: the package's launch intent, then its activity. The README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void launchIntentStartsMainActivityShowingTheLaunchScreenUnderTheSplashTheme() {
    // The launch intent is resolved from the manifest; if it were null, the next line would throw
    // a NullPointerException.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.midetia");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() moves the activity through create, start and resume, so its window and content view
    // exist before they are inspected.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
    Drawable splash = activity.getDrawable(R.drawable.background_splash);
    // Drawables from the same resource share a constant state, so comparing states checks that the
    // background came from background_splash without comparing instances.
    assertEquals(splash.getConstantState(), windowBackground.getConstantState());
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The content frame must hold only the root view inflated from the layout.
    assertEquals(1, content.getChildCount());
    View root = content.getChildAt(0);
    assertTrue(root.getBackground() instanceof ColorDrawable);
    assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
  }
}
