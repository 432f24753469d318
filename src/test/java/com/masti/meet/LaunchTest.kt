/*
 * Resolves the launcher intent through the package manager, as the system would, builds whatever
 * activity class it names, and checks that class and its start button. The native graphics mode
 * gives the decor view real pixels to draw into the saved image.
 */
package com.masti.meet

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: the manifest's launcher intent opens SplashActivity; also writes the screen to target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    @Test
    fun launcherOpensSplash() {
        val app = RuntimeEnvironment.getApplication()
        // The `is` check also passes for a subclass, such as TestMeetApplication.
        assertTrue(app is MeetApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name comes from the manifest, so a launcher entry that points elsewhere fails
        // the check below.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        // setup() runs create, start, resume and visible, so the window is laid out and has a size
        // before it is drawn.
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()

        assertTrue(activity is SplashActivity)
        val startChat = activity.findViewById<TextView>(R.id.start_chat)
        assertEquals(View.VISIBLE, startChat.visibility)
        assertEquals(activity.getString(R.string.splash_start_chat), startChat.text.toString())

        val root = activity.window.decorView
        // Uses the decor view's laid-out size; a zero width or height would make createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
