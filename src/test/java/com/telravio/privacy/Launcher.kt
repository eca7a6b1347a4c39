/*
 * Gives a one-shot look at the launch screen. start builds and runs the launcher activity, then
 * draws it and any showing dialogs into one bitmap. texts walks each view tree for the strings a
 * user can actually see.
 */
package com.telravio.privacy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the activity the manifest marks
 * MAIN/LAUNCHER with the launcher's intent, runs the main looper, writes target/start-screen.png
 * and prints the texts shown, the activity's first and then those of any dialog on top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest marks no MAIN/LAUNCHER activity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start, resume and making it visible, so the
        // window has a size to draw.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Runs work posted to the main looper during start-up before anything is captured.
        ShadowLooper.idleMainLooper()

        val screen = activity.window.decorView
        // getShownDialogs also keeps dialogs that were already dismissed, hence the isShowing
        // filter.
        val roots = listOf(screen) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // The bitmap takes the activity's size; coerceAtLeast(1) keeps createBitmap from refusing
        // a 0 by 0 screen.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Each root draws from the canvas origin, with dialogs drawn over the activity in list
        // order.
        roots.forEach { it.draw(canvas) }
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Started ${type.name}; screen written to ${file.absolutePath}")
        roots.forEach { root -> texts(root).forEach { println("  $it") } }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so it is checked before descending into children.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() && view.getGlobalVisibleRect(Rect()) -> listOf(view.text.toString())
        else -> emptyList()
    }
}
