// Stand-in: Compose detectTapAndPress onPress, `suspend PressGestureScope.(Offset) -> Unit`.
package ui.draw.dispatch

typealias DispatchLambda = suspend (app.applier.Applier, app.installer.PointerChange) -> Unit
