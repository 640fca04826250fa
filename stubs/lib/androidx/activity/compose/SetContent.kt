// Stand-in: androidx.activity.compose's setContent: a FrameLayout content view filled by a renderer.Composition.
package androidx.activity.compose

import android.widget.FrameLayout
import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) {
    val root = FrameLayout(this)
    setContentView(root)
    renderer.Composition(root, content).compose()
}
