/*
 * Test helper that finds Compose nodes by walking the unmerged semantics tree of the activity's
 * content view, then triggers their OnClick and SetText actions directly, standing in for a user.
 * Every action and wait is followed by frames, which advances Robolectric's main looper in 50 ms
 * steps so that recompositions and work posted to it can run. open, await, click and type all rely
 * on that pumping.
 */
package com.zenrinia.feature.authentication.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the Compose log-in screens through their semantics, as a user taps and types. */
object LoginScreenDriver {
    fun open(intent: Intent): AuthenticationActivity =
        Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get().also { frames() }

    /**
     * Five idles of 50 ms advance the main looper clock by 250 ms in total, letting delayed
     * messages such as frame callbacks fire.
     */
    fun frames() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Runs the main looper, with frames, until the condition holds. */
    fun await(condition: () -> Boolean) {
        // The 10 s limit is wall-clock time, not looper time. Each round sleeps 20 ms so
        // background threads can progress, then pumps frames.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            frames()
        }
    }

    private fun Activity.nodes(): List<SemanticsNode> {
        // Assumes the content view's first child is the Compose host and that the host's first
        // child is the root implementing ViewRootForTest; either cast throws otherwise.
        val compose = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all.add(node); node.children.forEach(::walk) }
        val root = compose.getChildAt(0) as ViewRootForTest
        // As Compose's test rule does: Robolectric runs no draw pass, which is where a changed tree is laid out.
        root.measureAndLayoutForTest()
        // The unmerged tree keeps each text and action on its own node, so labels and click
        // handlers are not folded into their parents.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    /**
     * A node's labels are its text values plus its content descriptions, so a label can match an
     * icon by its description as well as visible text.
     */
    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun Activity.texts() = nodes().flatMap { it.labels() }

    fun Activity.click(label: String) {
        // Starts at the first node carrying the label and climbs to the nearest ancestor with a
        // click action, since a button's text often sits on a child node; the !! fails when no
        // ancestor has one.
        var node: SemanticsNode? = nodes().first { label in it.labels() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** Types into the screen's text fields, in their order. */
    fun Activity.type(vararg values: String) {
        fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Waits until there are enough editable nodes. Values are matched to fields in tree order,
        // so the first value goes to the first field, and extra fields are left alone.
        await { fields().size >= values.size }
        val fields = fields()
        values.forEachIndexed { i, value -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        frames()
    }

    fun Activity.logIn(email: String, password: String) {
        type(email, password)
        click("Submit")
    }
}
